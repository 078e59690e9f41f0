package com.galrabex.android.navily.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.cache.dataSources.RegionDao
import com.galrabex.android.navily.corepresentation.ui.campaign.FullScreenCampaignView
import com.galrabex.android.navily.navigation.loginflow.LoginFlowActivity
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import com.galrabex.android.navily.tools.LibsManager
import com.galrabex.android.navily.tools.location.LocationUpdatesServiceUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The shell's services from the launcher: tab badges and their polling, alert location tracking,
 * push notifications, deep links, the launch campaign, the daily region clean-up and action logs.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellServicesTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun tabBadgesShowTheServerCountsFollowThemAndReadingLowersThem() {
        val main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        val me = AppHost.serverToken(EMAIL, PASSWORD)
        val before = counts(me)
        assertTrue(AppHost.waitUntil {
            badge(main, R.id.myBookingsFragment) == shown(before.getInt("unreadCount")) && badge(main, R.id.chatFragment) == shown(chat(before))
        })

        // Another sailor writes to the user: the chat tab's poll brings the new count
        val noa = AppHost.serverToken("noa@example.test", "cape-password")
        val conversation = JSONObject(AppHost.call("conversations/last?receiver_ids=1", noa, null)).getInt("id")
        AppHost.call("conversations/$conversation/messages/create", noa, "body=Room+on+your+pontoon%3F")
        assertEquals(chat(before) + 1, chat(counts(me)))
        main.findViewById<View>(R.id.chatFragment).performClick()
        assertTrue(AppHost.waitUntil(10_000) { badge(main, R.id.chatFragment) == shown(chat(before) + 1) })

        // Reading the conversation lowers the badge and the server's count
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        assertTrue(AppHost.waitUntil { row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasText("Noa") }; row != null })
        row!!.performClick()
        assertTrue(AppHost.waitUntil { badge(main, R.id.chatFragment) == shown(chat(before)) })
        assertEquals(R.id.conversationFragment, main.findNavController(R.id.navHostFragment).currentDestination?.id)
        assertEquals(chat(before), chat(counts(me)))
    }

    @Test
    fun countsRefreshAgainAfterThePollingWasStopped() {
        val noa = AppHost.serverToken("noa@example.test", "cape-password")
        val conversation = JSONObject(AppHost.call("conversations/last?receiver_ids=1", noa, null)).getInt("id")
        AppHost.call("conversations/$conversation/messages/create", noa, "body=Still+there%3F")
        val main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        val me = AppHost.serverToken(EMAIL, PASSWORD)
        val unread = chat(counts(me))
        assertTrue(AppHost.waitUntil { badge(main, R.id.chatFragment) == shown(unread) })

        // The pending payment screen stops the polling while it shows, and refreshes on a card change
        RefreshNotifCountManager.stop()
        AppHost.call("conversations/$conversation", me, null)
        RefreshNotifCountManager.refreshNow(false)
        assertTrue(AppHost.waitUntil { badge(main, R.id.chatFragment) == shown(unread - 1) })
    }

    @Test
    fun aTappedPushOpensNothingWithoutASession() {
        AppHost.launch()
        OneSignal.open(OSNotification(JSONObject("""{"title":"New offer","launchURL":"navily://demand/1"}""")))
        assertNull(get<LibsManager>(LibsManager::class.java).navigateToNotificationDeepLinkLiveData.value)
        assertTrue(AppHost.nextStarted() is LoginFlowActivity)
    }

    @Test
    fun anActiveAlertStartsLocationTrackingWhosePositionsReachTheServer() {
        val me = AppHost.serverToken(EMAIL, PASSWORD)
        FusedLocationProviderClient.setPosition(43.2417, 5.3712)
        // The user raised an SOS alert from another device
        val alert = JSONObject(AppHost.call("alerts/create", me, "type=engine_failure")).getInt("id")
        try {
            val main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
            assertTrue(AppHost.waitUntil { LocationUpdatesServiceUtils.requestingLocationUpdates(main) })
            assertTrue(AppHost.waitUntil { position(me) == "43.2417,5.3712" })

            // Ended: the next count (the chat tab's poll) stops the tracking
            AppHost.call("alerts/$alert/end", me, "")
            main.findViewById<View>(R.id.chatFragment).performClick()
            assertTrue(AppHost.waitUntil(10_000) { !LocationUpdatesServiceUtils.requestingLocationUpdates(main) })
        } finally {
            AppHost.call("alerts/$alert/end", me, "")
        }
    }

    @Test
    fun aPushShowsInTheBackgroundItsTapOpensTheBookingAndInTheForegroundItRefreshesTheBadges() {
        AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        val me = AppHost.serverToken(EMAIL, PASSWORD)
        AppHost.background()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val push = OSNotification(JSONObject("""{"title":"Rate your stay","body":"How was East Marina?","launchURL":"navily://demand/2"}"""))
        assertEquals(push, OneSignal.deliver(push))
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Rate your stay", shadowOf(posted).contentTitle)

        // The tap opens the app on the booking it names, which reads its notifications
        OneSignal.open(push)
        val opened = AppHost.nextStarted()!!
        val controller = opened.findNavController(R.id.navHostFragment)
        assertTrue(AppHost.waitUntil { controller.currentDestination?.id == R.id.bookingFragment })
        assertEquals(2, controller.currentBackStackEntry?.arguments?.getInt("demand_id"))
        assertTrue(AppHost.waitUntil { AppHost.call("notifications", me, null).let { JSONObject("{\"n\":$it}").getJSONArray("n") }
            .let { n -> (0 until n.length()).map { n.getJSONObject(it) }.none { it.optInt("itemId") == 2 && it.getBoolean("unread") } } })

        // In the foreground a push is not shown: the badges refresh at once
        assertNull(OneSignal.deliver(OSNotification(JSONObject("""{"title":"New message"}"""))))
        assertEquals(1, shadowOf(manager).allNotifications.size)
        assertTrue(AppHost.waitUntil { badge(opened, R.id.myBookingsFragment) == shown(counts(me).getInt("unreadCount")) })

        // Tapped while the app runs, a push naming a port opens its page in the running app
        OneSignal.open(OSNotification(JSONObject("""{"title":"Berths free tonight","launchURL":"navily://ports/1"}""")))
        assertTrue(AppHost.waitUntil { opened.navController().currentDestination?.id == R.id.portFragment && opened.hasText("Old Harbour") })
        assertEquals(1, opened.navController().currentBackStackEntry?.arguments?.getInt("port_id"))
    }

    @Test
    fun aDeepLinkOpensItsScreenOnceWithTheAppRunningOrNotAndAnotherSchemeIsDropped() {
        // The user signed in, then left the app
        AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD).finish()
        val mooring = AppHost.start(link("navily://moorings/101"))
        assertTrue(AppHost.waitUntil { mooring.hasText("Calanque Bay") })
        assertEquals(1, mooring.navController().backStack.count { it.destination.id == R.id.mooringFragment })

        // Running: a booking's link
        val booking = AppHost.start(link("navily://demands/1"))
        assertEquals(R.id.bookingFragment, booking.navController().currentDestination?.id)
        assertEquals(1, booking.navController().backStack.count { it.destination.id == R.id.bookingFragment })
        assertEquals(1, booking.navController().currentBackStackEntry?.arguments?.getInt("demand_id"))

        // A port's dates link opens that port's booking calendar, with its dates loaded
        val dates = AppHost.start(link("navily://ports/1/dates"))
        assertTrue(AppHost.waitUntil { dates.hasText("Choose your dates") && dates.findViewById<View>(R.id.calendarView)?.isShown == true })
        assertEquals(1, dates.navController().backStack.count { it.destination.id == R.id.bookingRequestDatesFragment })
        assertEquals(1, dates.navController().currentBackStackEntry?.arguments?.getInt("port_id"))

        // A link of another scheme is dropped: the map stays
        val other = AppHost.start(link("https://elsewhere.example/ports/1"))
        assertEquals(R.id.mapFragment, other.navController().currentDestination?.id)
        assertNull(other.intent.data)
    }

    @Test
    fun theLaunchCampaignShowsOverTheMapClosesAndItsTapOpensItsLinkAndIsLogged() {
        // Launch campaigns only (location 1): the map's previews show the same ad too.
        fun ad(type: String) = AppHost.serverRecords("adActions").count { (it["_userId"] as Number?)?.toInt() == 1 && it["adId"] == 1 && it["locationId"] == 1 && it["type"] == type }
        // An earlier test's ended app may still be logging its launch views: they land before the count is read.
        AppHost.waitUntil(2_000) { false }
        val views = ad("view")
        val main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        var campaign: FullScreenCampaignView? = null
        assertTrue(animated { campaign = main.findViewById(R.id.campaignView); campaign?.alpha == 1f })
        val image = campaign!!.findViewById<View>(R.id.campaignImageIV)
        val close = campaign!!.findViewById<View>(R.id.closeIV)
        assertTrue(image.width > 100 && image.height > 100 && close.width > 0 && close.isEnabled)
        assertEquals("Close", close.contentDescription)
        assertTrue(AppHost.waitUntil { ad("view") == views + 1 })

        // Back closes it instead of leaving the map
        main.onBackPressed()
        assertTrue(animated { main.findViewById<View>(R.id.campaignView) == null })
        assertFalse(main.isFinishing)

        // On the next start the close button closes it
        val again = AppHost.start(Intent(main, MainActivity::class.java))
        assertTrue(animated { again.findViewById<View>(R.id.campaignView)?.alpha == 1f })
        again.findViewById<View>(R.id.closeIV).performClick()
        assertTrue(animated { again.findViewById<View>(R.id.campaignView) == null })

        // And on the one after, its image opens its web link in a chooser, and the click is logged
        val clicks = ad("click")
        val third = AppHost.start(Intent(main, MainActivity::class.java))
        assertTrue(animated { third.findViewById<View>(R.id.campaignView)?.alpha == 1f })
        third.findViewById<View>(R.id.campaignImageIV).performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://sails-sale.example/offer", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.data.toString())
        assertTrue(AppHost.waitUntil { ad("click") == clicks + 1 })
    }

    @Test
    fun theDailyWorkerDeletesTheCachedRegions() {
        AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        val regions = get<RegionDao>(RegionDao::class.java)
        assertTrue(AppHost.waitUntil { runBlocking { regions.getRegions() }.isNotEmpty() })
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("syncWorkerPeriodic")
        assertEquals(WorkInfo.State.ENQUEUED, work.get().single().state)

        // A device runs the app in its package's process, where WorkManager runs work itself
        // (Robolectric leaves the process name out), and on a validated network, which the work waits for
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        workManager.schedulers.filterIsInstance<GreedyScheduler>().forEach {
            GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").apply { isAccessible = true }.set(it, null)
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        // WorkManager schedules its work again, as it does when the app's process starts
        thread { workManager.rescheduleEligibleWork() }.join()
        assertTrue(AppHost.waitUntil { runBlocking { regions.getRegions() }.isEmpty() })
        // And stays scheduled for the next day
        assertTrue(AppHost.waitUntil { work.get().single().let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 0 } })
    }

    @Test
    fun theActionsScreensLogReachTheServer() {
        fun logged(kind: String, type: String, item: Int?) = AppHost.serverRecords("logs")
            .count { (it["_userId"] as Number?)?.toInt() == 1 && it["kind"] == kind && it["type"] == type && (it["itemId"] as Number?)?.toInt() == item }
        val pages = logged("port", "page", 1)
        val checks = logged("user_subscription", "check_subscription", null)
        AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)

        // A bookable port's page is logged as seen, the premium offer as checked
        val port = AppHost.start(link("navily://ports/1"))
        assertTrue(AppHost.waitUntil { port.hasText("Old Harbour") })
        assertTrue(AppHost.waitUntil { logged("port", "page", 1) == pages + 1 })
        AppHost.start(link("navily://premium"))
        assertTrue(AppHost.waitUntil { logged("user_subscription", "check_subscription", null) == checks + 1 })
    }

    /** Waits as [AppHost.waitUntil] does, with the clock running, so animations end. */
    private fun animated(done: () -> Boolean) = AppHost.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun link(uri: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)

    private fun Activity.navController(): NavController = findNavController(R.id.navHostFragment)

    private fun Activity.hasText(text: String) = window.decorView.hasText(text)

    private fun View.hasText(text: String): Boolean = (this is TextView && isShown && this.text.contains(text)) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    /** The badge text on a bottom tab, or null without one. */
    private fun badge(main: Activity, tab: Int): String? =
        main.findViewById<ViewGroup>(tab).let { if (it.childCount == 3) (it.getChildAt(2) as TextView).text.toString() else null }

    private fun shown(count: Int) = if (count > 0) "$count" else null

    private fun counts(token: String) = JSONObject(AppHost.call("notifications/count", token, null))

    private fun chat(counts: JSONObject) = counts.getJSONObject("chat").getInt("unreadCount")

    private fun position(token: String) = JSONObject(AppHost.call("users/me", token, null)).getJSONObject("coordinate")
        .let { "${it.getDouble("latitude")},${it.getDouble("longitude")}" }

    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
    }
}
