/*
 * Keeps the current session and user in memory and mirrors them to the default shared preferences,
 * loading both once at construction. The session is split into three keys (id as a string, token
 * and a production-domain flag), and the user is stored as one Moshi JSON string. Setters update
 * the cache before writing, and the getters read only the cache.
 */
package com.galrabex.android.navily.tools.store

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.repository.session.SessionStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber

class PrefSessionStore(context: Context, moshi: Moshi) : SessionStore {

    companion object {
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_SESSION_TOKEN = "session_token"
        private const val KEY_SESSION_PROD_DOMAIN = "session_prod_domain"
        private const val KEY_USER = "key_user"
    }

    private val prefs: SharedPreferences
    private val jsonAdapter: JsonAdapter<User>

    private var savedSession: Session? = null
    private var savedUser: User? = null

    /**
     * The adapter and prefs must be assigned before the retrieve calls below, which read through
     * both.
     */
    init {
        jsonAdapter = moshi.adapter(User::class.java)
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        savedSession = retrieveCurrentSession()
        savedUser = retrieveCurrentUser()
    }

    override fun setNewSession(session: Session) {
        this.savedSession = session
        saveCurrentSession()
    }

    override fun setNewUser(user: User) {
        this.savedUser = user
        saveCurrentUser()
    }

    override val currentSession: Session?
        get() = this.savedSession

    override val currentUser: User?
        get() = this.savedUser

    /**
     * Writing null strings removes those keys, so on the next start retrieveCurrentSession finds
     * no id and returns null.
     */
    override fun removeCurrentSessionAndUser() {
        this.savedSession = null
        saveCurrentSession()

        this.savedUser = null
        saveCurrentUser()
    }

    private fun saveCurrentSession() {
        Timber.d("saveCurrentSession savedSession?.useProdDomain ${savedSession?.useProdDomain}")
        with(prefs.edit()) {
            putString(KEY_SESSION_ID, savedSession?.id?.toString())
            putString(KEY_SESSION_TOKEN, savedSession?.token)
            // With no session, the flag falls back to true, the same default the reader uses.
            putBoolean(KEY_SESSION_PROD_DOMAIN, savedSession?.useProdDomain ?: true)
            apply()
        }
    }

    private fun saveCurrentUser() {
        with(prefs.edit()) {
            putString(KEY_USER, jsonAdapter.toJson(savedUser))
            apply()
        }
    }

    private fun retrieveCurrentUser(): User? {
        val jsonUser = prefs.getString(KEY_USER, null)
        return jsonUser?.let { jsonAdapter.fromJson(jsonUser) }
    }

    private fun retrieveCurrentSession(): Session? {
        // A session is restored only if both id and token are stored, and a missing one yields
        // null.
        val userId = prefs.getString(KEY_SESSION_ID, null) ?: return null
        val userToken = prefs.getString(KEY_SESSION_TOKEN, null) ?: return null
        val prodDomain = prefs.getBoolean(KEY_SESSION_PROD_DOMAIN, true)

        Timber.d("retrieveCurrentSession prodDomain $prodDomain")
        // The id was written with toString, so an Int such as 42 is stored as "42" and parses back
        // to 42.
        return Session(id = userId.toInt(), token = userToken, useProdDomain = prodDomain)
    }
}
