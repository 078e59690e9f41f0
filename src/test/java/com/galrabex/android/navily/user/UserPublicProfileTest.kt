/*
 * Drives another boater's public profile through the app's own screens: each test signs in, opens
 * a conversation, taps its banner to reach the profile, then checks what the screen shows and what
 * the server keeps. Every helper reads the lateinit main activity that openProfileFromTheChat
 * sets, so that call must come first in a test. The server's side is read with AppHost.api under
 * Camille's account, and the block the second test makes is undone in finally so that it does not
 * carry over into later tests.
 */
package com.galrabex.android.navily.user

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Another boater's public profile, opened from a chat: name, boat, block and unblock, message, locate, score. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserPublicProfileTest {
    @After
    fun endProcess() = AppHost.endProcess()

    private lateinit var main: FragmentActivity

    /**
     * Clicks the view, then lets the app run for 300 ms; the wait's condition never holds and its
     * result is ignored, so the call is there only to let time pass.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        AppHost.waitUntil(300) { false }
    }

    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * Gives null when the view is not in the current layout, so a comparison inside waitUntil
     * simply fails until the view appears.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString()

    /**
     * Waits for the expected destination instead of pausing a fixed time, and fails the test if it
     * is never reached.
     */
    private fun back(to: Int) {
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.waitUntil { destination() == to })
    }

    /**
     * Reads Camille's block list as raw JSON text, so it is true only while a user whose firstName
     * is exactly "Alex" is on it.
     */
    private fun blocked() = AppHost.api("users/blacklist", email = OTHER_EMAIL, password = OTHER_PASSWORD).contains("\"firstName\":\"Alex\"")

    /** Opens the toolbar's overflow and picks its block item. */
    private fun toggleBlock() {
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // Fails here, not at the dialog, if the loaded profile hides the block item.
        assertTrue(toolbar.menu.findItem(R.id.block).isVisible)
        toolbar.showOverflowMenu()
        toolbar.menu.performIdentifierAction(R.id.block, 0)
        // Gives the confirmation dialog time to show; the positive button pressed next belongs to
        // the latest dialog Robolectric recorded, which is the one this tap opened.
        AppHost.waitUntil(300) { false }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.waitUntil(500) { false }
    }

    /** Opens the profile of the boater [name] through the conversation with them, as a user taps its banner. */
    private fun openProfileFromTheChat(email: String, password: String, name: String) {
        main = AppHost.signIn(email, password) as FragmentActivity
        tap(R.id.chatFragment)
        val conversations = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Scans the visible rows again on each call, because the list may still be filling; gives
        // the first row whose name equals [name], or null.
        fun row() = (0 until conversations.childCount).map { conversations.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.withUserNameTV)?.text?.toString() == name }
        assertTrue(AppHost.waitUntil { row() != null })
        // The assertion above has already proved that a row exists.
        row()!!.performClick()
        // The banner belongs to the conversation screen, so the tap waits until that screen has
        // been laid out.
        assertTrue(AppHost.waitUntil { main.findViewById<View>(R.id.profilesBannerView) != null })
        tap(R.id.profilesBannerView)
    }

    @Test
    fun profileFromAChatBlocksMessagesLocatesAndShowsTheScore() {
        // Signed in as Camille, looking at Alex's profile; blocked() below reads Camille's own
        // list.
        openProfileFromTheChat(OTHER_EMAIL, OTHER_PASSWORD, "Alex")
        assertTrue(AppHost.waitUntil { destination() == R.id.userPublicProfileFragment && text(R.id.userNameTV) == "Alex" })
        assertEquals("120 points", text(R.id.profileContributorScoreTV))
        // The name stands out from what is drawn behind it; his boat is shown.
        val name = main.findViewById<TextView>(R.id.userNameTV)
        // The name's top-left corner in window coordinates, used to sample the drawn window's
        // pixels under it.
        val at = IntArray(2).also { name.getLocationInWindow(it) }
        val window = AppHost.drawWindow(main)
        // Collects every pixel inside the name's bounds: a single distinct colour (text drawn in
        // the backdrop's colour, or nothing drawn) gives a set of size 1 and fails.
        assertTrue((0 until name.height).flatMap { y -> (0 until name.width).map { x -> window.getPixel(at[0] + x, at[1] + y) } }.toSet().size > 1)
        assertTrue(AppHost.texts(main.findViewById(R.id.boatNameLRRSIV)).contains("Blue Heron"))
        assertFalse(main.findViewById<View>(R.id.emptyBoatTV).isShown)

        // Block, then unblock: the server's block list follows.
        toggleBlock()
        assertTrue(AppHost.waitUntil { blocked() })
        // The same menu item now carries the unblock title, so the second toggleBlock call through
        // the same id unblocks.
        assertTrue(AppHost.waitUntil { main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.block).title == main.getString(R.string.public_profile_button_unblock) })
        toggleBlock()
        assertTrue(AppHost.waitUntil { !blocked() })

        // The score of the profile opened.
        tap(R.id.profileContributorScoreTV)
        assertTrue(AppHost.waitUntil { destination() == R.id.userContributorScoreFragment })
        assertEquals("120 points", text(R.id.scoreValueTV))
        tap(R.id.okBT)
        assertTrue(AppHost.waitUntil { destination() == R.id.userPublicProfileFragment })

        tap(R.id.locateUserBT)
        assertTrue(AppHost.waitUntil { destination() == R.id.mapFragment })
        back(R.id.userPublicProfileFragment)

        tap(R.id.sendMessageBT)
        assertTrue(AppHost.waitUntil { destination() == R.id.conversationFragment })
        // Going through the map and into a new conversation has not put Alex back on the list.
        assertFalse(blocked())
    }

    @Test
    fun aProfileWhoseOwnerBlockedTheUserShowsTheServersRefusal() {
        // Camille blocks user 1 with an empty body before the skipper signs in, so the profile's
        // load meets the server's refusal.
        AppHost.api("users/1/block", "", "camille@example.test", "harbour-password")
        try {
            openProfileFromTheChat(EMAIL, PASSWORD, "Camille")
            // The retry button is shown only in the error state, so waiting for it tells an error
            // apart from a page that is still loading.
            assertTrue(AppHost.waitUntil { destination() == R.id.userPublicProfileFragment && main.findViewById<View>(R.id.errorRetryBT)?.isShown == true })
            assertTrue(AppHost.texts(main.findViewById(R.id.multiStatesView)).contains("This profile is not available"))
        } finally {
            // Runs even when an assertion fails, so the block never outlives this test.
            AppHost.api("users/1/unblock", "", "camille@example.test", "harbour-password")
        }
    }

    /**
     * OTHER_EMAIL and OTHER_PASSWORD hold the same values as the literals used for the block and
     * unblock calls.
     */
    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
        const val OTHER_EMAIL = "camille@example.test"
        const val OTHER_PASSWORD = "harbour-password"
    }
}
