/*
 * An outcome of success, error or loading, where Loading is one shared object typed Nothing, so it
 * fits any UiResult<T>.
 */
package com.galrabex.android.navily.model.tools

sealed class UiResult<out R> {
    data class Success<out T>(val data: T) : UiResult<T>()
    data class Error(val exception: Throwable) : UiResult<Nothing>()
    object Loading: UiResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
        }
    }
}
