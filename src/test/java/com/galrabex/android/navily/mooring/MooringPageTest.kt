/*
 * Drives the mooring and port pages through AppHost. Each test opens a spot by name with
 * AppHost.openSpot, keeps the activity in the shared main field, then taps views and asserts both
 * on the text the screens show and on the JSON that api() reads back. The private helpers all read
 * main: tap clicks and then waits, typeInDialog fills and confirms the input dialog that a field
 * opens, destination reads the navigation controller, and openListings and rowOf retry until a
 * list has the rows they need. AppHost.endProcess runs after every test.
 */
package com.galrabex.android.navily.mooring

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHost.api
import com.galrabex.android.navily.AppHost.pass
import com.galrabex.android.navily.AppHost.textLines
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.map.MapTabStartTest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The mooring page and what it leads to, reached as a user does: the map's search, the mooring's
 * preview card, then the page's own buttons, menus and rows (the map layout needs a phone-sized
 * screen, as PortPageTest explains). What the user changes is read back from the stand-in server.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MooringPageTest {
    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * Every test assigns this first. The helpers read it, so calling one before openSpot throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: AppCompatActivity

    @Test
    fun mooringPageShowsItsSeabedSeagrassAlertAndNearbyBookablePorts() {
        main = AppHost.openSpot("Calanque Bay", R.id.mooringTitle)
        // textLines gives one string, so each check below is a substring test: "6.2 nm" needs only
        // to appear somewhere on the page.
        val page = textLines(main.findViewById(R.id.scrollView))
        for (shown in listOf("Turquoise inlet, crowded in August.", "Anchoring allowed", "Good holding in sand, swell from the south.", "Old Harbour", "6.2 nm"))
            assertTrue(shown, shown in page)
        assertTrue("Jellyfish swarm in the bay." in textLines(main.findViewById(R.id.spotAlertView)))
        // The alert section stays, its empty text and add button gone with an alert reported; the nearby ports show.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE), listOf(R.id.alertSectionSV, R.id.alertEmptyTV, R.id.addAlertBT, R.id.portNearby).map { main.findViewById<View>(it).visibility })
        // Sand and seaweed are shown and rock is gone, which matches the seabed the page reports.
        for ((seabed, shown) in listOf(R.id.seabedSandView to View.VISIBLE, R.id.seabedSeaWeedView to View.VISIBLE, R.id.seabedRockView to View.GONE))
            assertEquals(shown, main.findViewById<View>(seabed).visibility)
        // The shelter section's help icon opens the weather score's help.
        val help = main.findViewById<View>(R.id.protectionsSectionSV).findViewById<View>(R.id.helpIV)
        assertTrue(help.isShown && help.width > 0)
        // Nothing waits after this click; dialogText reads the latest dialog only while it is
        // showing.
        help.performClick()
        assertTrue(main.getString(R.string.weather_score_help_alert_title) in dialogText())
        // The dialog is closed before the next tap, so it cannot cover the card.
        AppHost.tapDialogButton("OK")

        tap(R.id.seaGrassCard)
        assertEquals(R.id.seaGrassDetailFragment, destination())
        assertTrue("Anchor on sand" in textLines(main.findViewById(R.id.scrollView)))
        // Back returns to the mooring page, and the wait lets its nearby-port list lay out again
        // before getChildAt(0) reads the first row.
        main.onBackPressedDispatcher.onBackPressed()
        pass(2000)

        // The port around the mooring shows its price.
        assertEquals(View.VISIBLE, main.findViewById<RecyclerView>(R.id.moorningAroundPortRecycleView).getChildAt(0).findViewById<View>(R.id.priceContent).visibility)
        // Same first row as above: its button opens that port's page.
        main.findViewById<RecyclerView>(R.id.moorningAroundPortRecycleView).getChildAt(0).findViewById<View>(R.id.goToPortButton).performClick()
        pass(2000)
        assertEquals(R.id.portFragment, destination())
        // The safe calls let the check run while the port page's title view is not in the
        // hierarchy yet.
        assertTrue(AppHost.waitUntil(10_000) { main.findViewById<TextView>(R.id.portTitle)?.text?.toString() == "Old Harbour" })
    }

    @Test
    fun spotAlertIsRefusedFarFromTheMooringAndItsShopsAreFiltered() {
        main = AppHost.openSpot("Island Buoys", R.id.mooringTitle)
        // Island Buoys has no alert, so the empty text shows.
        assertEquals("No alert is reported here.", main.findViewById<TextView>(R.id.alertEmptyTV).text.toString())
        // The boat is some 40 km away: an alert is taken within a nautical mile only.
        tap(R.id.addAlertBT)
        // The dialog's text is the message, so a failure shows what the dialog said instead.
        assertTrue(dialogText(), "Too far away" in dialogText())
        assertEquals(R.id.mooringFragment, destination())
        // Dismissed so that a later dialogText cannot read this dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // The page's shop section opens the filter with the shops around this mooring, of the category tapped.
        val categories = main.findViewById<View>(R.id.shopSectionView).findViewById<RecyclerView>(R.id.filterRV)
        (0 until categories.childCount).map { categories.getChildAt(it) }.first { "Nautical services" in textLines(it) }.let { it.findViewById<View>(R.id.filterItem) ?: it }.performClick()
        pass(2000)
        assertEquals(R.id.shopFilterFragment, destination())
        // The list is looked up in the current screen's own view, not with main.findViewById: the
        // mooring page's shop section also holds a filterRV, and the activity lookup could return
        // that one.
        val shops = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.filterRV)
        assertTrue(AppHost.waitUntil(5_000) { "Rigging Works" in textLines(shops) })
        // Shops of other categories must be absent, not only the right one present.
        assertTrue(textLines(shops), "Island Grocer" !in textLines(shops) && "Sail Loft" !in textLines(shops))
    }

    @Test
    fun practicalInfoIsEditedKeptAndShown() {
        main = AppHost.openSpot("Island Buoys", R.id.mooringTitle)
        tap(R.id.contributeBT)
        // Picks the entry from the sheet that the contribute button opens.
        AppHost.sheetItem("Edit the information")
        assertEquals(R.id.mooringEditFragment, destination())
        typeInDialog(R.id.vhfET, "9")
        typeInDialog(R.id.placesNumberET, "12")
        // Leaving with changes asks first; the user stays to save them.
        main.onBackPressedDispatcher.onBackPressed()
        pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        assertEquals(R.id.mooringEditFragment, destination())

        // Runs the toolbar's done item the way a tap on it would.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.done, 0)
        pass(3000)
        assertEquals(R.id.mooringFragment, destination())
        val info = textLines(main.findViewById(R.id.mooringPracticalInfoView))
        // "9\n" needs a 9 that ends a line; a bare "9" would also match inside "12 places".
        assertTrue(info, "9\n" in info && "12 places" in info)
        // Read as Island Buoys' record, the spot edited above.
        val mooring = api("moorings/102")
        assertTrue(mooring, "\"vhf\":9" in mooring && "\"placeNumber\":12" in mooring)
    }

    @Test
    fun aMaxLengthTypedWhereNoneWasKnownCanBeClearedAgain() {
        main = AppHost.openSpot("Island Buoys", R.id.mooringTitle)
        tap(R.id.contributeBT)
        AppHost.sheetItem("Edit the information")
        typeInDialog(R.id.maxLengthET, "15")
        // startsWith allows text after the number in the field.
        assertTrue(main.findViewById<EditText>(R.id.maxLengthET).text.startsWith("15"))
        // Opened again, the dialog takes an empty field, which sets the length back to unknown.
        tap(R.id.maxLengthET)
        // The dialog that the tap on the field reopened.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText("")
        // The dialog must still accept input once the field is empty; otherwise the length could
        // not be cleared.
        assertTrue(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        pass()
        assertEquals("", main.findViewById<EditText>(R.id.maxLengthET).text.toString())
    }

    @Test
    fun mooringWeatherIsLimitedWithoutPremiumThenUnlockedByAPurchase() {
        // Signs in as a separate account that has no premium yet.
        main = AppHost.openSpot("Island Buoys", R.id.mooringTitle, "forecast@example.test", "deck-password")
        val weather = main.findViewById<View>(R.id.mooringWeatherLayout)
        val wind = weather.findViewById<TextView>(R.id.windVelocityTV)
        // matches needs the whole text to fit, so a label with extra words fails.
        assertTrue(wind.text.toString(), Regex("Wind [\\d.]+ knots").matches(wind.text))
        // The shelter score of the hour, a share of 100.
        val score = weather.findViewById<TextView>(R.id.score).text.lines().last()
        // matchEntire returns null for any other form, so the !! fails the test; the captured
        // number must lie within 0..100.
        assertTrue(score, Regex("(\\d+) %").matchEntire(score)!!.groupValues[1].toInt() in 0..100)
        // Past the local time the forecast is locked and the premium card shows.
        val slots = weather.findViewById<RecyclerView>(R.id.recycler)
        // Scrolls the slots one list width to the right, past the hours that are shown for free.
        slots.scrollBy(slots.width, 0)
        pass()
        // The locked slot shows "-" in place of a wind speed.
        assertEquals("-", wind.text.toString())
        weather.findViewById<View>(R.id.profilePremiumLayout).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        pass(2000)
        assertEquals(R.id.premiumAdvantageFragment, destination())
        // The advantage tells about the weather score, under its title.
        assertEquals(main.getString(R.string.weather_score_help_alert_text), main.findViewById<TextView>(R.id.advantage_subtitle).text.toString())

        // From the advantage, the offer: the user subscribes, the store stand-in takes no payment, and the test's own purchase makes the user premium.
        PlayStoreStandIn.addSkuDetails(SkuDetails("""{"productId":"premium_one_year.v2","type":"subs","price":"39,99 €"}"""))
        main.findViewById<View>(R.id.discover_premium_button).performClick()
        // Both conditions must hold at once; when btnPrice is missing, toString gives "null",
        // which does not match.
        assertTrue(AppHost.waitUntil { destination() == R.id.premiumInfoFragment && main.findViewById<TextView>(R.id.btnPrice)?.text.toString() == "39,99 €" })
        main.findViewById<View>(R.id.subscribeBT).performClick()
        pass()
        // Recorded after subscribeBT, with acknowledged false and an empty signature.
        PlayStoreStandIn.recordPurchase(Purchase("""{"orderId":"GPA.forecast-token","productId":"premium_one_year.v2","type":"subs","purchaseToken":"forecast-token","acknowledged":false}""", ""))
        assertTrue(AppHost.waitUntil { destination() == R.id.premiumAccountFragment })
        // Each retry presses back once and waits, until the mooring page is the destination again.
        assertTrue(AppHost.waitUntil { main.onBackPressedDispatcher.onBackPressed(); pass(); destination() == R.id.mooringFragment })
        val unlocked = main.findViewById<View>(R.id.mooringWeatherLayout)
        // Looked up again after returning instead of reusing weather.
        unlocked.findViewById<RecyclerView>(R.id.recycler).apply { scrollBy(width, 0) }
        pass()
        val windLater = unlocked.findViewById<TextView>(R.id.windVelocityTV)
        // Any unit may follow the number, where the locked check above needed knots.
        assertTrue(windLater.text.toString(), Regex("Wind [\\d.]+ .+").matches(windLater.text))
        // INVISIBLE, not GONE, is what the unlocked page sets.
        assertEquals(View.INVISIBLE, unlocked.findViewById<View>(R.id.profilePremiumLayout).visibility)
    }

    @Test
    fun portWeatherIsLimitedWithoutPremiumThenUnlockedByAPurchase() {
        // A fresh account starts without premium, so the gate shows.
        main = AppHost.openSpot("Old Harbour", R.id.portTitle, MapTabStartTest.newUser("harbourweather"), MapTabStartTest.PASSWORD)
        val weather = main.findViewById<View>(R.id.weatherLayout)
        val card = weather.findViewById<View>(R.id.weatherCardView)
        val now = textLines(card)
        assertTrue(now, "°C" in now)
        // Up to the local time the forecast shows, without the premium card over it.
        assertEquals(View.INVISIBLE, weather.findViewById<View>(R.id.profilePremiumLayout).visibility)
        val slots = weather.findViewById<RecyclerView>(R.id.recycler)
        slots.scrollBy(slots.width, 0)
        pass()
        // The card's text stays the same after scrolling, unlike the mooring's wind, which turns
        // to "-".
        assertEquals(now, textLines(card))
        weather.findViewById<View>(R.id.profilePremiumLayout).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        pass(2000)
        assertEquals(R.id.premiumAdvantageFragment, destination())

        // The test's own purchase makes the user premium: back on the port, the whole forecast shows with no premium card.
        main.findViewById<View>(R.id.discover_premium_button).performClick()
        pass()
        // Recorded once the offer page opens, with no price to wait for.
        PlayStoreStandIn.recordPurchase(Purchase("""{"orderId":"GPA.harbour-token","productId":"premium_one_year.v2","type":"subs","purchaseToken":"harbour-token","acknowledged":false}""", ""))
        assertTrue(AppHost.waitUntil { destination() == R.id.premiumAccountFragment })
        // Same back loop as the mooring test, this time to the port page.
        assertTrue(AppHost.waitUntil { main.onBackPressedDispatcher.onBackPressed(); pass(); destination() == R.id.portFragment })
        val unlocked = main.findViewById<View>(R.id.weatherLayout)
        unlocked.findViewById<RecyclerView>(R.id.recycler).apply { scrollBy(width, 0) }
        pass()
        assertTrue("°C" in textLines(unlocked.findViewById(R.id.weatherCardView)))
        assertEquals(View.INVISIBLE, unlocked.findViewById<View>(R.id.profilePremiumLayout).visibility)
    }

    @Test
    fun alertAndCommentLikesAreCounted() {
        main = AppHost.openSpot("Calanque Bay", R.id.mooringTitle)
        val alert = main.findViewById<View>(R.id.spotAlertView)
        alert.findViewById<View>(R.id.likeBT).performClick()
        pass(2000)
        // The button's text is the count, and the server must agree with it.
        assertEquals("1", alert.findViewById<TextView>(R.id.likeBT).text.toString())
        assertEquals(1, alertCounts().getInt("likes"))
        // A dislike takes the like back.
        alert.findViewById<View>(R.id.dislikeBT).performClick()
        pass(2000)
        assertEquals("1", alert.findViewById<TextView>(R.id.dislikeBT).text.toString())
        assertEquals(0, alertCounts().getInt("likes"))
        assertEquals(1, alertCounts().getInt("dislikes"))

        val comments = main.findViewById<View>(R.id.commentsView)
        comments.findViewById<View>(R.id.commentBT).performClick()
        pass(2000)
        // The comment's text and the server's likes field must both show the single like.
        assertTrue(textLines(comments), "You found this useful (1)" in textLines(comments))
        // 101 is taken as Calanque Bay's id, as in alertCounts.
        assertTrue("\"likes\":1" in api("moorings/101/comments?page=1&per_page=300"))
    }

    @Test
    fun mooringAndItsNearbyPortAreAddedToAFavouritesList() {
        main = AppHost.openSpot("Calanque Bay", R.id.mooringTitle)
        val lists = openListings()
        assertTrue("Summer stops" in textLines(lists))
        // The popup's root view holds the new-list field and its button, which main.findViewById
        // would not find.
        val popup = lists.rootView
        // A list needs a name.
        popup.findViewById<View>(R.id.newListAddIV).performClick()
        pass(2000)
        // The dialog's text is the message, so a failure shows what it said.
        assertTrue(dialogText(), "Missing name" in dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        popup.findViewById<EditText>(R.id.newListET).setText("Winter stops")
        popup.findViewById<View>(R.id.newListAddIV).performClick()
        pass(2000)
        rowOf(lists, "Winter stops").performClick()
        pass(2000)
        // single throws when no list, or more than one list, bears the name.
        val list = JSONObject(api("lists?page=1&per_page=50")).getJSONArray("data").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.single { it.getString("name") == "Winter stops" }
        assertTrue("Calanque Bay" in api("lists/${list.getInt("id")}/entries"))
        // The popup is closed before the page behind it is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()

        main.findViewById<RecyclerView>(R.id.moorningAroundPortRecycleView).getChildAt(0).findViewById<View>(R.id.goToPortButton).performClick()
        pass(2000)
        assertTrue(AppHost.waitUntil(10_000) { main.findViewById<TextView>(R.id.portTitle)?.text?.toString() == "Old Harbour" })
        // The same popup, opened this time from the port page, adds the port to the list.
        rowOf(openListings(), "Winter stops").performClick()
        pass(2000)
        val entries = api("lists/${list.getInt("id")}/entries")
        assertTrue(entries, "Calanque Bay" in entries && "Old Harbour" in entries)
    }

    /** Taps the page's heart until the favourites popup opens (the first tap may only wait for the lists). */
    private fun openListings(): RecyclerView {
        // The popup showing before the tap is kept, so that only a newer popup counts.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val before = app.latestPopupWindow
        assertTrue(AppHost.waitUntil(10_000) {
            main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.likeIB, 0); pass()
            // !== compares identity, so the popup from before cannot pass even while it shows.
            app.latestPopupWindow?.let { it !== before && it.isShowing } == true })
        return app.latestPopupWindow.contentView.findViewById(R.id.listingsRV)
    }

    private fun rowOf(list: RecyclerView, text: String): View {
        // Waits until a row holds the text; the first below then finds it, and throws
        // NoSuchElementException when none does.
        assertTrue(AppHost.waitUntil(5_000) { (0 until list.childCount).any { text in textLines(list.getChildAt(it)) } })
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in textLines(it) }
    }

    /**
     * The counts object inside Calanque Bay's alert, read fresh on each call.
     */
    private fun alertCounts() = JSONObject(api("moorings/101")).getJSONObject("alert").getJSONObject("counts")

    /**
     * Returns an empty string when no dialog shows, so substring checks on it fail.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { textLines(it.window!!.decorView) } ?: ""

    /**
     * Null when the controller has no current destination.
     */
    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id

    private fun tap(id: Int) {
        // Each tap is followed by pass(2000) before the caller goes on.
        main.findViewById<View>(id).performClick()
        pass(2000)
    }

    private fun typeInDialog(id: Int, text: String) {
        tap(id)
        // The cast assumes the tapped field opened a MaterialDialog with an input field; any other
        // dialog throws ClassCastException.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText(text)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        pass()
    }
}
