package com.galrabex.android.navily.tools.migration

import android.content.Context
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.repository.session.SessionStore
import java.io.File
import timber.log.Timber

class AppUpdateHelper(
        private val context: Context,
        private val sessionStore: SessionStore,
        private val apiManager: ApiManager) {

    /**
     * Migration needed only if user is not already logged in and old app was installed
     */
    fun isMigrationNeeded(): Boolean {
        // user not already logged in
        sessionStore.currentSession ?: let {
            // retrieve token from old app if exists
            val oldToken = getSessionTokenFromOldApp()
            // migration needed only if token retrieved
            if (!oldToken.isNullOrEmpty()) return true
        }
        // This is also reached when a session already exists, without reading the old preferences.
        return false
    }

    /**
     * Migrate session data from preferences of old project
     */
    fun migrateSession() {
        Timber.d("Migrating from old app....")

        // Retrieve old token and use it to login
        val oldToken = getSessionTokenFromOldApp()
        if (!oldToken.isNullOrEmpty()) Timber.d("Token retrieved from the old app")

        // clean all preferences and caches
        Timber.d("Cleaning up some cache...")
        // The old token must already be read at this point, because the cleanup below empties and
        // deletes every preferences file, including the one holding it.
        context.cacheDir.deleteRecursively()
        context.filesDir.deleteRecursively()
        clearSharedPreferences()

        // The session is saved only after the cleanup, so the wiped preference files cannot take
        // it with them.
        if (!oldToken.isNullOrEmpty()) {
            // save token
            val newSession = Session(id = 0, token = oldToken)
            sessionStore.setNewSession(newSession)
            apiManager.updateApiParameters { currentApiParameter -> currentApiParameter.copy(token = oldToken) }
            Timber.d("Token saved")
        }

        Timber.d("Migrating done....")
    }

    /**
     * Retrieves token of old app's current session from preferences.
     * If exists the migration is in progress, else migration not needed because it's a fresh installation
     * @return session token, empty string if not exists
     */
    private fun getSessionTokenFromOldApp(): String? {
        // to reuse token from previous app (with preference key = "userToken")
        val preferences = context.getSharedPreferences("navily", Context.MODE_PRIVATE)
        // Gives an empty string, not null, when the key is absent, so callers test with
        // isNullOrEmpty.
        return preferences.getString("userToken", "")
    }

    /**
     * Clear all shared preferences
     */
    private fun clearSharedPreferences() {
        val dir = File("${context.filesDir.parent}/shared_prefs/")
        val children = dir.list()

        // clears {file name}.xml
        for (fileName in children) {
            // For example, "navily.xml" becomes "navily".
            val preferenceName = fileName.replace(".xml", "")
            // Clearing through the preferences API also empties any instance already loaded in
            // memory, which deleting the file alone would not.
            context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().clear().apply()
        }

        // deletes {file name}.xml
        for (fileName in children) {
            File(dir, fileName).delete()
        }
    }
}
