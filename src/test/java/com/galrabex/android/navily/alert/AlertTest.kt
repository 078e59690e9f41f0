/*
 * Drives the app end to end from its launcher against the API server the runner starts. Each test
 * logs in as the seeded skipper and taps through screens. It polls AppHost.waitUntil for the
 * navigation destination or a view's text, then checks what the server kept through AppHost.call
 * with the skipper's token. Setup grants location, sets the default position and ends any alert
 * the server reports as running; teardown ends it again before ending the app's process. main
 * holds the activity the current test drives, and the text, type and destination helpers all read
 * from it.
 */
package com.galrabex.android.navily.alert

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.model.User
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * SOS alerts from the map's alert button and spot alerts from a mooring's page, from the launcher,
 * signed in as the seeded skipper, who allowed location when the app asked.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlertTest {
    /**
     * Set by each test or helper that logs in; text, type and destination read views through it,
     * so it must be set before they run.
     */
    private lateinit var main: Activity
    /**
     * Fetched on first use and reused for every server call after that; JUnit makes a new instance
     * per test, so each test signs in for it once.
     */
    private val token by lazy { AppHost.serverToken(EMAIL, PASSWORD) }

    @Before
    fun noAlertRunning() {
        // Granted before launch, so the app runs as if the user had already allowed location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The position every test starts from; a test that needs another one sets it again before
        // the screen reads it.
        FusedLocationProviderClient.setPosition(43.2951, 5.3639)
        // This is the first use of the lazy token, so each test's server sign-in happens here.
        endRunningAlert()
    }

    @After
    fun endProcess() {
        // @After runs even when the test failed, so an alert left midway is ended before the next
        // test starts.
        endRunningAlert()
        AppHost.endProcess()
    }

    @Test
    fun sosAlertTypeShowsTheCountrysEmergencyNumbers() {
        // Far out at sea no rescue service is known: the screen says so and offers to retry.
        FusedLocationProviderClient.setPosition(30.0, -40.0)
        openSosAlertType()
        // The screen first fails for a position far offshore and must say so rather than show
        // empty sections.
        assertTrue(AppHost.waitUntil { text(R.id.errorTextTV) == "No rescue service known for this position" })
        // Moved back before the retry, so the retry finds a known rescue service.
        FusedLocationProviderClient.setPosition(43.2951, 5.3639)
        main.findViewById<View>(R.id.errorRetryBT).performClick()
        assertTrue(AppHost.waitUntil { text(R.id.sectionEmergencyTextTV) == "Emergency services in France" })
        // Both rows reuse one layout, so each infoTV is looked up inside its own row.
        assertEquals("16", main.findViewById<View>(R.id.radioView).findViewById<TextView>(R.id.infoTV).text.toString())
        assertTrue(main.findViewById<View>(R.id.phoneNumberView).findViewById<TextView>(R.id.infoTV).text.contains("196"))
        main.findViewById<View>(R.id.alertTypeMedicalLRV).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.sosAlertCreateFragment })
    }

    @Test
    fun sosAlertCreatedFromTheFormIsKeptByTheServerAndShown() {
        openSosAlertType()
        main.findViewById<View>(R.id.alertTypeEngineLRV).performClick()
        // Waiting for the boat name as well makes sure the form has been filled before it is
        // edited.
        assertTrue(AppHost.waitUntil { destination() == R.id.sosAlertCreateFragment && text(R.id.boatNameET) == "Blue Heron" })
        // The form comes filled from the profile and boat; without a first name it is refused.
        type(R.id.firstNameET, "")
        main.findViewById<View>(R.id.continueBT).performClick()
        // Gives validation time to run before the field's end icon is read.
        AppHost.pass(300)
        // The refusal shows as the field's end icon, identified by the drawable resource it was
        // created from.
        assertEquals(R.drawable.ic_controls_cancel_circle, shadowOf(main.findViewById<TextInputLayout>(R.id.firstNameTIL).endIconDrawable).createdFromResId)
        type(R.id.firstNameET, "Jordan")
        type(R.id.boatNameET, "Sea Thistle")
        type(R.id.descriptionET, "Engine stopped off the Frioul")
        main.findViewById<View>(R.id.continueBT).performClick()
        // Continue opens a confirmation, and tapping its Send text is what creates the alert.
        AppHost.tapText(main, "Send")
        assertTrue(AppHost.waitUntil { destination() == R.id.sosAlertDetailFragment })

        // notifications/count carries the id of the skipper's running alert, with -1 as the
        // default when absent; that is how the new alert's id is found.
        val alertId = JSONObject(AppHost.call("notifications/count", token, null)).optInt("alertId", -1)
        val kept = JSONObject(AppHost.call("alerts/$alertId", token, null))
        assertEquals("engine_failure", kept.getString("type"))
        assertEquals("Engine stopped off the Frioul", kept.getJSONObject("description").getString("original"))
        // The detail loads asynchronously, so the name and boat are read only after its info text
        // and end button are shown.
        assertTrue(AppHost.waitUntil { text(R.id.alertInfoTV).isNotEmpty() && main.findViewById<View>(R.id.adminEndAlertBT).isShown })
        // The detail shows whom and what the form named, not the account's name and boat.
        assertEquals("Jordan", text(R.id.userNameTV))
        // The whole text is passed as the message, so a failure shows what the line held.
        assertTrue(text(R.id.userBoatInfoTV), text(R.id.userBoatInfoTV).contains("Sea Thistle"))
        assertEquals("Jordan", kept.getJSONObject("user").getString("firstName"))

        // Closed, back on the map: the alert button shows the alert running, and opens it.
        main.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.mapFragment && main.findViewById<View>(R.id.circularProgressBar)?.isShown == true })
        assertEquals(main.getColor(R.color.red_orange), main.findViewById<View>(R.id.alertBT).backgroundTintList!!.defaultColor)
        // Its ring fills as its two hours run out: just sent, it is all but empty.
        AppHost.pass(1000)
        // After one second of a two-hour alert, progress must be within 1 of zero.
        assertEquals(0f, main.findViewById<CircularProgressBar>(R.id.circularProgressBar).progress, 1f)
        main.findViewById<View>(R.id.alertBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.sosAlertDetailFragment })
    }

    @Test
    fun sosAlertDetailFromItsChatCountsDownOpensTheChatAndEnds() {
        // An alert the skipper sent from another device.
        val alertId = JSONObject(AppHost.call("alerts/create", token, "type=sinking&first_name=Alex&boat_name=Blue+Heron")).getInt("id")
        // Its chat, on the chat tab, leads to it.
        main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        // Clicking the menu item's view inside the bottom bar switches tabs as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).findViewById<View>(R.id.chatFragment).performClick()
        // Re-read on every call, since the list's rows change as it loads.
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView)?.children?.toList().orEmpty() }
        assertTrue(AppHost.waitUntil { list().any { it.findViewById<TextView>(R.id.withUserBoatNameTV)?.text?.toString() == "Alert" } })
        list().first { it.findViewById<TextView>(R.id.withUserBoatNameTV).text.toString() == "Alert" }.performClick()
        assertTrue(AppHost.waitUntil { main.findViewById<View>(R.id.seeAlertDetailsBT)?.isShown == true })
        main.findViewById<View>(R.id.seeAlertDetailsBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.sosAlertDetailFragment && text(R.id.adminTimerTV).isNotEmpty() })
        val first = text(R.id.adminTimerTV)
        // Sleeps just past one second of real time, so the next timer text can differ from the
        // first.
        Thread.sleep(1_100)
        assertTrue(AppHost.waitUntil { text(R.id.adminTimerTV) != first })

        main.findViewById<View>(R.id.adminChatBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.conversationFragment && main.findViewById<View>(R.id.seeAlertDetailsBT)?.isShown == true })
        // The chat's banner leads back to the alert, which is ended there.
        main.findViewById<View>(R.id.seeAlertDetailsBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.sosAlertDetailFragment && main.findViewById<View>(R.id.adminEndAlertBT)?.isShown == true })
        main.findViewById<View>(R.id.adminEndAlertBT).performClick()
        // Ending goes through a confirmation whose button reads End alert.
        AppHost.tapText(main, "End alert")
        assertTrue(AppHost.waitUntil { destination() != R.id.sosAlertDetailFragment })
        // The server must record the alert as done, not merely the app leave the screen.
        assertEquals("done", JSONObject(AppHost.call("alerts/$alertId", token, null)).getString("status"))
    }

    @Test
    fun anotherBoatersSosAlertOpensFromHerMarkerAndContactJoinsItsChat() {
        // Camille, from her own device, sends an alert; the skipper sees her on the map.
        val camille = AppHost.serverToken("camille@example.test", "harbour-password")
        // The reply also carries the alert's conversation id, which is used below to check the
        // chat's members.
        val alert = JSONObject(AppHost.call("alerts/create", camille, "type=sinking&first_name=Camille"))
        main = AppHost.signIn(EMAIL, PASSWORD)
        // The map fragment sits inside the nav host's current fragment, two fragment managers
        // down.
        val host = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
            .primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
        var map: GoogleMap? = null
        host.getMapAsync { map = it }
        // The map arrives through a callback, so it is waited for before use.
        AppHost.waitUntil(3_000) { map != null }
        // A fixed camera position and zoom make her marker's screen point predictable.
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.28, 5.37), 12.5f))
        var pin: Marker? = null
        // Markers are matched by the User in their tag; the assignment inside the condition keeps
        // the matched marker for the tap.
        assertTrue(AppHost.waitUntil { pin = map!!.shapes.filterIsInstance<Marker>().firstOrNull { (it.tag as? User)?.firstName == "Camille" }; pin != null })
        val point = map!!.projection.toScreenLocation(pin!!.position)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // ACTION_DOWN is 0 and ACTION_UP is 1, so the down is stamped at time and the up 50 ms
            // later. Both land 4 px above the marker's projected point.
            host.requireView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50L * action, action, point.x.toFloat(), point.y - 4f, 0))
        }
        // Her alert's page offers to contact her: the skipper joins its chat, which opens.
        assertTrue(AppHost.waitUntil { destination() == R.id.sosAlertDetailFragment && main.findViewById<View>(R.id.contactUserBT)?.isShown == true })
        main.findViewById<View>(R.id.contactUserBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.conversationFragment && main.findViewById<View>(R.id.seeAlertDetailsBT)?.isShown == true })
        val users = JSONObject(AppHost.call("conversations/${alert.getInt("conversationId")}", camille, null)).getJSONArray("users")
        // The chat must then hold exactly two members, ids 2 and 1, in that order.
        assertEquals(listOf(2, 1), (0 until users.length()).map { users.getJSONObject(it).getInt("id") })
        // Ended, and left, so the skipper's chat home shows it no more.
        AppHost.call("alerts/${alert.getInt("id")}/end", camille, "")
        // The alert is ended with her token and the chat left with the skipper's, both directly on
        // the server.
        AppHost.call("conversations/${alert.getInt("conversationId")}/quit", token, "")
    }

    @Test
    fun spotAlertTypeOpensFromAMooringPage() {
        openMooring("Pharo Anchorage")
        main.findViewById<View>(R.id.addAlertBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.spotAlertTypeFragment })
        // The row's title is checked before it is chosen, and the form must repeat it.
        assertEquals("Dangerous sea life", main.findViewById<View>(R.id.alertTypeSealifeLRV).findViewById<TextView>(R.id.listRowTitleTV).text.toString())
        main.findViewById<View>(R.id.alertTypeSealifeLRV).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.spotAlertCreateFragment })
        assertEquals("Dangerous sea life", text(R.id.alertTypeTV))
    }

    @Test
    fun spotAlertIsCreatedUpdatedAndEndedOnItsMooring() {
        openMooring("Pharo Anchorage")
        main.findViewById<View>(R.id.addAlertBT).performClick()
        // These waits are not asserted; a miss shows up as a failure in the next step.
        AppHost.waitUntil { destination() == R.id.spotAlertTypeFragment }
        main.findViewById<View>(R.id.alertTypeOtherDangerLRV).performClick()
        AppHost.waitUntil { destination() == R.id.spotAlertCreateFragment }
        // "Other" needs a description.
        main.findViewById<View>(R.id.sendAlertBT).performClick()
        // Gives validation time to run before the description field's end icon is read.
        AppHost.pass(300)
        assertEquals(R.drawable.ic_controls_cancel_circle, shadowOf(main.findViewById<TextInputLayout>(R.id.descriptionTIL).endIconDrawable).createdFromResId)
        type(R.id.descriptionET, "Drifting nets near the anchorage")
        main.findViewById<View>(R.id.sendAlertBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.mooringFragment })
        assertEquals("Drifting nets near the anchorage", mooringAlert()?.getJSONObject("description")?.getString("original"))

        // The alert shows on the mooring; its edit button updates it, then ends it.
        assertTrue(AppHost.waitUntil { main.findViewById<View>(R.id.editBT)?.isShown == true })
        // The edit button appears once the mooring page has loaded its alert.
        main.findViewById<View>(R.id.editBT).performClick()
        AppHost.waitUntil { destination() == R.id.spotAlertCreateFragment }
        type(R.id.descriptionET, "Drifting nets, now east of the anchorage")
        main.findViewById<View>(R.id.saveAlertBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.mooringFragment })
        assertEquals("Drifting nets, now east of the anchorage", mooringAlert()?.getJSONObject("description")?.getString("original"))
        assertTrue(AppHost.waitUntil { main.findViewById<View>(R.id.editBT)?.isShown == true })
        main.findViewById<View>(R.id.editBT).performClick()
        AppHost.waitUntil { destination() == R.id.spotAlertCreateFragment }
        main.findViewById<View>(R.id.endAlertBT).performClick()
        AppHost.tapText(main, "End report")
        assertTrue(AppHost.waitUntil { destination() == R.id.mooringFragment })
        // Once the alert is ended the mooring reply has no alert object, so optJSONObject gives
        // null.
        assertEquals(null, mooringAlert())
    }

    private fun openSosAlertType() {
        main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        // Waiting on a condition that never holds spends the full 3_000 limit before the alert
        // button is pressed.
        AppHost.waitUntil(3_000) { false }
        main.findViewById<View>(R.id.alertBT).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.sosAlertTypeFragment })
    }

    /** Camille shares the mooring in her conversation with the skipper, who opens it there. */
    private fun openMooring(name: String) {
        val camille = AppHost.serverToken("camille@example.test", "harbour-password")
        // Posts mooring 104 as a message from the second seeded boater in conversation 1;
        // mooringAlert reads the same mooring later.
        AppHost.call("conversations/1/messages/create", camille, "mooring_id=104")
        // Set before launch, so the app reads this position rather than the default one.
        FusedLocationProviderClient.setPosition(43.2930, 5.3600)
        main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).findViewById<View>(R.id.chatFragment).performClick()
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView)?.children?.toList().orEmpty() }
        assertTrue(AppHost.waitUntil { list().any { it.findViewById<TextView>(R.id.withUserNameTV)?.text?.toString() == "Camille" } })
        list().first { it.findViewById<TextView>(R.id.withUserNameTV).text.toString() == "Camille" }.performClick()
        // Waits for a row holding the shared mooring's card, found by its view rather than by its
        // position in the list.
        assertTrue(AppHost.waitUntil { destination() == R.id.conversationFragment && list().any { it.findViewById<View>(R.id.spotHeroCardView) != null } })
        val card = list().first { it.findViewById<View>(R.id.spotHeroCardView) != null }.findViewById<View>(R.id.spotHeroCardView)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the card's centre, both stamped within 10 ms, are delivered
            // straight to the card as a tap on it would be.
            card.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, action, card.width / 2f, card.height / 2f, 0))
        }
        assertTrue(AppHost.waitUntil { destination() == R.id.mooringFragment && text(R.id.mooringTitle) == name })
    }

    /**
     * Reads mooring 104, the one openMooring shares, and returns its alert object, or null when it
     * has none.
     */
    private fun mooringAlert() = JSONObject(AppHost.call("moorings/104", token, null)).optJSONObject("alert")

    private fun endRunningAlert() {
        // -1 is the default when the reply has no alertId, so only a positive id is ended.
        val running = JSONObject(AppHost.call("notifications/count", token, null)).optInt("alertId", -1)
        if (running > 0) AppHost.call("alerts/$running/end", token, "")
    }

    /**
     * setText fills the field directly with no keystrokes; an empty value clears it.
     */
    private fun type(id: Int, value: String) = main.findViewById<EditText>(id).setText(value)

    /**
     * Returns "" while the view is not on screen, so waits on text can poll before the screen
     * exists.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * The current destination id of the main nav graph, or null before one is set.
     */
    private fun destination() = ((main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * The seeded skipper's sign-in, used both for the app's login screen and for the server token.
     */
    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
    }
}
