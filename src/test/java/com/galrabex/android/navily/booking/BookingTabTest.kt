/*
 * Drives the bookings tab end to end under Robolectric. Each test signs in through AppHost, with
 * coarse location granted or refused and a fixed fused position. It then taps through the booking
 * screens and checks what is visible by walking the visible TextViews and RecyclerView rows of the
 * current navigation fragment. The waiting helpers advance app time in 100 ms steps inside
 * AppHost.waitUntil(8_000), so loads can settle before assertions. Effects on the server are
 * checked through AppHost.api and AppHost.serverRecords. main is set only by openBookingsTab, so
 * every test calls it, directly or through openMyBookings, before any other helper.
 */
package com.galrabex.android.navily.booking

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.booking.cancel.BookingCancelFragment
import com.galrabex.android.navily.booking.detail.BookingFragment
import com.galrabex.android.navily.booking.message.BookingMessagesFragment
import com.galrabex.android.navily.bookinghome.home.BookingHomeFragment
import com.galrabex.android.navily.bookinghome.results.BookingSearchResultsFragment
import com.galrabex.android.navily.bookingmybookings.MyBookingsFragment
import com.galrabex.android.navily.bookingrequest.cancellation.BookingCancellationPolicyFragment
import com.galrabex.android.navily.bookingrequest.confirmation.BookingRequestConfirmationFragment
import com.galrabex.android.navily.bookingrequest.dates.BookingRequestDatesFragment
import com.galrabex.android.navily.bookingrequest.message.BookingRequestMessageFragment
import com.galrabex.android.navily.bookingrequest.summary.BookingRequestSummaryFragment
import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView
import com.galrabex.android.navily.map.search.MapSearchFragment
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.squareup.timessquare.CalendarPickerView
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
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The bookings tab from the launcher, signed in through the app's own login form, at the user's
 * position the fused-location stand-in gives (the Old Harbour, Marseille): booking home and search,
 * my bookings, a booking's detail, cancel, messages, a berth request, a counter-offer and the
 * cancellation policy, against the stand-in server's seeded bookings.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingTabTest {
    /**
     * Holds the activity returned by AppHost.signIn; every tap and view lookup in the helpers goes
     * through it.
     */
    private lateinit var main: Activity

    /**
     * Runs after each test, so the next one starts again from the launcher and signs in afresh.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun bookingHomeListsThePortsNearTheUserAndLeadsToMyBookings() {
        openBookingsTab()
        // The skipper counts distances in nautical miles (the seeded configuration).
        assertTrue(waitForTexts("Old Harbour", "East Marina", "0.3 nm from you"))
        // Riviera Harbour appears in my bookings but must not be listed among the ports near the
        // fixed position.
        assertTrue("Riviera Harbour" !in texts())
        assertEquals("Search a port or a place", main.findViewById<TextView>(R.id.searchET).text.toString())
        // The home's see-details button is the way into my bookings.
        tap(R.id.seeDetailsBT)
        assertTrue(waitFor<MyBookingsFragment>())
    }

    @Test
    fun withoutLocationTheBookingHomeShowsWhyAndARetry() {
        openBookingsTab(grantLocation = false)
        // The shadow records the last requestPermissions call; location was not granted
        // beforehand, so the home asked for it.
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(ACCESS_COARSE_LOCATION))
        // Feeding a denial back into the activity stands for the user refusing, which is what
        // makes the home show a retry instead of ports.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(waitForTexts("Try again"))
        assertTrue("Old Harbour" !in texts())
    }

    @Test
    fun searchingAPlaceListsTheBookablePortsNearIt() {
        openBookingsTab()
        waitForTexts("Old Harbour")
        tap(R.id.searchET)
        assertTrue(waitFor<MapSearchFragment>())
        // The home screen has a field with the same id, so the lookup is scoped to the current
        // fragment's view to reach the search screen's field.
        frag().requireView().findViewById<EditText>(R.id.searchET).setText("Toulon")
        // Lets a second of app time pass after typing, before the results are awaited.
        AppHost.pass(1000)
        assertTrue(waitForTexts("Toulon, France"))
        // rowWith scrolls the results list one row at a time until a row's texts contain the
        // place.
        rowWith("Toulon, France", R.id.resultsSearchListRV).performClick()
        assertTrue(waitFor<BookingSearchResultsFragment>())
        // East Marina lies 0.6 km from the place; the Old Harbour 47 km.
        assertTrue(waitForTexts("East Marina", "Old Harbour"))
        // Back on the results, the search field shows the place picked rather than the hint.
        assertEquals("Toulon, France", main.findViewById<TextView>(R.id.searchET).text.toString())
        assertTrue(texts().any { it.endsWith("from your search") })
    }

    @Test
    fun myBookingsListsActiveToConfirmAndPastAndSearches() {
        openMyBookings()
        // The notification cards come first: the offer to answer and the next stopover.
        assertTrue(waitForRows("Offer to answer", "Next stopover", "Riviera Harbour", "East Marina", "Old Harbour"))
        // The to-complete filter should leave only bookings awaiting an answer to an offer.
        tap(R.id.toCompleteBookingsRB)
        // The isNotEmpty guard matters because all on an empty list is true, so an empty screen
        // would otherwise pass.
        assertTrue(waitFor { rows().isNotEmpty() && rows().all { "Offer received" in it } })
        tap(R.id.pastBookingsRB)
        // The past filter shows past bookings and none of the pending offers.
        assertTrue(waitFor { rows().any { "East Marina" in it } && rows().none { "Offer received" in it } })
        main.findViewById<EditText>(R.id.searchET).setText("east")
        // Gives the typed filter half a second to apply; "east" matching "East Marina" shows the
        // filter ignores case.
        AppHost.pass(500)
        assertTrue(waitFor { rows().isNotEmpty() && rows().all { "East Marina" in it } })
    }

    @Test
    fun bookingDetailShowsStatusPriceAndContactsAndArchives() {
        openMyBookings()
        tap(R.id.pastBookingsRB)
        // The past card whose texts carry this month is the one with a done, paid stay.
        openRow("Sep 2026")
        // waitForTexts compares whole TextView texts, so "9" must be a view holding exactly the
        // VHF channel number.
        assertTrue(waitForTexts("Done", "84€", "VHF channel", "9", "+33 4 91 00 00 00", "Paid in full", "08:00 - 19:00"))
        assertTrue(texts().any { it.startsWith("Harbour office hours on") })
        // Triggers the toolbar's archive item as a tap on it would, opening the confirmation
        // dialog.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.archive, 0)
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(waitFor<MyBookingsFragment>())
        // The trailing comma in "\"id\":2," keeps ids such as 20 or 21 from matching; demand 4
        // must be gone from the past list.
        assertTrue(AppHost.api("demands?past=true").contains("\"id\":2,"))
        assertFalse(AppHost.api("demands?past=true").contains("\"id\":4,"))
    }

    // The store is shared by the class's tests, which JUnit runs in its order of names: this name keeps it after those reading demands 5 and 6.
    @Test
    fun cancellingARequestAndABookingChangesTheirStatus() {
        openMyBookings()
        openRow("Aug 2027")
        assertTrue(waitForTexts("Request sent", "Cancel request"))
        tap(R.id.actionBT)
        assertTrue(waitFor<BookingCancelFragment>())
        // The request is cancelled meanwhile from another device: the stand-in refuses it again and the screen says why.
        AppHost.api("demands/5/cancel", "")
        tap(R.id.cancelBookingBT)
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        // dialogTexts gathers the texts of the dialogs shown, so the refusal message is found in
        // the error dialog.
        assertTrue(waitFor { "This request can no longer be cancelled" in AppHost.dialogTexts() })
        // The error dialog is closed before going back through the screens.
        ShadowDialog.getLatestDialog().dismiss()
        // The refusal leaves the state set by the direct cancel call above.
        assertTrue(AppHost.api("demands/5").contains("\"state\":\"cancelled_request\""))

        // Two back presses leave the cancel screen, then the detail, ending on my bookings.
        main.onBackPressed()
        main.onBackPressed()
        assertTrue(waitFor<MyBookingsFragment>())
        // This card is demand 6, still a confirmed booking, so the cancel screen offers to cancel
        // a booking.
        openRow("Sep 2027")
        tap(R.id.actionBT)
        assertTrue(waitForTexts("Cancel booking"))
        tap(R.id.cancelBookingBT)
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(waitForTexts("Booking cancelled"))
        assertTrue(AppHost.api("demands/6").contains("\"state\":\"cancelled_booking\""))
    }

    @Test
    fun messagesShowTheThreadSendAMessageAndOpenTheOffer() {
        openMyBookings()
        openRow("Jun 2027")
        // Opens the thread of the Jun 2027 booking, which is demand 1 on the server.
        tap(R.id.messageLRV)
        assertTrue(waitFor<BookingMessagesFragment>())
        assertTrue(waitForTexts("Arriving late afternoon.", "See the offer"))
        // An empty message cannot be sent.
        assertFalse(main.findViewById<View>(R.id.sendBT).isEnabled)
        // A blank message is refused by the server: the app shows why, and the thread keeps none.
        main.findViewById<EditText>(R.id.newMessageET).setText("   ")
        tap(R.id.sendBT)
        assertTrue(waitFor { "Empty message" in AppHost.dialogTexts() })
        ShadowDialog.getLatestDialog().dismiss()
        // The server thread must hold no message whose original text is the three spaces typed.
        assertFalse(AppHost.api("demands/1/messages").contains("\"original\":\"   \""))
        main.findViewById<EditText>(R.id.newMessageET).setText("Can we arrive at 18:00?")
        tap(R.id.sendBT)
        assertTrue(waitForTexts("Can we arrive at 18:00?"))
        assertTrue(AppHost.api("demands/1/messages").contains("Can we arrive at 18:00?"))
        // "See the offer" is a link inside the thread, reached by its text rather than an id.
        AppHost.tapText(main, "See the offer")
        assertTrue(waitFor<BookingRequestSummaryFragment>())
        assertTrue(waitForTexts("Accept the offer"))
    }

    @Test
    fun requestingABerthSendsTheDemandAndDuplicatesItToTheNextPort() {
        openMyBookings()
        tap(R.id.pastBookingsRB)
        openRow("Aug 2026")
        tap(R.id.actionBT)
        assertTrue(waitFor<BookingRequestDatesFragment>())
        // Lets the calendar lay out its months before days are tapped.
        AppHost.pass(500)
        // A day in the past is refused by the calendar: nothing is selected.
        tapDay(LocalDate.now().minusDays(1))
        assertFalse(main.findViewById<View>(R.id.nextBT).isEnabled)
        // Forty days ahead keeps the arrival in the future for the tap sequence below.
        val arrival = LocalDate.now().plusDays(40)
        // A stay longer than the port takes is refused: the dates are cleared and the port's rules say why.
        tapDay(arrival)
        // Arrival plus ten days is ten nights, over the seven the port allows, so the rules dialog
        // shows.
        tapDay(arrival.plusDays(10))
        assertTrue(waitFor { "At most 7 nights" in AppHost.dialogTexts() })
        AppHost.tapDialogButton("OK")
        // After the dialog is closed the calendar holds no selection.
        assertTrue(main.findViewById<CalendarPickerView>(R.id.calendarView).selectedDates.isEmpty())
        tapDay(arrival)
        // Arrival plus four days is four nights, which the button reports as "Book 4 nights".
        tapDay(arrival.plusDays(4))
        assertTrue(waitForTexts("Book 4 nights"))
        assertTrue(waitFor { main.findViewById<View>(R.id.nextBT).isEnabled })
        tap(R.id.nextBT)
        assertTrue(waitFor<BookingRequestSummaryFragment>())
        // The summary shows the saved card masked down to its last four digits.
        assertTrue(waitForTexts("East Marina", "4 nights", "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 4242"))
        // The booking terms must be accepted before the request can be sent.
        assertFalse(main.findViewById<View>(R.id.sendRequestBT).isEnabled)
        tap(R.id.sendMessageLRV)
        assertTrue(waitFor<BookingRequestMessageFragment>())
        main.findViewById<EditText>(R.id.messageET).setText("Two adults, arriving by noon.")
        // On the message screen, next saves the comment and returns to the summary.
        tap(R.id.nextBT)
        assertTrue(waitFor<BookingRequestSummaryFragment>())
        tap(R.id.termsSwitchLRSV)
        assertTrue(waitFor { main.findViewById<View>(R.id.sendRequestBT).isEnabled })
        tap(R.id.sendRequestBT)
        assertTrue(waitFor<BookingRequestConfirmationFragment>())
        assertTrue(waitForTexts("Old Harbour"))
        // The confirmation offers the next ports; the second step stays hidden until they are
        // sent.
        assertTrue(frag().requireView().findViewById<View>(R.id.nextPortsLayout).isShown)
        // The second step (the demands sent to the next ports) waits for them to be sent.
        assertFalse(frag().requireView().findViewById<View>(R.id.step2ScrollView).isShown)
        // Ticks the checkbox inside the next-ports layout, choosing the one other port.
        frag().requireView().findViewById<View>(R.id.nextPortsLayout).findViewById<View>(R.id.selectCB).performClick()
        assertTrue(waitForTexts("Send to 1 other port"))
        tap(R.id.sendRequestBT)
        assertTrue(waitForTexts("Your request has been sent.", "Old Harbour"))
        assertTrue(frag().requireView().findViewById<View>(R.id.sendRequestBT).isShown)
        val demands = AppHost.api("demands")
        // LocalDate.toString gives the ISO yyyy-MM-dd form that the server's JSON holds.
        val dates = "\"dates\":{\"arrivalDate\":\"$arrival\""
        // Regex.escape makes the braces and quotes literal; exactly two demands carry the arrival,
        // the request and its copy to the next port.
        assertEquals(2, Regex(Regex.escape(dates)).findAll(demands).count())
        assertTrue(demands.contains("\"comment\":\"Two adults, arriving by noon.\""))
        // My bookings lists each active booking once, the two requests among them, under the offer to answer and the next stopover.
        tap(R.id.sendRequestBT)
        assertTrue(waitFor<MyBookingsFragment>())
        // Rows show a booking's day as two-digit day, short month name and four-digit year.
        val day = arrival.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        assertTrue(waitForRows("Offer to answer", "Next stopover", day))
        // Read again, scrolled back up: the stopover card, recycled from the offer card, shows no countdown.
        val rows = rows()
        assertFalse(rows[1], "expires" in rows[1])
        // The greedy group takes everything up to the last word before the date, giving the port,
        // followed by the weekday and then the date.
        val (port, date) = Regex("Next stopover (.+) \\w+ (\\d\\d \\w+ \\d{4})").matchEntire(rows[1])!!.destructured
        // The first two rows are the offer card and the stopover card; the rest are bookings.
        val bookings = rows.drop(2)
        assertEquals(bookings.distinct(), bookings)
        assertEquals(1, bookings.count { port in it && date in it })
        // Text after the last "Pending " in a row is its port, so the two new requests read East
        // Marina then Old Harbour.
        assertEquals(listOf("East Marina", "Old Harbour"), bookings.filter { day in it }.map { it.substringAfterLast("Pending ") })
    }

    @Test
    fun aRequestWithoutACardWaitsForOneAddedOnTheCardScreen() {
        // A second seeded account, used here because it starts with no saved card.
        openBookingsTab(email = "morgan@example.test", password = "berth-password")
        assertTrue(waitForRows("Old Harbour"))
        rowWith("Old Harbour", R.id.recyclerView).performClick()
        // The safe call keeps the check false while the request view has not been inflated yet.
        assertTrue(AppHost.waitUntil(8_000) { main.findViewById<View>(R.id.requestBookingView)?.isShown == true })
        tap(R.id.requestBookingView)
        assertTrue(waitFor<BookingRequestDatesFragment>())
        // The port's booking rules come first.
        assertTrue(waitFor { AppHost.dialogTexts().isNotEmpty() })
        AppHost.tapDialogButton("OK")
        // Five nights a month ahead, clear of the port's closing in the first week of January.
        val arrival = generateSequence(LocalDate.now().plusDays(30)) { it.plusDays(1) }
            .first { day -> (0L until 5).map { day.plusDays(it) }.none { it.monthValue == 1 && it.dayOfMonth <= 7 } }
        tapDay(arrival)
        // Arrival plus five days gives the five nights checked for the closing.
        tapDay(arrival.plusDays(5))
        assertTrue(waitFor { main.findViewById<View>(R.id.nextBT).isEnabled })
        tap(R.id.nextBT)
        assertTrue(waitFor<BookingRequestSummaryFragment>())
        // Without a card, the terms accepted are not enough to send the request.
        tap(R.id.termsSwitchLRSV)
        assertTrue(waitForTexts("Add a card"))
        assertFalse(main.findViewById<View>(R.id.sendRequestBT).isEnabled)
        tap(R.id.addCreditCardLRV)
        assertTrue(waitFor<ProfilePaymentFragment>())
        // On the payment screen with no card yet, this button starts the card entry that typeCard
        // fills in.
        tap(R.id.emptyBT)
        AppHost.typeCard(main, "4242424242424242", "Morgan Estran", "2 Quai du Port")
        tap(R.id.save)
        assertTrue(waitFor<BookingRequestSummaryFragment>())
        assertTrue(waitForTexts("∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 4242"))
        // The switch may or may not still be on after the card screen, so it is tapped only when
        // off, since a tap would turn a checked switch off.
        if (!main.findViewById<ListRowSwitchView>(R.id.termsSwitchLRSV).isChecked) tap(R.id.termsSwitchLRSV)
        assertTrue(waitFor { main.findViewById<View>(R.id.sendRequestBT).isEnabled })
        tap(R.id.sendRequestBT)
        assertTrue(waitFor<BookingRequestConfirmationFragment>())
        // serverRecords gives maps; single fails unless exactly one record belongs to user 187,
        // and the cast to Number accepts whichever numeric type the maps hold.
        fun mine(table: String) = AppHost.serverRecords(table).single { (it["_userId"] as Number).toInt() == 187 }
        val kept = mine("demands")
        assertEquals(arrival.toString(), kept["arrivalDate"])
        // The stored demand points at the card just saved, not at any other.
        assertEquals((mine("cards")["id"] as Number).toInt(), (kept["_cardId"] as Number).toInt())
    }

    @Test
    fun acceptingTheCounterOfferConfirmsTheBooking() {
        openMyBookings()
        tap(R.id.toCompleteBookingsRB)
        openRow("Jul 2027")
        // The offer button on the detail opens the summary in its counter-offer form.
        tap(R.id.statusViewOfferBT)
        assertTrue(waitFor<BookingRequestSummaryFragment>())
        assertTrue(waitForTexts("Riviera Harbour", "Accept the offer", "150€"))
        // Accepting is blocked until the terms switch is on.
        assertFalse(main.findViewById<View>(R.id.newOfferAcceptBT).isEnabled)
        tap(R.id.termsSwitchLRSV)
        tap(R.id.newOfferAcceptBT)
        assertTrue(waitFor<BookingFragment>())
        assertTrue(waitForTexts("Booking confirmed"))
        // Demand 3 is the counter-offered booking; accepting makes the server mark it confirmed.
        assertTrue(AppHost.api("demands/3").contains("\"state\":\"confirmed\""))
    }

    @Test
    fun theCancellationPolicyShowsItsRules() {
        openMyBookings()
        openRow("Jun 2027")
        tap(R.id.cancellationPolicyLRV)
        assertTrue(waitFor<BookingCancellationPolicyFragment>())
        assertTrue(waitForTexts("Cancellation policy", "Free cancellation", "Stays up to 7 nights", "Stays over 30 nights"))
    }

    /** Signs in from the launcher, closes the launch campaign and taps the bookings tab. */
    private fun openBookingsTab(grantLocation: Boolean = true, email: String = EMAIL, password: String = PASSWORD) {
        // Granting on the application before sign-in lets the home find the permission already
        // held, so it asks nothing and lists ports at once.
        if (grantLocation) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION)
        // Fixes the position the location client reports at 43.2951, 5.3639 before any screen asks
        // for it.
        FusedLocationProviderClient.setPosition(43.2951, 5.3639)
        main = AppHost.signIn(email, password)
        // The bottom tab item that opens the booking home.
        tap(R.id.myBookingsFragment)
        assertTrue(waitFor<BookingHomeFragment>())
    }

    private fun openMyBookings() {
        openBookingsTab()
        // Results of these waits are not asserted; they only let the home and the list load, and
        // each test asserts its own content afterwards.
        waitForTexts("See my bookings")
        tap(R.id.seeDetailsBT)
        assertTrue(waitFor<MyBookingsFragment>())
        waitFor { rows().isNotEmpty() }
    }

    /** Taps the booking card whose texts hold [text] and waits for its detail. */
    private fun openRow(text: String) {
        assertTrue(waitForRows(text))
        rowWith(text, R.id.recyclerView).performClick()
        assertTrue(waitFor<BookingFragment>())
        // Waiting for the "Messages" row lets the detail finish loading before the caller taps on
        // it.
        waitForTexts("Messages")
    }

    /**
     * Fails with a null-pointer exception when no navigation host or primary fragment exists;
     * callers that may run between screens wrap it in runCatching.
     */
    private fun frag(): Fragment = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * runCatching turns a missing host into false, and the view check waits until the fragment has
     * created its layout, not just been attached.
     */
    private inline fun <reified F : Fragment> waitFor() = waitFor { runCatching { frag() is F && frag().view != null }.getOrDefault(false) }

    /**
     * Each poll advances 100 ms of app time before checking, so queued work and delayed posts run
     * between checks.
     */
    private fun waitFor(done: () -> Boolean) = AppHost.waitUntil(8_000) { AppHost.pass(100); done() }

    /**
     * Each wanted text only needs to be a substring of some row; on failure the rows read are
     * printed to help diagnosis.
     */
    private fun waitForRows(vararg wanted: String): Boolean {
        val found = waitFor { rows().let { rows -> wanted.all { text -> rows.any { text in it } } } }
        if (!found) println("Rows: " + rows())
        return found
    }

    /**
     * Unlike waitForRows, containsAll needs a TextView whose whole text equals each wanted string.
     */
    private fun waitForTexts(vararg wanted: String): Boolean {
        val found = waitFor { texts().containsAll(wanted.toList()) }
        if (!found) println("Shown: " + texts() + " rows: " + rows())
        return found
    }

    private fun tap(id: Int) = main.findViewById<View>(id).performClick()

    /**
     * Returns an empty list while no fragment view exists, so callers keep waiting instead of
     * failing.
     */
    private fun texts(): List<String> = runCatching { textViews(frag().requireView()).map { it.text.toString() } }.getOrDefault(emptyList())

    /**
     * Depth-first in child order; a view that is invisible or gone hides its whole subtree, so
     * hidden texts never count.
     */
    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of each row of the list, scrolled through as a user does. */
    private fun rows(listId: Int = R.id.recyclerView): List<String> = runCatching {
        val list = frag().requireView().findViewById<RecyclerView>(listId)
        // Each row is read as it is scrolled to: its view is recycled for a later row.
        (0 until list.adapter!!.itemCount).map { textViews(row(list, it)).joinToString(" ") { view -> view.text } }
    }.getOrDefault(emptyList())

    /**
     * After scrolling, 100 ms lets the list lay out and bind the holder; the !! throws if the
     * position still has none, which rows turns into an empty list.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        AppHost.pass(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The sequence is lazy, so scrolling stops at the first matching row; first throws if no row
     * holds the text.
     */
    private fun rowWith(text: String, listId: Int): View {
        val list = frag().requireView().findViewById<RecyclerView>(listId)
        return (0 until list.adapter!!.itemCount).asSequence().map { row(list, it) }.first { row -> textViews(row).joinToString(" ") { it.text }.contains(text) }
    }

    /** Taps a day of the calendar as a user does, the month scrolled into view first. */
    private fun tapDay(date: LocalDate) {
        val calendar = main.findViewById<CalendarPickerView>(R.id.calendarView)
        assertTrue(waitFor { calendar.visibility == View.VISIBLE })
        val today = LocalDate.now()
        // The selection is the number of months from today's month, for example from November to
        // February of the next year: 12 + 2 − 11 = 3.
        calendar.setSelection((date.year - today.year) * 12 + date.monthValue - today.monthValue)
        AppHost.pass(300)
        // Each day cell's tag is the library's (package-private) cell descriptor.
        fun cell(tag: Any?, name: String) = tag!!.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(tag)
        // The current-month check skips the trailing days of other months shown in a grid, and the
        // cell date is read in the system zone to compare with the LocalDate.
        fun find(v: View): View? = v.takeIf { it.tag?.javaClass?.simpleName == "MonthCellDescriptor" && cell(it.tag, "isCurrentMonth") == true &&
            (cell(it.tag, "getDate") as java.util.Date).toInstant().atZone(ZoneId.systemDefault()).toLocalDate() == date }
            ?: (v as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Fails the test if no cell matches the date or the click is not handled.
        assertTrue(find(calendar)!!.performClick())
        AppHost.pass(300)
    }

    /**
     * Lets the dialog finish showing, then casts the latest one to the library type to reach its
     * action buttons.
     */
    private fun dialog(): MaterialDialog {
        AppHost.pass(300)
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /**
     * Sign-in details of the seeded skipper account most tests use.
     */
    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
    }
}
