/*
 * Exercises the comment form and the report screen from a mooring page and a shop page, opening
 * each through the page's contribute sheet. Each test checks the nav destination and what the
 * server has stored. Each test first sets main through AppHost.openSpot, openShop or logIn, and
 * the helpers read views and the nav controller through it. Nearly every action is followed by
 * AppHost.pass, so queued work runs before the next check; eventually polls for text that appears
 * later. The Config qualifier fixes the screen at 411 by 891 dp.
 */
package com.galrabex.android.navily.comment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHost.api
import com.galrabex.android.navily.AppHost.pass
import com.galrabex.android.navily.AppHost.textLines
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.report.usecase.CreateReportUseCase
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Comments on a mooring and on a shop (rating and text, the server's check, review, edit, delete)
 * and reports of a mooring's error and of a shop, each from the page's contribute menu; what the
 * server keeps is read back from it.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CommentAndReportTest {
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * Set at the start of each test; the helpers' view lookups and destination() all go through
     * it.
     */
    private lateinit var main: AppCompatActivity

    @Test
    fun mooringCommentIsCheckedWrittenEditedAndDeleted() {
        main = AppHost.openSpot("Calanque Bay", R.id.mooringTitle)
        contribute("Write a comment")
        assertEquals(R.id.commentFragment, destination())
        // Untouched, the form goes back without asking; touched, it asks, and Discard leaves it.
        main.onBackPressedDispatcher.onBackPressed()
        pass()
        assertEquals("", dialogText())
        assertEquals(R.id.mooringFragment, destination())
        contribute("Write a comment")
        // Setting only the rating counts as a change, so back now asks before leaving.
        main.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        main.onBackPressedDispatcher.onBackPressed()
        pass()
        assertTrue(dialogText(), "Discard your changes?" in dialogText())
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).let { assertEquals("Discard", it.text.toString()); it.performClick() }
        pass(2000)
        assertEquals(R.id.mooringFragment, destination())
        contribute("Write a comment")
        // No rating: the form stays and nothing is sent.
        tap(R.id.mainActionBT)
        assertEquals(R.id.commentFragment, destination())
        main.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        // Too short for the server's check.
        main.findViewById<EditText>(R.id.messageET).setText("ok")
        tap(R.id.mainActionBT)
        assertTrue(dialogText(), "This comment is too short" in dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        // The refused send must leave no comment by user 1 on mooring 101.
        assertTrue(myComments("moorings/101").isEmpty())

        main.findViewById<EditText>(R.id.messageET).setText("calm   night, good holding")
        tap(R.id.mainActionBT)
        // The text typed as "calm   night, good holding" reads "Calm night, good holding" after
        // mainActionBT, with its spaces collapsed and its first letter raised.
        assertEquals("Calm night, good holding", main.findViewById<EditText>(R.id.messageET).text.toString())
        // The review footer's confirm is the step that sends; only after it does the page return.
        tap(R.id.reviewFooterConfirmBT)
        assertEquals(R.id.mooringFragment, destination())
        assertTrue(eventually { "Calm night, good holding" in textLines(main.findViewById(R.id.commentsView)) })
        // single also proves that exactly one comment was stored, with the 4 stars set above as
        // its note.
        assertEquals(4, myComments("moorings/101").single().getInt("note"))

        // The row's commentBT reopens the form on this comment; the single check afterwards proves
        // the edit replaced it rather than adding another.
        commentButtonOf("Calm night, good holding").performClick()
        pass(2000)
        main.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        main.findViewById<EditText>(R.id.messageET).setText("Calm night, very good holding")
        tap(R.id.mainActionBT)
        assertTrue(eventually { "Calm night, very good holding" in textLines(main.findViewById(R.id.commentsView)) })
        // The comment's JSON is the failure message, so a mismatch shows what the server kept.
        myComments("moorings/101").single().let { assertTrue(it.toString(), "Calm night, very good holding" in it.toString() && it.getInt("note") == 5) }

        deleteComment("Calm night, very good holding")
        assertEquals(R.id.mooringFragment, destination())
        assertTrue(myComments("moorings/101").isEmpty())
    }

    @Test
    fun shopCommentIsWrittenAndTheShopReported() {
        // Covers the same write, edit and delete path as the mooring test, but through the shop's
        // page and its shops/1 comments.
        openShop()
        contribute("Write a comment")
        main.findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        main.findViewById<EditText>(R.id.messageET).setText("Good coffee on the quay")
        tap(R.id.mainActionBT)
        tap(R.id.reviewFooterConfirmBT)
        assertEquals(R.id.shopDetailFragment, destination())
        assertTrue(eventually { "Good coffee on the quay" in textLines(main.findViewById(R.id.commentsView)) })
        assertEquals(3, myComments("shops/1").single().getInt("note"))
        // Edited on the shop's own endpoint, then deleted, from the shop page's comment row.
        commentButtonOf("Good coffee on the quay").performClick()
        pass(2000)
        main.findViewById<EditText>(R.id.messageET).setText("Good coffee and cake on the quay")
        tap(R.id.mainActionBT)
        assertTrue(eventually { "Good coffee and cake on the quay" in textLines(main.findViewById(R.id.commentsView)) })
        assertTrue("Good coffee and cake on the quay" in myComments("shops/1").single().toString())
        deleteComment("Good coffee and cake on the quay")
        assertEquals(R.id.shopDetailFragment, destination())
        assertTrue(myComments("shops/1").isEmpty())

        contribute("Report an error")
        assertEquals(R.id.reportFragment, destination())
        sendReport("Closed for the winter", "shop", 1, R.id.shopDetailFragment)
    }

    @Test
    fun mooringErrorIsReported() {
        main = AppHost.openSpot("Calanque Bay", R.id.mooringTitle)
        contribute("Report an error")
        assertEquals(R.id.reportFragment, destination())
        // An empty report is refused and the screen stays.
        tap(R.id.sendBT)
        // Only the word "message" is required of the refusal dialog's text.
        assertTrue(dialogText(), "message" in dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.reportFragment, destination())
        sendReport("The beach has gone", "mooring", 101, R.id.mooringFragment)
    }

    /** The use case the report screen runs also reports a photo, on the photo's own endpoint. */
    @Test
    fun aPhotoIsReportedThroughTheReportUseCase() {
        // Signs in without going to any page, because the use case is fetched from Koin's global
        // container and run directly.
        main = AppHost.logIn(AppHost.launch(), "skipper@example.test", "sea-password") as AppCompatActivity
        val photo = Media(id = 6, mime = "image/png", url = "")
        // runBlocking waits for executeNow, and getOrThrow turns a failed result into an exception
        // that fails the test.
        runBlocking { GlobalContext.get().get<CreateReportUseCase>().executeNow(CreateReportUseCase.Params(photo, "Not this place")).getOrThrow() }
        assertTrue(reports().any { it["kind"] == "media" && it["itemId"] == 6 && it["message"] == "Not this place" })
    }

    /** Signs in, opens the port from the map, then its premium shop's card. */
    private fun openShop() {
        // Opens the port, which waits until its shop section lists Quay Bistro.
        main = AppHost.openSpot("Old Harbour", R.id.portTitle)
        val shops = main.findViewById<ViewGroup>(R.id.shopSectionView)
        assertTrue(eventually { "Quay Bistro" in textLines(shops) })
        // Descends depth first and returns the first view whose parent is a RecyclerView and whose
        // text has Quay Bistro, meaning the card itself rather than a label inside it.
        fun card(view: View): View? = if (view.parent is RecyclerView && "Quay Bistro" in textLines(view)) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { card(group.getChildAt(it)) } }
        // !! fails the test when no card matched.
        card(shops)!!.performClick()
        pass(2000)
        assertEquals(R.id.shopDetailFragment, destination())
    }

    private fun contribute(item: String) {
        // The contribute button opens a sheet, and sheetItem picks the entry by its text.
        tap(R.id.contributeBT)
        AppHost.sheetItem(item)
    }

    /** Opens the user's comment reading [message] from its row and deletes it from the toolbar, confirming. */
    private fun deleteComment(message: String) {
        commentButtonOf(message).performClick()
        pass(2000)
        // The remove action is triggered through the toolbar menu's identifier rather than by
        // clicking a view.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.remove, 0)
        pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        pass(3000)
    }

    private fun commentButtonOf(message: String): View {
        val comments = main.findViewById<ViewGroup>(R.id.commentsView)
        // Uses the same walk as openShop's card: the row must hold a commentBT, contain the
        // message and sit directly in a RecyclerView.
        fun row(view: View): View? = if (view.findViewById<View>(R.id.commentBT) != null && message in textLines(view) && view.parent is RecyclerView) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { row(group.getChildAt(it)) } }
        // !! fails the test when no comment row holds the message.
        return row(comments)!!.findViewById(R.id.commentBT)
    }

    /** The skipper's comments on [spot] (as `moorings/101`), as the server keeps them. */
    private fun myComments(spot: String) = JSONObject(api("$spot/comments?page=1&per_page=300")).getJSONArray("data")
        .let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.filter { it.optJSONObject("author")?.optInt("id") == 1 }

    /** The reports the stand-in server keeps (no endpoint reads them back), from its store. */
    private fun reports() = AppHost.serverRecords("reports").map { it.mapValues { (_, v) -> (v as? Number)?.toInt() ?: v } }

    /** Sends [message] from the report screen, which closes on [page]; the server keeps it as a report of [kind] [item]. */
    private fun sendReport(message: String, kind: String, item: Int, page: Int) {
        main.findViewById<EditText>(R.id.messageET).setText(message)
        tap(R.id.sendBT)
        pass(2000)
        assertEquals(page, destination())
        // reports() turns stored numbers into Int, so itemId compares equal to the Int item
        // whatever numeric type the store kept.
        assertTrue(reports().any { it["kind"] == kind && it["itemId"] == item && it["message"] == message })
    }

    /**
     * Gives the latest dialog's text only while it is showing; a dismissed or absent dialog gives
     * "".
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { textLines(it.window!!.decorView) } ?: ""

    /**
     * Null when the nav controller has no current destination.
     */
    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * Every tap is followed by 2000 ms of passed time, so the screen it opens or the request it
     * sends has run before the next check.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        pass(2000)
    }

    /**
     * Checks up to 20 times with a pass after each, then once more, making 21 checks in all; it
     * returns false rather than throwing.
     */
    private fun eventually(done: () -> Boolean): Boolean {
        repeat(20) { if (done()) return true; pass() }
        return done()
    }
}
