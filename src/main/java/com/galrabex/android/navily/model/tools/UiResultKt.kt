/*
 * Accessors for UiResult that return data only from Success, treating Loading and Error as absent.
 */
@file:JvmName("UiResultKt")

package com.galrabex.android.navily.model.tools

val UiResult<*>.succeeded
    get() = this is UiResult.Success && data != null

fun <T> UiResult<T>.getOrNull() = (this as? UiResult.Success<T>)?.data

fun <T> UiResult<T>.getOrDefault(default: T) = getOrNull() ?: default

/**
 * Loading throws the given throwable or a plain Exception.
 */
fun <T> UiResult<T>.getOrThrow(throwable: Throwable? = null): T = when (this) {
    is UiResult.Success<T> -> data
    is UiResult.Error -> throw throwable ?: exception
    is UiResult.Loading -> throw throwable ?: Exception("Loading state")
}
