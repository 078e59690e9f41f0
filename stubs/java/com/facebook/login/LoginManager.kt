// Stand-in for the Facebook Android SDK's login (com.facebook.android:facebook-login): there is no
// sign-in service here, so a login fails with an error unless a test has handed in the access
// token the service would have given. Only the members the app calls.
package com.facebook.login

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginResult(val accessToken: AccessToken, val recentlyGrantedPermissions: Set<String>)

class LoginManager private constructor() {
    private var callback: FacebookCallback<LoginResult>? = null

    /** Set by a test: the token a completed sign-in gives. */
    var signedInToken: String? = null

    @Suppress("UNUSED_PARAMETER")
    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    fun logOut() = Unit

    @Suppress("UNUSED_PARAMETER")
    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
        val token = signedInToken
        Handler(Looper.getMainLooper()).post {
            val callback = callback ?: return@post
            if (token == null) {
                callback.onError(FacebookException("Facebook sign-in is not available"))
            } else {
                callback.onSuccess(LoginResult(AccessToken(token, permissions.toSet()), permissions.toSet()))
            }
        }
    }

    companion object {
        private val loginManager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = loginManager
    }
}
