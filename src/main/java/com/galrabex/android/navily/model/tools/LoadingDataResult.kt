/*
 * An outcome with three states, adding Loading to success and error; state gives the variant's
 * name as text.
 */
package com.galrabex.android.navily.model.tools

sealed class LoadingDataResult<out R> {
    data class Success<out T>(val data: T) : LoadingDataResult<T>()
    data class Error(val exception: Throwable) : LoadingDataResult<Nothing>()
    /**
     * A plain class, so each Loading instance equals only itself.
     */
    class Loading<T> : LoadingDataResult<T>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading<*> -> "Loading"
        }
    }

    val state
        get() = when (this) {
            is Success -> "Success"
            is Error -> "Error"
            is Loading<*> -> "Loading"
        }
}
