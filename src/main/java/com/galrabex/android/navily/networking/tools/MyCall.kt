/*
 * Call contract: execute synchronously, enqueue with a MyCallback, cancel, or clone.
 */
package com.galrabex.android.navily.networking.tools

@Suppress("unused")
interface MyCall<T> {

    fun cancel()

    fun execute():T

    fun enqueue(callback: MyCallback<T>)

    fun clone(): MyCall<T>
}
