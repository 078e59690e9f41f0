/*
 * Drives the login activity end to end in the app that AppHostRunner hosts, by clicking views and
 * then checking three things. It checks what the screen shows, which activity or navigation
 * destination follows, and what the server behind AppHost.call stored. Asynchronous work is
 * awaited with AppHost.waitUntil, and the main looper is advanced with idleFor where the UI delays
 * a change. New accounts get emails and Facebook tokens built from System.nanoTime(), so reruns
 * never collide with records a previous run left on the server. The private helpers open and fill
 * the sign-up form, wait for the next started activity and read the current navigation
 * destination.
 */
package com.galrabex.android.navily.login

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.findNavController
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.main.MainActivity
import com.galrabex.android.navily.repository.session.SessionStore
import com.facebook.login.LoginManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The login flow from the launcher: Facebook, email login, sign-up, onboarding, lost password and the environment switch. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginFlowTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun facebookSignInOpensANewAccountAndFailsWithoutAToken() {
        val flow = AppHost.launch()
        assertEquals(listOf("Sign up with email", "Log in with email", "Continue with Facebook"),
            listOf(R.id.signUpBT, R.id.loginBT, R.id.facebookBT).map { flow.findViewById<TextView>(it).text.toString() })

        // With no signed-in token the Facebook button fails, and the dialog text asserted next is
        // what the app shows in that case.
        LoginManager.getInstance().signedInToken = null
        flow.findViewById<View>(R.id.facebookBT).performClick()
        assertTrue(AppHost.waitUntil { AppHost.dialogTexts().contains("Facebook sign-in is not available") })
        AppHost.tapDialogButton("OK")

        // A fresh token means the server sees a Facebook id that no account holds yet, so it
        // creates a new account.
        val token = "fb${System.nanoTime()}"
        LoginManager.getInstance().signedInToken = token
        flow.findViewById<View>(R.id.facebookBT).performClick()

        val main = started()
        assertTrue(main is MainActivity)
        // hasJustBeenCreated is true for a session opened by creating the account. It is false in
        // the linked-account test below.
        val session = sessionStore().currentSession!!
        assertEquals(true, session.hasJustBeenCreated)
        // Asking users/me with the new session's token confirms the server saved the Facebook
        // token as the account's facebookId.
        assertTrue(AppHost.call("users/me", session.token, null).contains("\"facebookId\":\"$token\""))

        // The new account has no contribution yet.
        main.findViewById<View>(R.id.profileFragment).performClick()
        assertTrue(AppHost.waitUntil { main.findViewById<TextView>(R.id.profileContributorScoreTV)?.text?.toString() == "0 points" })
    }

    @Test
    fun facebookSignInOfALinkedAccountOpensThatAccount() {
        val token = "fb${System.nanoTime()}"
        // The token is first linked on the server to the OTHER_EMAIL account. The same Facebook
        // sign-in then opens that account, id 2, instead of creating one.
        AppHost.call("users/sso/link", AppHost.serverToken(OTHER_EMAIL, OTHER_PASSWORD), "access_token=$token")
        val flow = AppHost.launch()

        LoginManager.getInstance().signedInToken = token
        flow.findViewById<View>(R.id.facebookBT).performClick()

        assertTrue(started() is MainActivity)
        assertEquals(2, sessionStore().currentSession!!.id)
        assertEquals(false, sessionStore().currentSession!!.hasJustBeenCreated)
        assertEquals(OTHER_EMAIL, sessionStore().currentUser?.email)
    }

    @Test
    fun emailLoginOpensTheMapTabAndWaitsForBothFields() {
        val flow = AppHost.launch()
        flow.findViewById<View>(R.id.loginBT).performClick()
        // The condition is never true, so waitUntil serves as a fixed 300 ms wait for the
        // navigation to the login screen to settle.
        AppHost.waitUntil(300) { false }
        assertEquals("Log in", flow.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals(listOf("Email", "Password"), listOf(R.id.emailTIL, R.id.passwordTIL).map { flow.findViewById<TextInputLayout>(it).hint.toString() })
        assertEquals("Forgot your password?", flow.findViewById<TextView>(R.id.lostPasswordTV).text.toString())
        val button = flow.findViewById<View>(R.id.loginBT)

        flow.findViewById<EditText>(R.id.emailET).setText(EMAIL)
        // idleFor runs the main looper forward so the text-change handling takes effect. With only
        // the email filled in, the button stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(button.isEnabled)
        flow.findViewById<EditText>(R.id.passwordET).setText(PASSWORD)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(button.isEnabled)
        button.performClick()

        val main = started()
        assertTrue(main is MainActivity)
        // Email login lands on the map tab of the bottom navigation.
        assertEquals(R.id.mapFragment, main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId)
        assertTrue(AppHost.call("users/me", sessionStore().currentSession!!.token, null).contains("\"email\":\"$EMAIL\""))
    }

    @Test
    fun signUpCreatesTheAccountAfterTheEmailIsWellFormed() {
        val flow = signUpForm()
        assertEquals("Sign up", flow.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals(listOf("First name", "Email", "Password"),
            listOf(R.id.firstNameTIL, R.id.emailTIL, R.id.passwordTIL).map { flow.findViewById<TextInputLayout>(it).hint.toString() })
        val email = "marin${System.nanoTime()}@example.test"

        // Replacing @ with " at " makes the address malformed, so the first click must be refused.
        // The email field gets an animation and the flow stays on sign-up.
        fillSignUp(flow, "Marin", email.replace("@", " at "))
        flow.findViewById<View>(R.id.signupBT).performClick()
        assertNotNull(flow.findViewById<View>(R.id.emailET).animation)
        assertEquals(R.id.signUpFragment, destination(flow))

        flow.findViewById<EditText>(R.id.emailET).setText(email)
        flow.findViewById<View>(R.id.signupBT).performClick()

        assertTrue(AppHost.waitUntil { destination(flow) == R.id.onBoardingFragment })
        assertEquals("Marin", AppHost.standInUser(email)!!["firstName"])
        // The password "new-password" comes from fillSignUp. Getting a server token with it shows
        // the account was created with that password.
        assertTrue(AppHost.call("users/me", AppHost.serverToken(email, "new-password"), null).contains("\"firstName\":\"Marin\""))
        // No record exists for the malformed address, so the refused click never reached the
        // server.
        assertNull(AppHost.standInUser(email.replace("@", " at ")))
    }

    @Test
    fun signUpWithARegisteredEmailShowsTheServersMessage() {
        val flow = signUpForm()
        fillSignUp(flow, "Alex", EMAIL)
        flow.findViewById<View>(R.id.signupBT).performClick()

        // EMAIL is already registered on the server, so the dialog shows its message and no
        // session is stored.
        assertTrue(AppHost.waitUntil { AppHost.dialogTexts().contains("This email is already registered") })
        assertEquals(R.id.signUpFragment, destination(flow))
        assertNull(sessionStore().currentSession)
    }

    @Test
    fun onboardingSendsTheAnswersAndSearchOpensTheMapSearch() {
        val (flow, email) = signUp("Lou")
        assertEquals(listOf("Sailboat", "Motorboat", "Skip"),
            listOf(R.id.sailBoatBT, R.id.motorBoatBT, R.id.skipBoatTypeBT).map { flow.findViewById<TextView>(it).text.toString() })

        flow.findViewById<View>(R.id.sailBoatBT).performClick()
        AppHost.waitUntil(300) { false }
        val skipperTypes = flow.findViewById<ListView>(R.id.onboardingSkipperTypeList)
        assertTrue(skipperTypes.isShown)
        assertEquals("I go cruising", skipperTypes.adapter.getItem(1))
        skipperTypes.performItemClick(skipperTypes.getChildAt(1), 1, 1)
        // Four seconds on the main looper get the form past the delay before the search-mode step
        // is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(flow.findViewById<View>(R.id.onboardingSearchModeContainer).isShown)
        // The answers reach the server asynchronously, so the test waits for the _onboarding
        // record before comparing it.
        assertTrue(AppHost.waitUntil { AppHost.standInUser(email)!!["_onboarding"] != null })
        assertEquals(mapOf("onboarding_skipped" to false, "onboarding_boat_type" to "sailboat", "onboarding_skipper_type" to "short_cruiser"),
            AppHost.standInUser(email)!!["_onboarding"])

        flow.findViewById<View>(R.id.searchBT).performClick()

        val main = started()
        assertTrue(main is MainActivity)
        // The search button starts MainActivity, which then moves to the map search destination.
        assertTrue(AppHost.waitUntil { destination(main) == R.id.mapSearchFragment })
    }

    @Test
    fun skippedOnboardingIsSentAsSkippedAndExploreStaysOnTheMap() {
        val (flow, email) = signUp("Sam")

        flow.findViewById<View>(R.id.skipBoatTypeBT).performClick()
        AppHost.waitUntil(300) { false }
        // Skipping both steps sends only onboarding_skipped true, with no boat or skipper type.
        flow.findViewById<View>(R.id.skipSkipperTypeBT).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        flow.findViewById<View>(R.id.exploreBT).performClick()

        val main = started()
        assertTrue(AppHost.waitUntil { AppHost.standInUser(email)!!["_onboarding"] != null })
        assertEquals(mapOf("onboarding_skipped" to true), AppHost.standInUser(email)!!["_onboarding"])
        // One more second lets any pending navigation run, so the check shows explore stays on
        // mapFragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.mapFragment, destination(main))
    }

    @Test
    fun lostPasswordFromTheLoginScreenSendsTheResetEmail() {
        val flow = AppHost.launch()
        flow.findViewById<View>(R.id.loginBT).performClick()
        AppHost.waitUntil(300) { false }
        flow.findViewById<View>(R.id.lostPasswordTV).performClick()
        AppHost.waitUntil(300) { false }
        assertEquals(R.id.darkLostPasswordFragment, destination(flow))
        assertEquals("Lost password", flow.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout).title)
        assertEquals("Email", flow.findViewById<TextInputLayout>(R.id.emailTIL).hint.toString())
        val reset = flow.findViewById<TextView>(R.id.resetPasswordBT)
        assertEquals("Reset my password", reset.text.toString())
        assertFalse(reset.isEnabled)

        // An address with no account comes first: the app shows the server's error and the flow
        // does not leave the screen.
        flow.findViewById<EditText>(R.id.emailET).setText("nobody@example.test")
        reset.performClick()
        assertTrue(AppHost.waitUntil { AppHost.dialogTexts().contains("No account with this email") })
        AppHost.tapDialogButton("OK")

        // This is the stored recovery code before the reset, and a different value afterwards
        // shows the server issued a new one.
        val before = AppHost.standInUser(EMAIL)!!["_recoveryCode"]
        flow.findViewById<EditText>(R.id.emailET).setText(EMAIL)
        reset.performClick()
        assertTrue(AppHost.waitUntil { AppHost.dialogTexts().contains("We sent you an email to reset your password.") })
        assertNotEquals(before, AppHost.standInUser(EMAIL)!!["_recoveryCode"])
        AppHost.tapDialogButton("OK")
        assertTrue(AppHost.waitUntil { destination(flow) == R.id.loginFragment })
    }

    @Test
    fun lostPasswordFromUpdatePasswordSendsTheResetEmailToTheUsersOwnAddress() {
        val main = AppHost.logIn(AppHost.launch(), OTHER_EMAIL, OTHER_PASSWORD)
        main.findViewById<View>(R.id.profileFragment).performClick()
        AppHost.waitUntil(1_000) { false }
        main.findViewById<View>(R.id.accountPasswordRowLRV).performClick()
        AppHost.waitUntil(500) { false }
        main.findViewById<View>(R.id.lostPasswordBT).performClick()
        AppHost.waitUntil(500) { false }
        assertEquals(R.id.lostPasswordFragment, destination(main))
        // The email field is hidden here, and the change of OTHER_EMAIL's recovery code below
        // shows the reset goes to the logged-in user's own address.
        assertFalse(main.findViewById<View>(R.id.emailTIL).isShown)
        val before = AppHost.standInUser(OTHER_EMAIL)!!["_recoveryCode"]

        main.findViewById<View>(R.id.resetPasswordBT).performClick()

        assertTrue(AppHost.waitUntil { AppHost.dialogTexts().contains("Email sent") })
        assertNotEquals(before, AppHost.standInUser(OTHER_EMAIL)!!["_recoveryCode"])
        AppHost.tapDialogButton("OK")
        assertTrue(AppHost.waitUntil { destination(main) == R.id.profileFragment })
    }

    @Test
    fun fiveTapsOnTheLogoSwitchToTheDevEnvironmentThatTheLoginKeeps() {
        val flow = AppHost.launch()
        val logo = flow.findViewById<View>(R.id.navilyLogo2IV)
        val dev = flow.findViewById<TextView>(R.id.devTV)
        assertFalse(dev.isShown)
        // Four taps, a one-second pause, then a fifth tap leave DEV hidden, so the pause breaks
        // the count. Only the five taps in a row below switch the environment.
        repeat(4) { tap(logo) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(logo)
        assertFalse(dev.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        repeat(5) { tap(logo) }

        assertTrue(dev.isShown)
        assertEquals("DEV", dev.text.toString())
        // A login made after the switch keeps useProdDomain false, and the profile tab shows a DEV
        // label.
        val main = AppHost.logIn(flow, EMAIL, PASSWORD)
        assertTrue(main is MainActivity)
        assertEquals(false, sessionStore().currentSession!!.useProdDomain)
        val profileTab = main.findViewById<android.view.ViewGroup>(R.id.profileFragment)
        // Looks for a visible TextView reading DEV among the direct children of the profile tab
        // item.
        assertTrue((0 until profileTab.childCount).map { profileTab.getChildAt(it) }.any { it is TextView && it.text == "DEV" && it.isShown })
    }

    /**
     * Dispatches a touch down and up at the view's centre, both stamped 50 ms after the gesture's
     * start time. It then runs the main looper for 100 ms, so each tap takes about that long.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // recycle hands each event back to the pool once it has been dispatched.
            MotionEvent.obtain(time, time + 50, action, view.width / 2f, view.height / 2f, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Opens the sign-up form from the launcher. */
    private fun signUpForm() = AppHost.launch().also {
        it.findViewById<View>(R.id.signUpBT).performClick()
        AppHost.waitUntil(300) { false }
    }

    /** Signs a new boater named [firstName] up through the form; returns the flow, on its onboarding, and the email. */
    private fun signUp(firstName: String): Pair<Activity, String> {
        val flow = signUpForm()
        val email = "${firstName.lowercase()}${System.nanoTime()}@example.test"
        fillSignUp(flow, firstName, email)
        flow.findViewById<View>(R.id.signupBT).performClick()
        assertTrue(AppHost.waitUntil { destination(flow) == R.id.onBoardingFragment })
        return flow to email
    }

    private fun fillSignUp(flow: Activity, firstName: String, email: String) {
        flow.findViewById<EditText>(R.id.firstNameET).setText(firstName)
        flow.findViewById<EditText>(R.id.emailET).setText(email)
        flow.findViewById<EditText>(R.id.passwordET).setText("new-password")
    }

    /**
     * Polls AppHost.nextStarted until an activity appears, capturing it through the var that the
     * lambda assigns. The test fails if waitUntil returns false before any activity starts.
     */
    private fun started(): Activity {
        var next: Activity? = null
        assertTrue(AppHost.waitUntil { next = AppHost.nextStarted(); next != null })
        return next!!
    }

    /**
     * This is null when the controller has no current destination. The same nav host id is looked
     * up in the login activity and in MainActivity.
     */
    private fun destination(activity: Activity) = activity.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * The store is fetched from the global Koin container on every call, so the test reads the
     * same store the app writes to.
     */
    private fun sessionStore() = get<SessionStore>(SessionStore::class.java)

    /**
     * These accounts already exist on the server. EMAIL and PASSWORD belong to the main user, and
     * OTHER_EMAIL and OTHER_PASSWORD to the account with id 2.
     */
    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
        const val OTHER_EMAIL = "camille@example.test"
        const val OTHER_PASSWORD = "harbour-password"
    }
}
