/*
 * Extension helpers that read a DataResult's value with different failure handling, or convert it
 * into a LoadingDataResult.
 */
@file:JvmName("DataResultKt")

package com.galrabex.android.navily.model.tools

/**
 * A success holding null is false here, and getOrDefault likewise returns the default for it.
 */
val DataResult<*>.succeeded
    get() = this is DataResult.Success && data != null

fun <T> DataResult<T>.getOrNull() = (this as? DataResult.Success)?.data

fun <T> DataResult<T>.getOrDefault(default: T) = getOrNull() ?: default

/**
 * A non-null throwable argument is thrown in place of the stored exception.
 */
fun <T> DataResult<T>.getOrThrow(throwable: Throwable? = null) : T = when (this) {
    is DataResult.Success -> data
    is DataResult.Error -> throw throwable ?: exception
}

fun <T> DataResult<T>.toLoadingDataResult(onSuccess: ((T) -> Unit)? = null): LoadingDataResult<T> {
    return when (this) {
        is DataResult.Success -> {
            onSuccess?.invoke(data)
            LoadingDataResult.Success(data)
        }

        is DataResult.Error -> LoadingDataResult.Error(exception)
    }
}
