/*
 * Checks PrefSessionStore persistence by writing through one instance and reading through a second
 * one built on the same context. The values therefore come from the default shared preferences
 * rather than from the first instance's memory. Both stores receive the same Moshi instance with
 * the Kotlin reflection adapter.
 */
package com.galrabex.android.navily.data

import android.app.Application
import androidx.preference.PreferenceManager
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.tools.store.PrefSessionStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The session store keeps the session and the user in the default preferences across restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    @Test
    fun sessionAndUserAreReadBackByANewStore() {
        val user = User(5, firstName = "Ana", coordinate = LocationCoordinate(43.7, 7.28))
        PrefSessionStore(context, moshi).apply {
            setNewSession(Session(5, "token-5", hasJustBeenCreated = true, useProdDomain = false))
            setNewUser(user)
        }

        val reopened = PrefSessionStore(context, moshi)

        // The expected session leaves hasJustBeenCreated at its default even though true was
        // saved, so that flag is not read back by a new store.
        assertEquals(Session(5, "token-5", useProdDomain = false), reopened.currentSession)
        assertEquals(user, reopened.currentUser)
    }

    @Test
    fun anIdWithoutTokenIsNoSession() {
        // commit writes synchronously, so the store built next sees the id. With no token stored
        // beside it, currentSession is null.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("session_id", "5").commit()

        assertNull(PrefSessionStore(context, moshi).currentSession)
    }
}
