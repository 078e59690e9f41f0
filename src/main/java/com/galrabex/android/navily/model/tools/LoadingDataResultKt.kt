/*
 * Value accessors for LoadingDataResult that mirror the DataResult ones, treating Loading as a
 * failure.
 */
@file:JvmName("LoadingDataResultKt")

package com.galrabex.android.navily.model.tools

val LoadingDataResult<*>.succeeded
    get() = this is LoadingDataResult.Success && data != null

fun <T> LoadingDataResult<T>.getOrNull() = (this as? LoadingDataResult.Success)?.data

fun <T> LoadingDataResult<T>.getOrDefault(default: T) = getOrNull() ?: default

/**
 * Loading throws the given throwable or a RuntimeException, since no data exists yet.
 */
fun <T> LoadingDataResult<T>.getOrThrow(throwable: Throwable? = null): T = when (this) {
    is LoadingDataResult.Success -> data
    is LoadingDataResult.Error -> throw throwable ?: exception
    is LoadingDataResult.Loading -> throw throwable ?: RuntimeException("Loading state")
}
