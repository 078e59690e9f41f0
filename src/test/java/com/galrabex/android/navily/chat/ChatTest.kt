/*
 * Drives the app's chat screens under Robolectric and checks two things: what the screens show,
 * and what the server keeps when it is read back with a separate token. Each test reaches the chat
 * through openChatTab or openConversation, which store the signed-in activity in main. Every
 * helper here (rows, row, destination, shownText, type) reads views through that field, so a test
 * that recreates the activity must assign the new one to it. Steps that finish asynchronously are
 * followed by AppHost.waitUntil or AppHost.pass rather than read at once. The skipper is user 1 on
 * the server, which is why firstNames and the group check single that id out.
 */
package com.galrabex.android.navily.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The chat tab from the launcher, signed in as the seeded skipper: the conversation list, a
 * conversation (send and open its messages, its options), a new chat, its users and a shared
 * location. Camille, the seeded skipper's contact, writes from her own device through the stand-in's API.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatTest {
    /**
     * Set by openChatTab and replaced after a recreation; reading it before openChatTab has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var main: Activity

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * Camille's message is posted before the tab opens, so the list the app loads already has her
     * conversation on top. The row titles are then compared, in order, with the server's own
     * listing for the skipper.
     */
    @Test
    fun chatHomeListsTheConversationsNewestFirstWithTheUnreadMarked() {
        AppHost.call("conversations/1/messages/create", camille(), "body=Fuel+dock+open+until+8")
        openChatTab()

        val titles = rows().map { it.text(R.id.withUserNameTV) }
        // The server's own list, as another client reads it, in the same order.
        val listed = JSONObject(AppHost.call("conversations?page=1&per_page=100", AppHost.serverToken(EMAIL, PASSWORD), null)).getJSONArray("data")
        // take(titles.size) is needed because rows() returns only the laid-out children, which can
        // be fewer than the server's up to 100 entries; firstNames drops user 1, so each server
        // title has the same form as a row's title.
        assertEquals((0 until listed.length()).map { firstNames(listed.getJSONObject(it).getJSONArray("users")) }.take(titles.size), titles)
        val newest = rows().first()
        assertEquals("Camille", newest.text(R.id.withUserNameTV))
        assertEquals("Fuel dock open until 8", newest.text(R.id.lastMessageTV))
        assertEquals("Kittiwake", newest.text(R.id.withUserBoatNameTV))
        assertTrue(newest.findViewById<View>(R.id.unreadDotIV).isShown)
        // row scrolls the list in steps until a match appears, since this older conversation may
        // sit below the visible rows.
        val read = row { it.text(R.id.lastMessageTV) == "Who sails to the islands on Sunday?" }
        assertEquals("Camille, Noa", read.text(R.id.withUserNameTV))
        assertFalse(read.findViewById<View>(R.id.unreadDotIV).isShown)
    }

    /**
     * Sends a text, the user's position and a searched place, then a photo. Each one is read back
     * through Camille's token. The test treats the server's data as newest first, so index 0 is
     * the last item sent.
     */
    @Test
    fun conversationSendsTextLocationAndPlaceThatTheServerKeeps() {
        // This position is what the share sheet sends; latest[1] compares its latitude within
        // 1e-3.
        FusedLocationProviderClient.setPosition(43.2951, 5.3639)
        openConversation("Camille")

        type(R.id.newMessageET, "See you at the fuel dock")
        main.findViewById<View>(R.id.sendBT).performClick()
        // waitUntil yields a Boolean: inside assertTrue a false result fails the test, while bare
        // calls elsewhere only wait.
        assertTrue(AppHost.waitUntil { "See you at the fuel dock" in messageTexts() })
        // Blanks only: the server refuses it and the app shows its error.
        type(R.id.newMessageET, "   ")
        main.findViewById<View>(R.id.sendBT).performClick()
        // shownText searches both the showing dialogs and the activity's own views, so the error
        // is found wherever it appears; tapping OK clears it before the next share.
        assertTrue(AppHost.waitUntil { shownText("Empty message") })
        AppHost.tapText(main, "OK")

        // The user's position, confirmed on the share sheet's map.
        main.findViewById<View>(R.id.shareUserLocIV).performClick()
        // Half a second lets the share sheet appear before its Send button is looked up by its
        // text.
        AppHost.pass(500)
        AppHost.tapText(main, "Send")
        // A place picked in the search: the sheet shows it, then it is sent.
        main.findViewById<View>(R.id.shareSpotIV).performClick()
        AppHost.waitUntil { destination() == R.id.mapSearchFragment }
        type(R.id.searchET, "Old")
        AppHost.pass(2000)
        AppHost.waitUntil { (main.findViewById<RecyclerView>(R.id.resultsSearchListRV)?.childCount ?: 0) > 0 }
        // The result is picked by its exact title rather than by position, since a query of "Old"
        // can list other matches ahead of it.
        main.findViewById<RecyclerView>(R.id.resultsSearchListRV).children.first { it.findViewById<TextView>(R.id.titleTV)?.text?.toString() == "Old Harbour" }.performClick()
        assertTrue(AppHost.waitUntil { shownText("Old Harbour") && destination() == R.id.conversationFragment })
        AppHost.tapText(main, "Send")
        val reader = camille()
        // Polls the server until the newest message carries a shareable item, which only the place
        // share adds; the app's list alone would not prove that the server kept it.
        assertTrue(AppHost.waitUntil { messages(reader).getJSONObject(0).optJSONObject("shareable")?.has("item") == true })
        assertTrue(AppHost.waitUntil { rows().any { it.findViewById<View>(R.id.spotHeroCardView) != null } })

        // Read once after both waits, so all three indices refer to one snapshot: 0 the place, 1
        // the position, 2 the text.
        val kept = messages(reader)
        val latest = (0 until 3).map { kept.getJSONObject(it) }
        assertEquals("Old Harbour", latest[0].getJSONObject("shareable").getJSONObject("item").getString("name"))
        // With 43.2951 set above, the kept latitude must lie between 43.2941 and 43.2961.
        assertEquals(43.2951, latest[1].getJSONObject("shareable").getJSONObject("coordinate").getDouble("latitude"), 1e-3)
        assertEquals("See you at the fuel dock", latest[2].getString("body"))

        // A photo picked in the phone's gallery, confirmed on the share sheet; the server keeps it and its viewer opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        main.findViewById<View>(R.id.sharePicIV).performClick()
        AppHost.pass(500)
        AppHost.sheetItem("Choose from the gallery")
        val picked = File(main.cacheDir, "deck.jpg")
        // Writes an 800 by 600 blue JPEG into the app's cache, so the picked Uri points at a real
        // file; its width is checked on the server below.
        picked.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        AppHost.answer(main, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The sheet opens 100 ms after its picture has loaded on Glide's threads: time passes until its Send button shows.
        assertTrue(AppHost.waitUntil { AppHost.pass(100); shownText("Send") })
        AppHost.tapText(main, "Send")
        assertTrue(AppHost.waitUntil { messages(reader).getJSONObject(0).optJSONObject("shareable")?.has("media") == true })
        // 800 is the width of the bitmap written above, so the server stored the picture's own
        // size.
        assertEquals(800, messages(reader).getJSONObject(0).getJSONObject("shareable").getJSONObject("media").getJSONObject("size").getInt("width"))
        assertTrue(AppHost.waitUntil { rows().any { it.findViewById<View>(R.id.mediaIV) != null } })
        val photo = rows().first { it.findViewById<View>(R.id.mediaIV) != null }.findViewById<View>(R.id.mediaIV)
        // A width and height above 1 rule out an image view that is attached but not yet laid out.
        assertTrue(photo.isShown && photo.width > 1 && photo.height > 1)
        photo.performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.spotPhotosFragment })
    }

    /**
     * Location was granted by openChatTab and is denied here, so the share asks for it again. The
     * activity is recreated while that request is open, and the same title must show again before
     * its skip button closes it.
     */
    @Test
    fun theLocationSheetOutlivesTheDeviceTurning() {
        openConversation("Camille")
        // The user took the app's location permission back in the phone's settings.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        main.findViewById<View>(R.id.shareUserLocIV).performClick()
        AppHost.pass(500)
        val title = main.getString(R.string.conversation_ask_location_title)
        assertTrue(shownText(title))
        // recreate returns the new activity, and main must take it: the helpers would otherwise
        // keep reading the old one's views.
        main = AppHost.recreate(main)
        assertTrue(AppHost.waitUntil { shownText(title) })
        // The skip button is searched in the topmost showing dialog's window, because it is not in
        // main's view tree.
        AppHost.views(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView).first { it.id == R.id.askLocationSkipButton }.performClick()
        assertTrue(AppHost.waitUntil { !shownText(title) })
    }

    @Test
    fun conversationOpensAPlaceCamilleShared() {
        // Camille shares mooring 101 as a message, and the row for it holds a spotHeroCardView.
        AppHost.call("conversations/1/messages/create", camille(), "mooring_id=101")
        // The device knows where it is: the mooring page waits for a position to give its distance.
        FusedLocationProviderClient.setPosition(43.1, 5.9)
        openConversation("Camille")
        // The card is opened with touch events through tap, not with performClick.
        tap(rows().first { it.findViewById<View>(R.id.spotHeroCardView) != null }.findViewById(R.id.spotHeroCardView))
        assertTrue(AppHost.waitUntil { destination() == R.id.mooringFragment && main.findViewById<TextView>(R.id.mooringTitle)?.text?.toString() == "Calanque Bay" })
    }

    /**
     * Mutes the conversation through the options menu and confirms the change on the server. It
     * then unmutes through the API before the banner is tapped.
     */
    @Test
    fun conversationOptionsMuteOnTheServerAndTheBannerOpensTheProfile() {
        openConversation("Camille")
        // The banner reads her boat under her name.
        assertTrue(AppHost.waitUntil { main.findViewById<TextView>(R.id.subtitleTV)?.text?.toString() == "Kittiwake" })
        // Options: mute, confirmed, reaches the server.
        AppHost.waitUntil { main.findViewById<View>(R.id.options) != null }
        main.findViewById<View>(R.id.options).performClick()
        AppHost.tapText(main, "Mute")
        // The second tap on "Mute" answers the confirmation that the first one opens.
        AppHost.tapText(main, "Mute")
        val token = AppHost.serverToken(EMAIL, PASSWORD)
        // Each poll re-reads the conversation, so the check passes only once the server's
        // permissions.mute has become -1.
        assertTrue(AppHost.waitUntil { JSONObject(AppHost.call("conversations/1", token, null)).getJSONObject("permissions").getInt("mute") == -1 })
        AppHost.call("conversations/1/unmute", token, "")
        // The banner opens the single other member's profile.
        main.findViewById<View>(R.id.profilesBannerView).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.userPublicProfileFragment })
    }

    @Test
    fun conversationOptionsLeaveAGroupOnTheServer() {
        // Camille starts a group with the skipper and Noa.
        val camille = camille()
        // Camille's token asks conversations/last for receivers 1 and 3, and the returned id names
        // the group used below.
        val group = JSONObject(AppHost.call("conversations/last?receiver_ids=1,3", camille, null)).getInt("id")
        AppHost.call("conversations/$group/messages/create", camille, "body=Regatta+crew+wanted")
        // Title and last message must both match, so a row with this title but another last
        // message is passed over.
        openConversation("Noa, Camille", "Regatta crew wanted")
        AppHost.waitUntil { main.findViewById<View>(R.id.options) != null }
        main.findViewById<View>(R.id.options).performClick()
        AppHost.tapText(main, "Leave")
        AppHost.tapText(main, "Leave")
        // Back on the chat home, which no longer lists it; Camille sees the skipper gone.
        assertTrue(AppHost.waitUntil { destination() == R.id.chatFragment && rows().isNotEmpty() && rows().none { it.text(R.id.lastMessageTV) == "Regatta crew wanted" } })
        val users = JSONObject(AppHost.call("conversations/$group", camille, null)).getJSONArray("users")
        // single fails if user 1 is missing or listed twice; the user stays in the member list,
        // with quitConversation set to true.
        assertTrue((0 until users.length()).map { users.getJSONObject(it) }.single { it.getInt("id") == 1 }.getBoolean("quitConversation"))
    }

    @Test
    fun newChatInvitesAFriendThenPicksTwoUsersAndOpensTheirConversation() {
        openChatTab()
        main.findViewById<View>(R.id.newChatView).performClick()
        AppHost.waitUntil { destination() == R.id.chatCreateFragment }
        // Invite a friend: the system share sheet gets the server's invitation.
        main.findViewById<View>(R.id.inviteFriendView).performClick()
        // Assigned inside the lambda, because nextStartedActivity hands out each started intent
        // only once; it is polled until a send or chooser intent appears.
        var shared: Intent? = null
        assertTrue(AppHost.waitUntil { shared = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            shared?.action in listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND) })
        // A chooser wraps the share intent in EXTRA_INTENT, while a plain ACTION_SEND carries the
        // text itself, so either source is read.
        val text = (shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared!!).getStringExtra(Intent.EXTRA_TEXT)
        // The shared text is also the failure message, so a mismatch shows what was actually
        // shared.
        assertTrue(text, text!!.contains("invite/1"))

        // Nobody by that name: the search says so.
        search("Zorglub")
        assertTrue(main.findViewById<View>(R.id.noResultsTV).isShown)
        // Each name is searched in turn and its first result is tapped, which adds one user to the
        // selection; 300 ms pass before the next search replaces the list.
        for (name in listOf("Camille", "Noa")) {
            search(name)
            main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
            AppHost.pass(300)
        }
        assertEquals("2 / 10", main.findViewById<TextView>(R.id.selectedUsersCountTV).text.toString())
        // The toolbar's arrow creates the conversation with both.
        main.findViewById<ViewGroup>(R.id.toolbar).children.last { it.hasOnClickListeners() }.performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.conversationFragment && main.findViewById<View>(R.id.profilesBannerView) != null })
        assertEquals("Camille, Noa", main.findViewById<TextView>(R.id.titleTV).text.toString())
        // A separate read from the server confirms that the conversation exists there, not only on
        // screen.
        val listed = JSONObject(AppHost.call("conversations?page=1&per_page=100", AppHost.serverToken(EMAIL, PASSWORD), null)).getJSONArray("data")
        assertTrue((0 until listed.length()).any { firstNames(listed.getJSONObject(it).getJSONArray("users")) == "Camille, Noa" })
    }

    @Test
    fun conversationUsersListOpensAMembersProfile() {
        // The existing conversation of Camille and Noa is picked by its last message as well as
        // its title.
        openConversation("Camille, Noa", "Who sails to the islands on Sunday?")
        main.findViewById<View>(R.id.profilesBannerView).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.conversationUsersFragment })
        // Both lists are read from the same rows() call order, so each boat name is checked
        // against the member in the same position.
        assertEquals(listOf("Camille", "Noa"), rows().map { it.text(R.id.titleTV) })
        assertEquals(listOf("Kittiwake", "Puffin"), rows().map { it.text(R.id.boatNameTV) })
        rows()[1].performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.userPublicProfileFragment })
    }

    @Test
    fun sharedLocationOpensOnAMap() {
        // Camille's message carries bare latitude and longitude fields, and the map's pin must
        // return those values within 1e-6.
        AppHost.call("conversations/1/messages/create", camille(), "latitude=43.2801&longitude=5.3501")
        openConversation("Camille")
        // Camille's (a row with her name), not one the skipper shared.
        rows().first { it.findViewById<View>(R.id.locationLayout) != null && it.findViewById<View>(R.id.userInfoTV) != null }
            .findViewById<View>(R.id.locationLayout).performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.locationMapFragment })
        assertEquals("Location of Camille", main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString())
        // The map fragment sits under the nav host's current fragment, in that fragment's child
        // manager; either !! fails the test if a level is missing.
        val map = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
            .primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
        var pin: Marker? = null
        // getMapAsync is asked again on each poll, because its callback may run later.
        // singleOrNull leaves pin null unless exactly one Marker is among the map's shapes.
        assertTrue(AppHost.waitUntil { map.getMapAsync { pin = it.shapes.filterIsInstance<Marker>().singleOrNull() }; pin != null })
        assertEquals(43.2801, pin!!.position.latitude, 1e-6)
        assertEquals(5.3501, pin!!.position.longitude, 1e-6)
    }

    /**
     * Grants location, launches and signs in, then taps the chat item in the bottom bar. It waits
     * for at least one conversation row, so an empty list fails here.
     */
    private fun openChatTab() {
        // The user allowed location when the app asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        main = AppHost.logIn(AppHost.launch(), EMAIL, PASSWORD)
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).findViewById<View>(R.id.chatFragment).performClick()
        assertTrue(AppHost.waitUntil { rows().isNotEmpty() })
    }

    /**
     * A null lastMessage matches on the title alone. The wait needs both the conversation
     * destination and a message row, because rows() reads whichever recyclerView the current
     * screen shows.
     */
    private fun openConversation(title: String, lastMessage: String? = null) {
        openChatTab()
        row { it.text(R.id.withUserNameTV) == title && (lastMessage == null || it.text(R.id.lastMessageTV) == lastMessage) }.performClick()
        assertTrue(AppHost.waitUntil { destination() == R.id.conversationFragment && rows().isNotEmpty() })
    }

    /** The list's row that [matches], scrolled to as a user does. */
    private fun row(matches: (View) -> Boolean): View {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Starting from the top means rows above the current scroll position are not missed.
        list.scrollToPosition(0)
        repeat(30) {
            // A condition that is never true makes waitUntil simply let 300 ms pass while the list
            // settles.
            AppHost.waitUntil(300) { false }
            // Because repeat is inline, this return leaves row itself with the match.
            rows().firstOrNull(matches)?.let { return it }
            list.scrollBy(0, list.height / 2)
        }
        // After 30 half-height scrolls with no match, first throws NoSuchElementException.
        return rows().first(matches)
    }

    private fun search(query: String) {
        type(R.id.searchET, query)
        AppHost.pass(500)
        // Waits up to five seconds for the progress bar to be gone and for either results or the
        // no-results text to show; a missing progressBar keeps the condition false. The wait is
        // not asserted.
        AppHost.waitUntil(5_000) { main.findViewById<View>(R.id.progressBar)?.isShown == false && (main.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 || main.findViewById<View>(R.id.noResultsTV).isShown) }
    }

    /**
     * Sets the text directly, without key events; text watchers on the field still see the change.
     */
    private fun type(id: Int, text: String) = main.findViewById<EditText>(id).setText(text)

    /**
     * Holds only the attached children, not the whole adapter, and is empty when the current
     * screen has no recyclerView.
     */
    private fun rows(): List<View> = main.findViewById<RecyclerView>(R.id.recyclerView)?.children?.toList().orEmpty()

    private fun messageTexts() = rows().mapNotNull { it.findViewById<TextView>(R.id.messageTV)?.text?.toString() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Null when the nav controller has no current destination.
     */
    private fun destination() = ((main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Walks every view of each showing dialog and of the activity. A view counts only when it is
     * shown and its whole text equals the argument, so a substring does not match.
     */
    private fun shownText(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.plus(main.window.decorView)
        .any { root -> all(root).any { it.isShown && (it as? TextView)?.text?.toString() == text } }

    /**
     * Returns v and all its descendants, depth first; a view that is not a group gives a list of
     * just itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())

    /** A finger's tap on [view]'s middle, for views that read touches rather than clicks. */
    private fun tap(view: View) {
        // Both events share one downTime and are stamped 10 ms after it, at the view's center in
        // its own coordinates.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, action, view.width / 2f, view.height / 2f, 0))
        }
        // Lets 500 ms pass for whatever the touch starts.
        AppHost.waitUntil(500) { false }
    }

    /**
     * The first 25 messages of conversation 1, as read with the given token.
     */
    private fun messages(token: String) = JSONObject(AppHost.call("conversations/1/messages?page=1&per_page=25", token, null)).getJSONArray("data")

    private fun camille() = AppHost.serverToken("camille@example.test", "harbour-password")

    /**
     * Joins every member's first name except user 1's with ", ", in the server's order; members 1,
     * Camille and Noa give "Camille, Noa".
     */
    private fun firstNames(users: JSONArray) = (0 until users.length()).map { users.getJSONObject(it) }
        .filter { it.getInt("id") != 1 }.joinToString(", ") { it.getString("firstName") }

    /**
     * The account every test signs in with; serverToken uses the same pair to read the server as
     * that user.
     */
    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
    }
}
