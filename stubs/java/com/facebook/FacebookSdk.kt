// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-core/-login): the sign-in
// service cannot be reached from here. Only the members the app calls.
package com.facebook

import android.content.Context
import android.content.Intent

object FacebookSdk {
    @Volatile
    private var clientToken: String? = null
    @Volatile
    private var initialized = false

    @JvmStatic
    fun setClientToken(token: String?) {
        clientToken = token
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sdkInitialize(context: Context) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized() = initialized
}

open class FacebookException(message: String? = null) : RuntimeException(message)

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            // This stub's manager always answers false and passes nothing on. The SDK's manager
            // hands the activity result to the callback registered for that request code and
            // returns true when one takes it.
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        }
    }
}

class AccessToken(val token: String, val permissions: Set<String> = emptySet())
