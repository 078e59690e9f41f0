/*
 * An outcome with two states: a success holding data, or an error holding a throwable that map
 * passes through untouched.
 */
package com.galrabex.android.navily.model.tools

sealed class DataResult<out R> {
    data class Success<out T>(val data: T) : DataResult<T>()
    /**
     * Declared as DataResult<Nothing>, so one Error value fits wherever any DataResult<T> is
     * expected, as in map.
     */
    data class Error(val exception: Throwable) : DataResult<Nothing>()

    /**
     * A success's data transformed; an error passes through unchanged.
     */
    fun <T> map(transform: (R) -> T): DataResult<T> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
