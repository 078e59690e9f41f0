/*
 * Single-method callback that receives a call's result in onResult.
 */
package com.galrabex.android.navily.networking.tools

interface MyCallback<T> {
    fun onResult(response: T)
}
