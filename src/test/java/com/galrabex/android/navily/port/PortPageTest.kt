/*
 * Drives the port page as a Robolectric activity that AppHost.openSpot returns, and checks it
 * through views found by id and through the text lines gathered from them. Edits made on screen
 * are then read back with AppHost.api to confirm what the server kept. Every test starts with
 * openPort, which sets the lateinit main that all helpers read. tap, typeInDialog and answerDialog
 * follow each click with pass before the next check, and eventually retries a check for results
 * that arrive later.
 */
package com.galrabex.android.navily.port

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.IntentFilter
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHost.api
import com.galrabex.android.navily.AppHost.pass
import com.galrabex.android.navily.AppHost.textLines
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The port page and the screens it opens, reached as a user does: the map tab, its search for the
 * port's name, the port's preview card on the map, then the page's own buttons and rows. What the
 * user changes is read back from the stand-in server as another client would.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PortPageTest {
    /**
     * JUnit runs this after every test, including one that failed, so AppHost.endProcess is called
     * whatever the test's outcome.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * Only openPort assigns this; a helper called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: AppCompatActivity

    @Test
    fun portPageShowsThePortFromTheMap() {
        openPort("Old Harbour")
        // texts gathers the text of the whole scroll view once, and each expected string must then
        // be found in that result.
        val page = texts(R.id.scrollView)
        // The expected string is also the failure message, so a failing run names the text that is
        // missing.
        for (shown in listOf("Old Harbour", "No. 1 in Provence", "Visitor berths on the north quay.", "1.89€/L", "Friendly staff and clean showers.", "Noisy at night in summer."))
            assertTrue(shown, shown in page)
        // Each section must be VISIBLE, not just present; an id missing from the layout makes
        // findViewById return null and the visibility read then throws.
        for (part in listOf(R.id.spotHeroCardView, R.id.weatherLayout, R.id.portPracticalInfoView, R.id.portMainEquipmentsView, R.id.shopSectionView, R.id.requestBookingView,
                R.id.portMooringSectionView, R.id.ratingHospitalityRB))
            assertEquals(View.VISIBLE, main.findViewById<View>(part).visibility)
        // The header photo is as wide as the page, with a height.
        val photo = main.findViewById<View>(R.id.mediaViewPager).findViewById<View>(R.id.image)
        assertTrue(photo.isShown && photo.width == main.findViewById<View>(R.id.scrollView).width && photo.height > 1)
        // A port with comments shows their count, not the line for a port without any.
        assertEquals(View.GONE, main.findViewById<View>(R.id.portNoComments).visibility)
    }

    @Test
    fun portCommentIsWrittenReviewedEditedAndDeleted() {
        // Opening the form and backing out at once must return straight to the port page; a
        // discard question would leave the destination on the comment form.
        openPort("Old Harbour")
        // An untouched new comment is left without a question.
        tap(R.id.addCommentBT)
        main.onBackPressedDispatcher.onBackPressed()
        pass()
        assertEquals(R.id.portFragment, destination())
        tap(R.id.addCommentBT)
        // No rating given: the form stays and nothing is sent.
        tap(R.id.mainActionBT)
        assertEquals(R.id.portCommentFragment, destination())
        // myComments asks the server directly, so an empty list shows that nothing was sent, not
        // merely that nothing was shown.
        assertTrue(myComments().isEmpty())

        // Each bar gets a whole number of stars, set as a Float as RatingBar requires.
        for ((bar, stars) in listOf(R.id.ratingHospitalityRB to 5, R.id.ratingServicesRB to 4, R.id.ratingCleanlinessRB to 4, R.id.ratingShopsRB to 3, R.id.ratingTourismRB to 5))
            main.findViewById<RatingBar>(bar).rating = stars.toFloat()
        // The lower-case start and triple space are deliberate: the text comes back capitalised
        // and single-spaced ("quiet berth,   helpful staff" becomes "Quiet berth, helpful staff").
        main.findViewById<EditText>(R.id.messageET).setText("quiet berth,   helpful staff")
        tap(R.id.mainActionBT)
        // The server's check hands back the text it will keep, for review.
        assertEquals("Quiet berth, helpful staff", main.findViewById<EditText>(R.id.messageET).text.toString())
        tap(R.id.reviewFooterConfirmBT)
        assertEquals(R.id.portFragment, destination())
        // The comment list updates after the send finishes, so the check is retried instead of
        // asserted once.
        assertTrue(eventually { "Quiet berth, helpful staff" in texts(R.id.commentsView) })
        // single() throws unless the server keeps exactly one comment by this author.
        val kept = myComments().single()
        // myComments writes each comment with JSONObject.toString, which puts no spaces after
        // colons, so these compact key:value patterns match whatever spacing the server used.
        assertTrue(kept, "\"welcoming\":5" in kept && "\"shops\":3" in kept && "\"tourism\":5" in kept)

        // The own comment's button edits it.
        commentButtonOf("Quiet berth, helpful staff").performClick()
        pass()
        main.findViewById<EditText>(R.id.messageET).setText("Quiet berth, very helpful staff")
        tap(R.id.mainActionBT)
        assertTrue(eventually { "Quiet berth, very helpful staff" in texts(R.id.commentsView) })
        // Still single(): editing has to replace the stored comment, not add a second one.
        assertTrue("Quiet berth, very helpful staff" in myComments().single())

        commentButtonOf("Quiet berth, very helpful staff").performClick()
        pass()
        // Fires the toolbar's remove item as if it were chosen from the menu.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.remove, 0)
        pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The longer pass gives the delete request and the navigation back time to finish before
        // the destination is read.
        pass(2000)
        assertEquals(R.id.portFragment, destination())
        assertTrue(myComments().isEmpty())
        assertTrue(eventually { "Quiet berth, very helpful staff" !in texts(R.id.commentsView) })
    }

    @Test
    fun practicalInfoAndMainEquipmentAreEdited() {
        openPort("Granite Cove Port")
        // A port without mooring types shows no mooring types' section.
        assertTrue(eventually { main.findViewById<View>(R.id.portMooringSectionView).visibility == View.GONE })
        tap(R.id.editEquipmentsBT)
        // The hints are read from the TextInputLayouts and compared in order: phone, berths, VHF.
        val labels = listOf(R.id.phoneNumberTIL, R.id.placesNumberTIL, R.id.vhfTIL).map { main.findViewById<TextInputLayout>(it).hint.toString() }
        assertEquals(listOf("Phone", "Number of berths", "VHF channel"), labels)
        typeInDialog(R.id.vhfET, "16")
        typeInDialog(R.id.placesNumberET, "120")
        // One click on each checkbox must leave both available, as the server checks below expect.
        for (equipment in listOf(R.id.equipmentsElectricityView, R.id.equipmentsWaterView))
            main.findViewById<View>(equipment).findViewById<View>(R.id.checkbox).performClick()
        // Leaving with changes asks first; the user stays to save them.
        main.onBackPressedDispatcher.onBackPressed()
        pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        assertEquals(R.id.portEditFragment, destination())

        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.done, 0)
        // The pass after done is long enough for the save and the return to the page.
        pass(3000)
        assertEquals(R.id.portFragment, destination())
        assertTrue("16" in texts(R.id.portPracticalInfoView) && "120" in texts(R.id.portPracticalInfoView))
        // Granite Cove Port is read back as ports/3.
        val port = api("ports/3")
        assertTrue(port, "\"vhf\":16" in port && "\"placeNumber\":120" in port)
        // [^}]* cannot cross a closing brace, so isAvailable must sit in the same object as the
        // electricity key and not in a later entry.
        assertTrue(port, Regex("\"key\":\"electricity\"[^}]*\"isAvailable\":true").containsMatchIn(port))
        assertTrue(port, Regex("\"key\":\"water\"[^}]*\"isAvailable\":true").containsMatchIn(port))
    }

    @Test
    fun openingHoursOfTheHarbourOfficeAndTheSluice() {
        openPort("Old Harbour")
        main.findViewById<View>(R.id.hoursView).performClick()
        pass()
        assertEquals(R.id.portHoursFragment, destination())
        val hours = texts(R.id.recyclerView)
        // The failure message includes every gathered line, which shows what the hours screen
        // actually held.
        for (shown in listOf("Harbour office", "Monday", "08:00 - 12:00 / 14:00 - 19:00", "09:00 - 18:00", "Lock", "06:00 - 06:30"))
            assertTrue("$shown in $hours", shown in hours)
    }

    @Test
    fun gasStationPricesAndAvailabilityAreEdited() {
        openPort("Old Harbour")
        tap(R.id.editGasStationBT)
        // dieselISV contains an inputET, so typeInDialog clicks that field to open the price
        // dialog.
        typeInDialog(R.id.dieselISV, "1.79")
        // Marking unleaded 98 available asks for its price.
        main.findViewById<View>(R.id.unleaded98ISV).findViewById<View>(R.id.inputSwitch).performClick()
        pass()
        // The dialog here is the one the switch opened, not one from a field.
        answerDialog("2.10")
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.done, 0)
        pass(3000)
        assertEquals(R.id.portFragment, destination())
        val station = texts(R.id.gasStationView)
        // The typed "2.10" is shown as "2.1€/L" because the price is kept as a number, which drops
        // the trailing zero.
        assertTrue(station, "1.79€/L" in station && "2.1€/L" in station)
        val port = api("ports/1")
        assertTrue(port, Regex("\"diesel\":\\{[^}]*\"price\":1.79").containsMatchIn(port))
        // The pattern needs price before available inside the unleaded98 object.
        assertTrue(port, Regex("\"unleaded98\":\\{[^}]*\"price\":2.1[^}]*\"available\":true").containsMatchIn(port))
    }

    @Test
    fun planOpensFromThePage() {
        openPort("Old Harbour")
        tap(R.id.planButton)
        assertEquals(R.id.portPlanViewerFragment, destination())
        val plan = main.findViewById<android.widget.ImageView>(R.id.planView)
        // The plan image loads after the screen opens, so waitUntil polls until the ImageView has
        // a drawable.
        assertTrue(AppHost.waitUntil { plan.drawable != null })
    }

    @Test
    fun equipmentListShowsEachEquipment() {
        openPort("Old Harbour")
        tap(R.id.seeAllEquipmentsView)
        assertEquals(R.id.portEquipmentsFragment, destination())
        val list = texts(R.id.recyclerView)
        for (shown in listOf("Electricity", "Water", "Showers", "Wi-Fi", "Fuel"))
            assertTrue("$shown in $list", shown in list)
    }

    @Test
    fun activityDetailShowsItsDatesAndOpensItsLink() {
        openPort("Old Harbour")
        // Child 0 is the first row that is laid out, not necessarily adapter position 0.
        val activities = main.findViewById<RecyclerView>(R.id.activitiesRV)
        activities.getChildAt(0).performClick()
        pass()
        assertEquals(R.id.portActivityFragment, destination())
        val event = texts(R.id.scrollView)
        // Both the start and end of the event must appear as formatted text on the detail page.
        assertTrue(event, "October 1, 2026" in event && "October 5, 2026" in event)
        main.onBackPressedDispatcher.onBackPressed()
        pass()
        assertEquals(R.id.portFragment, destination())
        val list = main.findViewById<RecyclerView>(R.id.activitiesRV)
        // Scrolling brings the second item into layout; after a scroll, child indexes no longer
        // match adapter positions, so the row is then found by its text.
        list.scrollToPosition(1)
        pass()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Fort walk" in textLines(it) }.performClick()
        pass()
        // The visit's photo shows, as wide as the page; its place's map stands in the card, with a height.
        val photo = main.findViewById<View>(R.id.activityPhotoIV)
        assertTrue(photo.isShown && photo.width == main.findViewById<View>(R.id.scrollView).width && photo.height > 1)
        val card = main.findViewById<View>(R.id.mapCardView)
        val map = main.findViewById<View>(R.id.supportMapFragment)
        // === checks identity: the map view's direct parent must be the card itself.
        assertTrue(card.isShown && map.height > 0 && map.parent === card)
        tap(R.id.moreInfoBT)
        // nextStartedActivity returns the oldest recorded started intent and removes it from the
        // queue.
        val browse = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://fort-walk.example", browse.data.toString())
    }

    @Test
    fun portContactCallsWritesAndOpensTheWebsite() {
        openPort("Old Harbour")
        main.findViewById<View>(R.id.generalContactView).performClick()
        pass()
        assertEquals(R.id.portContactFragment, destination())
        // Each nextStartedActivity call below takes the next intent in turn, so the dial intent is
        // consumed before the website's.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // The phone has a dialer.
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        // Registering an activity with an ACTION_DIAL filter for the tel scheme makes a dial
        // intent resolve on this device.
        shadowOf(main.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(main.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        tap(R.id.phone_number_view)
        assertEquals("tel:+33491000000", started.nextStartedActivity.data.toString())
        tap(R.id.email_view)
        // The e-mail row copies the address instead of starting an activity; primaryClip!! throws
        // if nothing was copied.
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("office@old-harbour.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(R.id.web_site_view)
        assertEquals("https://old-harbour.example", started.nextStartedActivity.data.toString())
        // A port that takes bookings shows its booking section, not the nearby ports.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.request_booking_view, R.id.nearby_ports_section).map { main.findViewById<View>(it).visibility })
    }

    @Test
    fun nearbyBookablePortsOpenFromTheContactOfAPortThatTakesNoBooking() {
        openPort("East Marina")
        tap(R.id.contactPortButton)
        assertEquals(R.id.portContactFragment, destination())
        val nearby = main.findViewById<RecyclerView>(R.id.nearby_ports_recyclerview)
        // The nearby list fills after the contact screen opens, so its text is polled.
        assertTrue(eventually { "Old Harbour" in textLines(nearby) })
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.request_booking_view, R.id.nearby_ports_section).map { main.findViewById<View>(it).visibility })
        (0 until nearby.childCount).map { nearby.getChildAt(it) }.first { "Old Harbour" in textLines(it) }.performClick()
        // The longer pass covers the navigation to the other port's page.
        pass(2000)
        assertEquals(R.id.portFragment, destination())
        // The safe calls let the check return false, instead of throwing, while the new page's
        // title is not there yet.
        assertTrue(eventually { main.findViewById<TextView>(R.id.portTitle)?.text?.toString() == "Old Harbour" })
    }

    /** Signs in, searches the map for [name], taps the port's result and then its preview card on the map. */
    private fun openPort(name: String) {
        main = AppHost.openSpot(name, R.id.portTitle)
        // Confirms that the preview card led to the port page before the test continues.
        assertEquals(R.id.portFragment, destination())
    }

    /**
     * A null current destination yields null, which fails any assertEquals against an id.
     */
    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id

    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        // Every tap waits with pass(2000), which covers taps that navigate or send requests.
        pass(2000)
    }

    /** Taps the field (or its input) that opens an input dialog, then types [text] into it and confirms. */
    private fun typeInDialog(id: Int, text: String) {
        // Clicks the inner inputET when the view has one, otherwise the view itself, so compound
        // rows such as dieselISV and plain fields such as vhfET share this helper.
        main.findViewById<View>(id).let { it.findViewById(R.id.inputET) ?: it }.performClick()
        pass()
        answerDialog(text)
    }

    private fun answerDialog(text: String) {
        // A null latest dialog or one of another type makes this cast throw.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText(text)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        pass()
    }

    private fun commentButtonOf(message: String): View {
        val comments = main.findViewById<ViewGroup>(R.id.commentsRV) as RecyclerView
        // Only rows currently laid out are searched; a comment scrolled out of view is not found
        // and first() throws.
        val row = (0 until comments.childCount).map { comments.getChildAt(it) }.first { message in textLines(it) }
        return row.findViewById(R.id.commentBT)
    }

    /** The skipper's comments on the port, as the server keeps them. */
    private fun myComments() = JSONObject(api("ports/1/comments?page=1&per_page=300")).getJSONArray("data")
        .let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.filter { it.optJSONObject("author")?.optInt("id") == 1 }.map { it.toString() }

    private fun eventually(done: () -> Boolean): Boolean {
        // At most 20 tries, each followed by pass, plus one final check: 21 calls in all.
        repeat(20) { if (done()) return true; pass() }
        // Returns false instead of throwing, so the caller's assertTrue reports the failure.
        return done()
    }

    /**
     * Every text check in this class goes through here, always starting from a view found by id on
     * main.
     */
    private fun texts(id: Int) = textLines(main.findViewById<View>(id))
}
