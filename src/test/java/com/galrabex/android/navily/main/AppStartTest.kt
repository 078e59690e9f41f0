/*
 * Drives the app from its launcher through AppHost and checks what each start shows: the login
 * flow without a session, and MainActivity with its five tabs when there is one. Each test puts
 * its state in place before it calls AppHost.launch, because the start reads that state. The state
 * is a stored Session, an old token in the "navily" preferences or a password change on the
 * server. Results are read back from the SessionStore that Koin provides, from the controller of
 * R.id.navHostFragment and from the dialogs AppHost reports. Background work is awaited by polling
 * a condition with AppHost.waitUntil.
 */
package com.galrabex.android.navily.main

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.StartSettings
import com.galrabex.android.navily.navigation.loginflow.LoginFlowActivity
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.repository.session.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The app's shell from its launcher: routing, the session kept between runs, log out, connectivity and the error dialog. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * JUnit runs this after every test, even one that failed, so each test ends with
     * AppHost.endProcess.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun withoutSessionTheLoginChoiceShowsAndAStoredSessionOpensTheMapTab() {
        val shown = AppHost.launch()
        assertTrue(shown is LoginFlowActivity)
        // With no stored session, the launch lands on the login flow's choice screen, not its
        // form.
        assertEquals(R.id.loginChoiceFragment, shown.findNavController(R.id.navHostFragment).currentDestination?.id)

        // A session the app stored at an earlier run.
        sessionStore().setNewSession(Session(1, AppHost.serverToken(EMAIL, PASSWORD)))
        // This second launch finds the session stored just above, so it opens MainActivity instead
        // of the login flow.
        val main = AppHost.launch()
        assertTrue(main is MainActivity)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // Titles are read by index from 0 to size - 1, so the check covers the tabs' order as well
        // as their set.
        assertEquals(listOf("Map", "Offline", "Bookings", "Chat", "Profile"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertEquals(R.id.mapFragment, tabs.selectedItemId)
    }

    @Test
    fun anOldAppTokenIsMigratedToASessionAndCheckedOnStart() {
        val token = AppHost.serverToken(EMAIL, PASSWORD)
        val context = RuntimeEnvironment.getApplication()
        // commit() writes at once, so the old token is stored before the launch reads it.
        context.getSharedPreferences("navily", Context.MODE_PRIVATE).edit().putString("userToken", token).commit()

        val main = AppHost.launch()

        assertTrue(main is MainActivity)
        // The migrated session carries the same token under id 0.
        assertEquals(Session(0, token), sessionStore().currentSession)
        // Once migrated, the old key is removed from the preferences.
        assertNull(context.getSharedPreferences("navily", Context.MODE_PRIVATE).getString("userToken", null))
        // The check on start reads the account the token belongs to (users/me).
        assertTrue(AppHost.waitUntil { sessionStore().currentUser?.email == EMAIL })
    }

    @Test
    fun theProfileLogOutRowLogsOutAfterItsConfirmation() {
        val main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        main.findViewById<View>(R.id.profileFragment).performClick()
        // The condition never holds, so this waits until the 2,000 limit runs out, giving the
        // profile screen time to show before the row is looked up.
        AppHost.waitUntil(2_000) { false }
        val row = main.findViewById<View>(R.id.logOutRowLRV)
        assertTrue(AppHost.texts(row).contains("Log out"))
        row.performClick()
        // Both lists are sorted, so the order of the texts does not matter. "Log out" appears
        // twice, once as the title and once as the button.
        assertEquals(listOf("Log out", "Do you really want to log out?", "Log out", "Cancel").sorted(), AppHost.dialogTexts().sorted())
        AppHost.tapDialogButton("Cancel")
        // Cancel starts no activity and keeps the session.
        assertTrue(AppHost.nextStarted() == null && sessionStore().currentSession != null)

        // This opens the confirmation again, this time to accept it.
        row.performClick()

        AppHost.tapDialogButton("Log out")

        var login: Activity? = null
        // The first activity started is kept across polls through "login ?:", so a later null from
        // nextStarted does not lose it. The wait also needs the session to be cleared.
        assertTrue(AppHost.waitUntil { login = login ?: AppHost.nextStarted(); login != null && sessionStore().currentSession == null })
        assertTrue(login is LoginFlowActivity)
        assertTrue(main.isFinishing)
        assertNull(sessionStore().currentUser)
    }

    @Test
    fun aTokenErrorFromTheServerLogsOut() {
        // A session the app stored at an earlier run; since then the password was changed on another
        // device, which ended it on the server.
        sessionStore().setNewSession(Session(1, AppHost.serverToken(EMAIL, PASSWORD)))
        // The old and new passwords are the same, so the call changes nothing but ends the token's
        // session on the server.
        AppHost.call("users/update/password", AppHost.serverToken(EMAIL, PASSWORD), "password=$PASSWORD&new_password=$PASSWORD")

        // The check on start meets the token error and shows it; dismissing it logs out.
        val main = AppHost.launch() as AppCompatActivity
        var dialog: DialogFragment? = null
        // The dialog is found by its "ErrorDialog" tag, and the nullable cast lets the wait keep
        // polling until the dialog is added.
        assertTrue(AppHost.waitUntil { dialog = main.supportFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment?; dialog != null })
        // Logout follows from dismissing the dialog, not from tapping one of its buttons.
        dialog!!.dismiss()
        var login: Activity? = null
        assertTrue(AppHost.waitUntil { login = login ?: AppHost.nextStarted(); login != null && sessionStore().currentSession == null })
        assertTrue(login is LoginFlowActivity)
    }

    /**
     * The app starts with app.probe.port set to 1, which leaves the probe unreachable, as the
     * test's name states.
     */
    @Test
    @StartSettings("app.probe.port=1")
    fun withTheProbeUnreachableTheOnlineTabsAreDisabledUntilTheNetworkComesBack() {
        val main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavView).menu
        // Bookings, chat and profile are the tabs that need the network; the map tab is checked
        // apart from them.
        val onlineTabs = listOf(R.id.myBookingsFragment, R.id.chatFragment, R.id.profileFragment).map { menu.findItem(it) }
        // Each poll advances the main looper's clock by 200 ms, so delayed work, such as a probe
        // retry, gets to run.
        assertTrue(AppHost.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); onlineTabs.none { it.isEnabled } })
        assertTrue(menu.findItem(R.id.mapFragment).isEnabled)

        // The system reports a validated network again.
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        // The new capabilities carry both INTERNET and VALIDATED.
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Every callback the app registered is called directly with the new capabilities, as the
        // system would call it on a change.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }

        assertTrue(AppHost.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); onlineTabs.all { it.isEnabled } })
    }

    @Test
    fun aRefusedLoginShowsTheServersMessageAndDismissingItLeavesTheForm() {
        val flow = AppHost.launch()
        flow.findViewById<View>(R.id.loginBT).performClick()
        // The first tap on loginBT, on the choice screen, opens the form. This wait lets the form
        // show before the fields are filled, and the next tap on the same id submits it.
        AppHost.waitUntil(300) { false }
        flow.findViewById<EditText>(R.id.emailET).setText(EMAIL)
        flow.findViewById<EditText>(R.id.passwordET).setText("not-the-password")
        flow.findViewById<View>(R.id.loginBT).performClick()

        assertTrue(AppHost.waitUntil { AppHost.dialogTexts().contains("Wrong email or password") })
        assertTrue(AppHost.dialogTexts().contains("Error"))
        AppHost.tapDialogButton("OK")

        // After OK, no dialog is left showing.
        assertTrue(AppHost.dialogTexts().isEmpty())
        assertEquals(R.id.loginFragment, flow.findNavController(R.id.navHostFragment).currentDestination?.id)
        // The form keeps both typed values, so the user can correct the password without typing
        // again.
        assertEquals(EMAIL, flow.findViewById<EditText>(R.id.emailET).text.toString())
        assertEquals("not-the-password", flow.findViewById<EditText>(R.id.passwordET).text.toString())
        assertFalse(flow.isFinishing)
        assertNull(sessionStore().currentSession)
    }

    /**
     * The store is looked up from Koin on every call rather than kept in a field.
     */
    private fun sessionStore() = get<SessionStore>(SessionStore::class.java)

    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
    }
}
