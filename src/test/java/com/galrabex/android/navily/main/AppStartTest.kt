package com.galrabex.android.navily.main

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.navigation.loginflow.LoginFlowActivity
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.repository.session.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** The app from its launcher: routing without a session, the app's own login, and a forced logout. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.mapFragment, tabs.selectedItemId)
    }

    @Test
    fun aTokenErrorFromTheServerLogsOut() {
        // A session the app stored at an earlier run; since then the password was changed on another
        // device, which ended it on the server.
        sessionStore().setNewSession(Session(1, logInOnServer()))
        post("users/update/password", logInOnServer(), "password=$PASSWORD&new_password=$PASSWORD")

        // The check on start meets the token error and shows it; dismissing it logs out.
        val main = AppHost.launch() as AppCompatActivity
        var dialog: DialogFragment? = null
        assertTrue(AppHost.waitUntil { dialog = main.supportFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment?; dialog != null })
        dialog!!.dismiss()
        var login: Activity? = null
        assertTrue(AppHost.waitUntil { login = login ?: AppHost.nextStarted(); login != null && sessionStore().currentSession == null })
        assertTrue(login is LoginFlowActivity)
    }

    private fun sessionStore() = get<SessionStore>(SessionStore::class.java)

    private fun logInOnServer() =
        Regex("\"token\":\"(\\w+)\"").find(post("users/auth", null, "email=$EMAIL&password=$PASSWORD"))!!.groupValues[1]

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
