/*
 * Drives the shop screens through the app's own views under Robolectric. Each test opens the Old
 * Harbour port page with AppHost.openSpot, then clicks, types and drags. It waits with pass and
 * AppHost.waitUntil, and reads the navigation destination and the text on screen. What the app
 * writes is checked through AppHost.serverRecords, so the tests cover both what is shown and what
 * is stored. The lateinit main is set only in openPort, directly or through startCreation and
 * createShop, so that call must come first. tap and type search the whole activity, while
 * onScreen, googleMap and drag look only inside the current navigation fragment.
 */
package com.galrabex.android.navily.shop

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHost.pass
import com.galrabex.android.navily.AppHost.textLines
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.device.GeocoderStandIn

/**
 * The shop screens, reached as a user does: the map's search, a port's preview card, then the
 * port page's shop section (its premium carousel, its categories, its add button) and the screens
 * those open. What the user creates or changes is read back from the stand-in server's store.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [GeocoderStandIn::class])
class ShopPagesTest {
    /**
     * Runs after every test, failing ones included.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * Set only by openPort; every helper below reads it.
     */
    private lateinit var main: AppCompatActivity

    @Test
    fun shopDetailShowsItsInfoPhotosCommentsContactItineraryAndContribute() {
        openPort()
        val carousel = section().findViewById<ViewPager2>(R.id.shopsRV)
        // A ViewPager2's child 0 is its internal RecyclerView, and that view's child 0 is the
        // first laid-out page. The first carousel shop must therefore be Quay Bistro in the bars
        // and restaurants category.
        val page = (carousel.getChildAt(0) as RecyclerView).getChildAt(0)
        assertTrue(textLines(page), "Quay Bistro" in textLines(page) && "Bars and restaurants" in textLines(page))
        // The pass after the click gives the navigation time to run before the destination is
        // read.
        page.performClick(); pass(2000)
        assertEquals(R.id.shopDetailFragment, destination())
        // The title is filled in after loading, so it is polled for up to five seconds.
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<TextView>(R.id.shopTitle).text.toString() == "Quay Bistro" })
        pass(2000)
        // A second pass lets the collapsing toolbar receive its title before it is read.
        assertEquals("Quay Bistro", main.findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.collapsingToolBarLayout).title)
        val shown = textLines(onScreen(R.id.scrollView))
        // Each text is checked on its own, and the failure message lists everything the scroll
        // view showed.
        for (text in listOf("Seafood", "Terrace", "+33491111111", "hello@quay-bistro.example", "https://quay-bistro.example", "1 North Quay", "Great fish soup."))
            assertTrue("$text in $shown", text in shown)

        // Contact: without a dialer on the phone, calling starts nothing; with one, each button opens its app.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // The shadow package manager has no activity for ACTION_DIAL yet, so the call button must
        // start nothing.
        tap(R.id.phoneBT)
        assertEquals(null, started.nextStartedActivity)
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        shadowOf(main.packageManager).addActivityIfNotPresent(dialer)
        // The filter needs CATEGORY_DEFAULT and the tel scheme, because startActivity with an
        // implicit intent only resolves to activities that declare the default category.
        shadowOf(main.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        tap(R.id.phoneBT)
        // Every nextStartedActivity takes one intent off the queue, so the taps and reads stay
        // paired: dialer, then website.
        assertEquals("tel:+33491111111", started.nextStartedActivity.data.toString())
        tap(R.id.websiteBT)
        assertEquals("https://quay-bistro.example", started.nextStartedActivity.data.toString())
        practicalRow("hello@quay-bistro.example").performClick(); pass()
        // The email row starts a chooser. The mail intent travels in its EXTRA_INTENT, and
        // EXTRA_EMAIL must hold exactly one address.
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("hello@quay-bistro.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The itinerary starts from where the device is.
        tap(R.id.itineraryBT)
        val route = started.nextStartedActivity.data.toString()
        // Both coordinate pairs must appear in the route URI, each written with six decimals and
        // joined by a comma.
        assertTrue(route, "43.294900,5.371200" in route && "43.100000,5.900000" in route)
        // Only log records for item 1 are kept. containsAll allows other types and repeats, but
        // each of the four contact actions must have been logged.
        val logged = AppHost.serverRecords("logs").filter { it["itemId"] == 1 }.map { it["type"] }
        assertTrue(logged.toString(), logged.containsAll(listOf("phone", "link", "email", "itinerary")))

        // Photos: the header opens the shop's photos.
        val header = main.findViewById<View>(R.id.shopPhotoIV)
        // A real DOWN and UP pair, 50 ms apart at (50, 50) with one shared down time, goes through
        // the touch path rather than performClick.
        val time = SystemClock.uptimeMillis()
        header.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        header.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
        pass(2000)
        assertEquals(R.id.spotPhotosFragment, destination())
        back()
        assertEquals(R.id.shopDetailFragment, destination())

        // Contribute: a premium shop is not edited by users; a photo, a comment or a report are offered.
        tap(R.id.contributeBT)
        // The bottom sheet fragment may sit on the activity, in a child manager or one level
        // deeper, so three levels are flattened. single fails if the sheet is absent or shown
        // twice.
        val sheet = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments } }
            .filterIsInstance<BottomSheetMenuDialogFragment>().single()
        val offered = textLines(sheet.dialog!!.window!!.decorView)
        // The labels come from string resources, so the checks hold in any locale.
        assertTrue(offered, main.getString(R.string.menu_add_photo) in offered && main.getString(R.string.menu_comment) in offered)
        assertFalse(offered, main.getString(R.string.menu_edit_info) in offered)
        // Dismissed before the next tap, so the page button is clicked with no sheet in front.
        sheet.dismiss(); pass()

        // Comments: the add button opens the comment form (written and kept by the comment screens).
        tap(R.id.addCommentBT)
        assertEquals(R.id.commentFragment, destination())
    }

    @Test
    fun shopFilterListsAndMapsTheShopsOfTwoCategoriesAroundThePort() {
        openPort()
        category("Nautical services").performClick(); pass(2000)
        assertEquals(R.id.shopFilterFragment, destination())
        val list = onScreen<RecyclerView>(R.id.filterRV)
        assertTrue(AppHost.waitUntil(5_000) { "Sail Loft" in textLines(list) })
        // The list must hold only the tapped category: no grocer and no restaurant.
        assertFalse(textLines(list), "Corner Grocer" in textLines(list) || "Quay Bistro" in textLines(list))

        // The filter sheet: another category, one of its tags, applied.
        tap(R.id.filterButton)
        // The filter sheet is a plain dialog, not a fragment, so it is taken as the latest dialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The Shops row is clicked on its filterItem child when it has one, otherwise on the row
        // itself.
        val categories = sheet.findViewById<RecyclerView>(R.id.filterRV)!!
        (0 until categories.childCount).map { categories.getChildAt(it) }.first { "Shops" in textLines(it) }.let { it.findViewById<View>(R.id.filterItem) ?: it }.performClick(); pass()
        val tags = sheet.findViewById<RecyclerView>(R.id.tagsRV)!!
        assertTrue(textLines(tags), "Groceries" in textLines(tags))
        sheet.findViewById<View>(R.id.applyButton)!!.performClick(); pass(2000)
        // Applying replaces the category rather than adding to it, so Sail Loft must leave as
        // Corner Grocer arrives.
        assertTrue(AppHost.waitUntil(5_000) { "Corner Grocer" in textLines(list) && "Sail Loft" !in textLines(list) })

        // The map shows the same shops; a pin's preview opens its shop.
        tap(R.id.cardButton)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mapContainer).visibility)
        val map = googleMap()
        // Each marker's tag holds its Shop, and markers without one are skipped. The pins must
        // match the filtered list exactly.
        val pins = map.shapes.filterIsInstance<Marker>().mapNotNull { (it.tag as? com.galrabex.android.navily.model.Shop)?.name }
        assertEquals(listOf("Corner Grocer"), pins)
        val marker = map.shapes.filterIsInstance<Marker>().single()
        // The marker's position is turned into screen pixels with the map's projection, and the
        // touch lands 4 px above that point.
        val point = map.projection.toScreenLocation(marker.position)
        val mapView = (current().childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment).requireView()
        val time = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x.toFloat(), point.y - 4f, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x.toFloat(), point.y - 4f, 0))
        pass(2000)
        val previews = onScreen<RecyclerView>(R.id.previewsListRV)
        assertEquals(View.VISIBLE, previews.visibility)
        // The preview list shows after the marker tap. Clicking the Corner Grocer row must open
        // that shop's detail.
        row(previews, "Corner Grocer").performClick(); pass(2000)
        assertEquals(R.id.shopDetailFragment, destination())
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<TextView>(R.id.shopTitle).text.toString() == "Corner Grocer" })
    }

    @Test
    fun shopSearchOffersAShopThatExistsAndGoesOnWithANewName() {
        openPort()
        section().findViewById<View>(R.id.addShopButton).performClick(); pass(2000)
        assertEquals(R.id.searchShopFragment, destination())
        // An empty name searches nothing.
        tap(R.id.searchBT)
        // Search with an empty name leaves the results list hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.resultsSearchListRV).visibility)

        type(R.id.shopNameET, "quay")
        tap(R.id.searchBT)
        val results = main.findViewById<RecyclerView>(R.id.resultsSearchListRV)
        assertTrue(AppHost.waitUntil(5_000) { "Quay Bistro" in textLines(results) })
        // Child 0 is the first laid-out result, which opens its shop. Back must return to the
        // search screen.
        results.getChildAt(0).performClick(); pass(2000)
        assertEquals(R.id.shopDetailFragment, destination())
        back()
        assertEquals(R.id.searchShopFragment, destination())

        type(R.id.shopNameET, "Bosun Supplies")
        tap(R.id.searchBT)
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<View>(R.id.noShopFoundText).visibility == View.VISIBLE })
        // With no match, the search button's label switches to the add string. Tapping it again
        // opens the creation form with the typed name carried over.
        assertEquals(main.getString(R.string.shops_search_button_add), main.findViewById<TextView>(R.id.searchBT).text.toString())
        tap(R.id.searchBT)
        assertEquals(R.id.createShopFragment, destination())
        assertEquals("Bosun Supplies", main.findViewById<EditText>(R.id.nameET).text.toString())
    }

    @Test
    fun aNameStartedAfterASearchStaysToSearchWhenTheAppComesBack() {
        openPort()
        section().findViewById<View>(R.id.addShopButton).performClick(); pass(2000)
        type(R.id.shopNameET, "Bosun Supplies")
        tap(R.id.searchBT)
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<View>(R.id.noShopFoundText).visibility == View.VISIBLE })
        // The user starts another name: the screen is back to searching, and stays so after a while in another app.
        type(R.id.shopNameET, "S")
        AppHost.background()
        AppHost.foreground()
        assertEquals(View.GONE, main.findViewById<View>(R.id.noShopFoundText).visibility)
        assertEquals(main.getString(R.string.shops_search_button_search), main.findViewById<TextView>(R.id.searchBT).text.toString())
    }

    @Test
    fun createShopTakesItsNameCategoryTagsAddressAndMovingSwitch() {
        startCreation("Harbour Chandlery")
        // No category yet: the code keeps the next step closed.
        assertFalse(main.findViewById<View>(R.id.nextBT).isEnabled)
        pick(R.id.categoryET, R.id.categoriesListRV, "Nautical services")
        assertEquals("Nautical services", main.findViewById<EditText>(R.id.categoryET).text.toString())
        pick(R.id.tagsET, R.id.notSelectedTagsListRV, "Sail repair")
        pick(R.id.tagsET, R.id.notSelectedTagsListRV, "Engine repair")
        // Tags are joined with a comma and a space, in the order they were picked.
        assertEquals("Sail repair, Engine repair", main.findViewById<EditText>(R.id.tagsET).text.toString())
        // The address is looked up as it is typed; one too far from the port is refused.
        type(R.id.addressET, "Toulon"); pass(2000)
        val far = main.findViewById<RecyclerView>(R.id.placesListRV)
        // pass runs inside each poll so the address suggestions have time to appear.
        assertTrue(AppHost.waitUntil(5_000) { pass(); "Toulon, France" in textLines(far) })
        rowWithText(far, "Toulon, France").performClick(); pass()
        // The too-far warning is a dialog. Closing it empties the address field.
        val tooFar = ShadowDialog.getLatestDialog()
        assertTrue(tooFar.isShowing)
        tooFar.findViewById<View>(R.id.closeButton).performClick(); pass()
        assertEquals("", main.findViewById<EditText>(R.id.addressET).text.toString())
        type(R.id.addressET, "Marseille"); pass(2000)
        val places = main.findViewById<RecyclerView>(R.id.placesListRV)
        assertTrue(AppHost.waitUntil(5_000) { pass(); "Marseille, France" in textLines(places) })
        rowWithText(places, "Marseille, France").performClick(); pass()
        assertEquals("Marseille, France", main.findViewById<EditText>(R.id.addressET).text.toString())
        // A name cleared closes the next step again.
        type(R.id.nameET, "")
        assertFalse(main.findViewById<View>(R.id.nextBT).isEnabled)
        type(R.id.nameET, "Harbour Chandlery")
        // A moving shop has no address on a map.
        tap(R.id.inputSwitch)
        // The switch hides the map layout, and next becomes enabled.
        assertEquals(View.GONE, main.findViewById<View>(R.id.mapLayout).visibility)
        assertTrue(main.findViewById<View>(R.id.nextBT).isEnabled)
        tap(R.id.nextBT)
        assertEquals(R.id.shopCompleteFragment, destination())
        assertEquals("Harbour Chandlery", main.findViewById<TextView>(R.id.nameTV).text.toString())
    }

    @Test
    fun shopLocationIsPickedOnTheMapNearItsPort() {
        startCreation("Dock Canteen")
        tap(R.id.selectOnMapBT)
        assertEquals(R.id.createShopMapsFragment, destination())
        val map = googleMap()
        // The camera starts within 0.001 degrees of the expected latitude.
        assertEquals(43.2951, map.cameraPosition.target.latitude, 0.001)
        // Too far out at sea: the code says so and does not confirm.
        drag(0f, 500f)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tooFarCardView).visibility)
        drag(0f, -500f)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tooFarCardView).visibility)
        // Zoomed out, the code asks to zoom in before confirming.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.zoomBT).visibility)
        tap(R.id.zoomBT)
        // After the zoom tap, confirm is shown.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.confirmBT).visibility)
        drag(40f, 0f)
        // The camera target at confirm time is what must be stored, to within 0.002 degrees on
        // each axis.
        val picked = map.cameraPosition.target
        tap(R.id.confirmBT)
        // The device's geocoder names the place under the pin.
        assertEquals(R.id.createShopFragment, destination())
        assertEquals("Marseille, France", main.findViewById<EditText>(R.id.addressET).text.toString())
        pick(R.id.categoryET, R.id.categoriesListRV, "Bars and restaurants")
        pick(R.id.tagsET, R.id.notSelectedTagsListRV, "Terrace")
        tap(R.id.nextBT)
        tap(R.id.skipStep)
        // Records come back as maps, with the coordinate as a nested map of latitude and longitude
        // doubles.
        val kept = AppHost.serverRecords("shops").single { it["name"] == "Dock Canteen" }
        assertEquals("Marseille, France", kept["address"])
        assertEquals(picked.latitude, (kept["coordinate"] as Map<*, *>)["latitude"] as Double, 0.002)
        assertEquals(picked.longitude, (kept["coordinate"] as Map<*, *>)["longitude"] as Double, 0.002)
    }

    @Test
    fun shopInfoIsCompletedOnCreationThenUpdatedFromItsPage() {
        createShop("Rope and Chain")
        // The user picks France in the phone's country list.
        main.findViewById<com.hbb20.CountryCodePicker>(R.id.countryPicker).setCountryForNameCode("FR")
        // The number is typed without a country code. With FR picked, 491333333 must be stored as
        // +33491333333.
        type(R.id.phoneET, "491333333")
        // The malformed email goes in first so that save is refused and the form stays open.
        type(R.id.completeEmailET, "chandlery-at-example")
        type(R.id.completeWebsiteET, "https://chandlery.example")
        pass(2000)
        tap(R.id.saveBT)
        // A malformed email is refused by the form, which says so.
        assertEquals(main.getString(R.string.shops_create_errors_email), main.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.completeEmail).error.toString())
        assertEquals(R.id.shopCompleteFragment, destination())
        type(R.id.completeEmailET, "hello@chandlery.example")
        tap(R.id.saveBT)
        assertEquals(R.id.createShopCongratsFragment, destination())
        var kept = AppHost.serverRecords("shops").single { it["name"] == "Rope and Chain" }
        assertEquals("+33491333333", kept["phone"])
        assertEquals("hello@chandlery.example", kept["email"])
        assertEquals("https://chandlery.example", kept["website"])

        // Updated from the shop's own page: contribute, edit.
        tap(R.id.goToShop)
        assertEquals(R.id.shopDetailFragment, destination())
        tap(R.id.contributeBT)
        val sheet = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments } }
            .filterIsInstance<BottomSheetMenuDialogFragment>().single()
        rowWithText(sheet.dialog!!.window!!.decorView, main.getString(R.string.menu_edit_info)).performClick(); pass(2000)
        assertEquals(R.id.shopCompleteFragment, destination())
        assertEquals("https://chandlery.example", main.findViewById<EditText>(R.id.completeWebsiteET).text.toString())
        // Only the website changes; the phone check below confirms the update kept the other
        // fields.
        type(R.id.completeWebsiteET, "https://harbour-chandlery.example")
        tap(R.id.saveBT); pass(2000)
        assertEquals(R.id.shopDetailFragment, destination())
        assertTrue(AppHost.waitUntil(5_000) { "https://harbour-chandlery.example" in textLines(onScreen(R.id.scrollView)) })
        kept = AppHost.serverRecords("shops").single { it["name"] == "Rope and Chain" }
        assertEquals("https://harbour-chandlery.example", kept["website"])
        assertEquals("+33491333333", kept["phone"])
    }

    @Test
    fun aPhoneNumberTypedJustBeforeSavingIsTheOneKept() {
        openPort()
        category("Nautical services").performClick(); pass(2000)
        val list = onScreen<RecyclerView>(R.id.filterRV)
        assertTrue(AppHost.waitUntil(5_000) { "Sail Loft" in textLines(list) })
        row(list, "Sail Loft").performClick(); pass(2000)
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<TextView>(R.id.shopTitle).text.toString() == "Sail Loft" })
        tap(R.id.contributeBT)
        val sheet = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments } }
            .filterIsInstance<BottomSheetMenuDialogFragment>().single()
        rowWithText(sheet.dialog!!.window!!.decorView, main.getString(R.string.menu_edit_info)).performClick(); pass(2000)
        assertEquals(R.id.shopCompleteFragment, destination())
        // Saved within the second the form waits for typing to pause.
        main.findViewById<EditText>(R.id.phoneET).setText("491222223")
        tap(R.id.saveBT)
        assertEquals(R.id.shopDetailFragment, destination())
        assertEquals("+33491222223", AppHost.serverRecords("shops").single { it["name"] == "Sail Loft" }["phone"])
    }

    @Test
    fun congratsAfterCreationLeadsToTheShopAndItShowsOnItsPort() {
        createShop("Keel and Rudder")
        // skipStep leaves the completion form without saving more and shows the congrats.
        tap(R.id.skipStep)
        assertEquals(R.id.createShopCongratsFragment, destination())
        val congrats = textLines(main.findViewById(R.id.navHostFragment))
        assertTrue(congrats, main.getString(R.string.shops_congrats_title) in congrats && main.getString(R.string.shops_congrats_go_to_shop) in congrats)
        // Back stays on the congrats.
        main.onBackPressedDispatcher.onBackPressed(); pass()
        assertEquals(R.id.createShopCongratsFragment, destination())
        val kept = AppHost.serverRecords("shops").single { it["name"] == "Keel and Rudder" }
        // The stored record's _near must be exactly this one-item list.
        assertEquals(listOf("port:1"), kept["_near"])
        tap(R.id.goToShop)
        assertEquals(R.id.shopDetailFragment, destination())
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<TextView>(R.id.shopTitle).text.toString() == "Keel and Rudder" })
        // Its port lists it among its nautical services.
        back()
        assertEquals(R.id.portFragment, destination())
        category("Nautical services").performClick(); pass(2000)
        assertEquals(R.id.shopFilterFragment, destination())
        // The wait result is kept so the failure message can include the list's text.
        val found = AppHost.waitUntil(5_000) { "Keel and Rudder" in textLines(onScreen(R.id.filterRV)) }
        assertTrue(textLines(onScreen(R.id.filterRV)), found)
    }

    @Test
    fun openingHoursShowTodayOnTheShopAndTheWholeWeekBehind() {
        openPort()
        category("Nautical services").performClick(); pass(2000)
        val list = onScreen<RecyclerView>(R.id.filterRV)
        assertTrue(AppHost.waitUntil(5_000) { "Sail Loft" in textLines(list) })
        row(list, "Sail Loft").performClick(); pass(2000)
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<TextView>(R.id.shopTitle).text.toString() == "Sail Loft" })
        practicalRow(main.getString(R.string.shops_detail_hours)).performClick(); pass(2000)
        assertEquals(R.id.shopHoursFragment, destination())
        val week = textLines(onScreen(R.id.recyclerView))
        // Hours are shown in 12-hour form with AM and PM, and Monday has two separate ranges.
        for (shown in listOf("Monday", "09:00 AM - 12:00 PM", "02:00 PM - 06:30 PM", "Saturday", "10:00 AM - 01:00 PM", "Sunday"))
            assertTrue("$shown in $week", shown in week)
    }

    /** The port page of Old Harbour, from the map's search, scrolled to its shop section. */
    private fun openPort() {
        // openSpot returns the activity that every helper reads, so this assignment must come
        // before them.
        main = AppHost.openSpot("Old Harbour", R.id.portTitle)
        assertEquals(R.id.portFragment, destination())
    }

    /** From the port's shop section: add, search [name] (none found), add it. */
    private fun startCreation(name: String) {
        // searchBT is tapped twice. The first tap searches and finds nothing, which turns the
        // button into add, and the second tap opens the creation form.
        openPort()
        section().findViewById<View>(R.id.addShopButton).performClick(); pass(2000)
        type(R.id.shopNameET, name)
        tap(R.id.searchBT)
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<View>(R.id.noShopFoundText).visibility == View.VISIBLE })
        tap(R.id.searchBT)
        assertEquals(R.id.createShopFragment, destination())
    }

    /** Creates [name], a nautical service with two tags at Marseille, up to its completion screen. */
    private fun createShop(name: String) {
        // Whichever suggestion comes first is picked, whatever its text.
        startCreation(name)
        pick(R.id.categoryET, R.id.categoriesListRV, "Nautical services")
        pick(R.id.tagsET, R.id.notSelectedTagsListRV, "Sail repair")
        pick(R.id.tagsET, R.id.notSelectedTagsListRV, "Engine repair")
        type(R.id.addressET, "Marseille"); pass(2000)
        val places = main.findViewById<RecyclerView>(R.id.placesListRV)
        assertTrue(AppHost.waitUntil(5_000) { pass(); places.childCount > 0 })
        places.getChildAt(0).performClick(); pass()
        tap(R.id.nextBT)
        assertEquals(R.id.shopCompleteFragment, destination())
    }

    /**
     * The port page's shop section, holding the carousel, the category list and the add button.
     */
    private fun section() = main.findViewById<View>(R.id.shopSectionView)

    private fun category(label: String): View {
        val list = section().findViewById<RecyclerView>(R.id.filterRV)
        // The first category row whose text holds the label. Its filterItem child is returned when
        // present, otherwise the row. first throws NoSuchElementException if no laid-out row
        // matches.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { label in textLines(it) }.let { it.findViewById<View>(R.id.filterItem) ?: it }
    }

    /** Taps [field], then the [label] in the [list] it opens. */
    private fun pick(field: Int, list: Int, label: String) {
        // The list is looked up only after the field is tapped.
        tap(field)
        val rows = main.findViewById<RecyclerView>(list)
        rowWithText(rows, label).performClick(); pass()
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }.first { text in textLines(it) }

    /**
     * Only the laid-out children of the practical info layout are searched. A miss throws
     * AssertionError listing every shown text.
     */
    private fun practicalRow(text: String): View {
        val rows = onScreen<android.view.ViewGroup>(R.id.practicalInfosLayout)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { text in textLines(it) }
            ?: throw AssertionError("$text in " + textLines(rows))
    }

    /** The view under [root] that shows [text]. */
    private fun rowWithText(root: View, text: String): View {
        // Depth-first search for a TextView whose whole text equals the given text. runCatching
        // absorbs each child's failure, and the return inside it leaves rowWithText with the
        // match. For example, a match in child 2 returns after children 0 and 1 have thrown.
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return rowWithText(root.getChildAt(i), text) }
        }
        throw NoSuchElementException(text)
    }

    /**
     * The map belongs to the current screen's SupportMapFragment. The callback result is polled
     * for up to three seconds, and the test fails if it never arrives.
     */
    private fun googleMap(): GoogleMap {
        val host = current().childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
        var map: GoogleMap? = null
        host.getMapAsync { map = it }
        assertTrue(AppHost.waitUntil(3_000) { map != null })
        return map!!
    }

    /** Drags the map by [dx], [dy] pixels with a finger. */
    private fun drag(dx: Float, dy: Float) {
        // The drag starts at the view centre and sends five MOVE events 20 ms apart, each covering
        // a fifth of the offset, then UP at 120 ms. With dy = 500, the moves land at 100, 200,
        // 300, 400 and 500 px below the centre.
        val view = (current().childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment).requireView()
        val x = view.width / 2f; val y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..5) view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20L, MotionEvent.ACTION_MOVE, x + dx * step / 5, y + dy * step / 5, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        pass()
    }

    /** The view [id] of the screen shown. */
    private fun <T : View> onScreen(id: Int): T = current().requireView().findViewById(id)

    /**
     * The nav host's primary navigation fragment, which is the screen on top. !! throws if either
     * fragment is missing.
     */
    private fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Null when the controller has no current destination.
     */
    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * Searches the whole activity, so it clicks the first view with this id anywhere on screen.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        pass(2000)
    }

    /** Types [text] into the field [id] over what it held, a letter at a time as far as watchers tell. */
    private fun type(id: Int, text: String) {
        // The field is cleared, then set to the first letter, then to the whole text, so watchers
        // see three values. For "quay" they see "", then "q", then "quay".
        val field = main.findViewById<EditText>(id)
        field.setText("")
        if (text.isNotEmpty()) field.setText(text.take(1))
        field.setText(text)
        pass()
    }

    private fun back() {
        // Goes through the dispatcher, so registered back callbacks such as the congrats screen's
        // get the press first.
        main.onBackPressedDispatcher.onBackPressed()
        pass(2000)
    }
}
