package com.galrabex.android.navily.main

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.navigation.loginflow.LoginFlowActivity
import com.galrabex.android.navily.repository.session.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import java.net.HttpURLConnection
import java.net.URL

/** The app from its launcher: routing without a session, the app's own login, and a forced logout. */
@RunWith(AppHostRunner::class)
class AppStartTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun withoutSessionTheLoginScreenShows() {
        val shown = AppHost.launch()
        assertTrue(shown is LoginFlowActivity)
        assertEquals(R.id.loginChoiceFragment, shown.findNavController(R.id.navHostFragment).currentDestination?.id)
    }

    @Test
    fun loggingInOpensTheMainActivityOnItsFirstTab() {
        val main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        assertTrue(main is MainActivity)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavView)
        assertEquals(4, tabs.menu.size())
        assertEquals(R.id.mapFragment, tabs.selectedItemId)
    }

    @Test
    fun aTokenErrorFromTheServerLogsOut() {
        AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        // The password is changed on another device: the server ends this device's session.
        val otherToken = Regex("\"token\":\"(\\w+)\"").find(post("users/auth", null, "email=$EMAIL&password=$PASSWORD"))!!.groupValues[1]
        post("users/update/password", otherToken, "password=$PASSWORD&new_password=$PASSWORD")
        AppHost.background()

        val main = AppHost.launch() as AppCompatActivity
        var dialog: DialogFragment? = null
        assertTrue(AppHost.waitUntil { dialog = main.supportFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment?; dialog != null })
        dialog!!.dismiss()
        var login: Activity? = null
        assertTrue(AppHost.waitUntil { login = login ?: AppHost.nextStarted(); login != null && get<SessionStore>(SessionStore::class.java).currentSession == null })
        assertTrue(login is LoginFlowActivity)
        assertNull(get<SessionStore>(SessionStore::class.java).currentSession)
    }

    private fun post(path: String, token: String?, form: String): String {
        val connection = URL(System.getProperty("app.api.url") + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
    }
}
