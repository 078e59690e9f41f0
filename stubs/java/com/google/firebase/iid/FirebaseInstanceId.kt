// Stand-in for Firebase Instance ID (firebase-iid). The served client registers the installation
// with Google's servers (and starts a token sync) when the id is read, which no run of this build
// may reach. This keeps the local part only: a random id made once for the default FirebaseApp's
// installation and kept in the app's preferences.
package com.google.firebase.iid

import android.content.Context
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseInstanceId private constructor(private val app: FirebaseApp) {

    val id: String
        get() {
            val prefs = app.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            return prefs.getString(KEY_ID, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_ID, it).apply() }
        }

    companion object {
        private const val PREFS_NAME = "com.google.firebase.iid"
        private const val KEY_ID = "id"

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = FirebaseInstanceId(FirebaseApp.getInstance())
    }
}
