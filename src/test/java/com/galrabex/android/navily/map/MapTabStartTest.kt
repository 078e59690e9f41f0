package com.galrabex.android.navily.map

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHost.pass
import com.galrabex.android.navily.AppHost.texts
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.map.home.MapFragment
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.galrabex.android.navily.R as AppR

/**
 * The map tab from the launcher, signed in, with the device's location near the seeded ports:
 * browsing markers and cards, the premium filter, search and its history, the legend, a region and
 * the add-a-spot wizard, the premium itinerary and the location picker it opens.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapTabStartTest {
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun browsingShowsRegionsThenSpotsAndACardOpensItsPort() {
        val main = start(EMAIL)
        val map = googleMap(main)
        // Zoomed out, the regions the server lists and the zoom warning.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.2, 5.6), 8f)); pass()
        assertTrue(markers(map).toString(), "REGION:Provence" in markers(map))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.zoomLevelWarningTV).visibility)
        // Over Calanque Bay, its alert is on the map with the anchorage and its position, also once the same results come again (equal, not the same objects).
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.2105, 5.4502), 12.5f)); pass()
        val viewModel = (current(main) as MapFragment).mapViewModel
        viewModel.forceRefreshSearch(); pass()
        val inAlert = viewModel.itemsFiltered.value!!.filter { it.alert != null }
        assertEquals(listOf("Calanque Bay"), inAlert.map { it.name })
        assertEquals(inAlert.map { it to it.coordinate }, viewModel.currentVisibleAlertsOnMap.value!!.map { it.item to it.coordinate })
        // Zoomed in on the harbour, the camera move loads the ports, anchorages and boaters around.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.28, 5.37), 12.5f)); pass()
        assertTrue(markers(map).toString(), markers(map).containsAll(listOf("PORT:Old Harbour", "USER:Camille")))
        tapMarker(main, map, "Old Harbour")
        val card = main.findViewById<RecyclerView>(R.id.previewsListRV).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(card).toString(), "Old Harbour" in texts(card))
        assertTrue(card.findViewById<View>(R.id.previewTitleTV).height > 0)
        // The card's close cross and See details button lie within the card, which the list holds at 140dp.
        for (id in listOf(R.id.closePreviewBT, R.id.seeDetailsBT)) card.findViewById<View>(id).let { assertTrue(it.height > 0 && windowY(it) + it.height <= windowY(card) + card.height) }
        card.performClick(); pass()
        assertEquals(AppR.id.portFragment, destination(main))
    }

    @Test
    fun filtersMeetThePremiumGateThenHideWhatTheUserUnticks() {
        val main = start(newUser("filter"))
        main.findViewById<View>(R.id.filterBT).performClick(); pass()
        assertEquals(AppR.id.premiumAdvantageFragment, destination(main))
        buyPremium(main)
        main.findViewById<View>(R.id.filterBT).performClick(); pass()
        assertEquals(R.id.mapFilterFragment, destination(main))
        val words = texts(main.findViewById(R.id.rootLayout))
        assertTrue(words.toString(), words.containsAll(listOf("Satellite", "Boaters", "Anchorages", "At anchor", "Shore lines", "Sand", "Show the results")))
        // A tap on a section's title opens its rows, another folds them.
        for (open in listOf(View.VISIBLE, View.GONE, View.VISIBLE)) {
            main.findViewById<View>(R.id.portsSectionTitle).performClick(); pass()
            assertEquals(open, main.findViewById<View>(R.id.portsMooringAnchorType).visibility)
        }
        main.findViewById<View>(R.id.mooringsSectionTitle).performClick(); pass()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.seabedSandRB).visibility)
        main.findViewById<View>(R.id.showUsersSwitch).performClick()
        main.findViewById<View>(R.id.showMooringsSwitch).performClick()
        // The form is taller than the screen: its button is reached by scrolling.
        val validate = main.findViewById<View>(R.id.validateBT)
        main.findViewById<View>(R.id.scrollView).scrollTo(0, (validate.parent as View).bottom); pass()
        assertTrue(validate.getGlobalVisibleRect(Rect()))
        validate.performClick(); pass()
        assertEquals(R.id.mapFragment, destination(main))
        val map = googleMap(main)
        assertEquals(listOf("PORT:Old Harbour"), markers(map).filter { !it.startsWith("REGION") })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.filterBadgeTV).visibility)
    }

    @Test
    fun searchFindsPortsAndShopsCentresTheMapOnAPortAndKeepsItInTheHistory() {
        val main = start(EMAIL)
        main.findViewById<View>(R.id.searchBT).performClick(); pass()
        // The regions of the user's country are listed as those around, named on their tiles; the others after them.
        assertTrue(AppHost.waitUntil { "Provence" in texts(main.findViewById(R.id.regionAroundRV)) })
        assertTrue(main.findViewById<View>(R.id.regionsAroundFlagCCP).isShown)
        assertTrue(rowWith(main.findViewById(R.id.regionAroundRV), "Corsica").findViewById<View>(R.id.placeCountryNameTV).height > 0)
        val others = texts(main.findViewById(R.id.regionOtherRV))
        assertTrue(others.toString(), "Liguria" in others && "Provence" !in others)
        // Without a history, its clear button is hidden with its header.
        assertFalse(main.findViewById<View>(R.id.clearHistoricBT).isShown)
        // A name nothing bears: the search's own empty text.
        main.findViewById<EditText>(R.id.searchET).setText("Zzyzx"); pass(SEARCH_DELAY); pass()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyTV).visibility)
        // The start screen (history and regions) is hidden with it.
        assertFalse(main.findViewById<View>(R.id.regionAroundRV).isShown)
        main.findViewById<EditText>(R.id.searchET).setText("Harbour"); pass(SEARCH_DELAY); pass()
        val results = main.findViewById<RecyclerView>(R.id.resultsSearchListRV)
        assertTrue(texts(results).toString(), texts(results).containsAll(listOf("Ports", "Old Harbour", "Riviera Harbour", "Shops")))
        // The filter chips stand in one row above the results.
        val chips = listOf(R.id.allButtonFilter, R.id.portButtonFilter, R.id.shopButtonFilter).map { main.findViewById<View>(it) }
        assertTrue(chips.all { it.isShown && it.width > 0 && windowY(it) == windowY(chips[0]) } && windowY(chips[0]) + chips[0].height <= windowY(results))
        rowWith(results, "Old Harbour").performClick(); pass(); pass(SEARCH_DELAY)
        assertEquals(R.id.mapFragment, destination(main))
        val selected = (current(main) as MapFragment).mapViewModel.selectedData.value.toString()
        assertTrue(selected, "name=Old Harbour" in selected)
        assertEquals(43.2951, googleMap(main).cameraPosition.target.latitude, 0.001)
        main.findViewById<View>(R.id.searchBT).performClick(); pass()
        assertTrue("Old Harbour" in texts(main.findViewById(R.id.lastSearchRV)))
    }

    @Test
    fun theProfileOpensTheMapLegend() {
        val main = start(EMAIL)
        main.findViewById<BottomNavigationView>(AppR.id.bottomNavView).selectedItemId = AppR.id.profileFragment; pass()
        main.findViewById<View>(AppR.id.supportMapLegendRowLRV).performClick(); pass()
        assertEquals(R.id.mapLegendFragment, destination(main))
        val legend = texts(main.findViewById(R.id.scrollView))
        assertTrue(legend.toString(), legend.containsAll(listOf(main.getString(R.string.map_legend_premium_port_title), main.getString(R.string.map_legend_low_mooring_title))))
    }

    @Test
    fun aRegionMarkerOpensItsPageWithItsPortsAndAnchorages() {
        val main = start(EMAIL)
        val map = googleMap(main)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.2, 5.6), 8f)); pass()
        tapMarker(main, map, "Provence")
        val rv = main.findViewById<RecyclerView>(R.id.previewsListRV)
        rowWith(rv, "Provence").performClick(); pass()
        assertEquals(R.id.regionDetailFragment, destination(main))
        assertEquals("Provence", main.findViewById<TextView>(R.id.regionNameTV).text.toString())
        // The region's photo is as wide as the page, with a height.
        val photo = main.findViewById<View>(R.id.regionIV)
        assertTrue(photo.isShown && photo.width == main.findViewById<View>(R.id.scrollView).width && photo.height > 1)
        // The bar stands at the top, above the page it scrolls, and leaves the region's name on the screen.
        assertTrue(main.findViewById<View>(R.id.appBarLayout).bottom <= main.findViewById<View>(R.id.scrollView).top)
        assertTrue(main.findViewById<View>(R.id.regionNameTV).getGlobalVisibleRect(Rect()))
        val page = texts(main.findViewById(R.id.scrollView))
        assertTrue(page.toString(), page.containsAll(listOf("Anchorages", "Ports", "Comments", "Photos", "Best anchorages", "Best ports")))
        // Provence holds one photo (media 9), as its card on the map counts.
        assertEquals("1", main.findViewById<TextView>(R.id.countMedia).text.toString())
        assertTrue(texts(main.findViewById(R.id.mooringRV)).contains("Calanque Bay"))
        assertTrue(texts(main.findViewById(R.id.portRV)).contains("Old Harbour"))
    }

    @Test
    fun theWizardAddsAPortThatUndoRemoves() {
        val email = newUser("wizard")
        val main = start(email)
        // A boater without a boat meets the profile completion first; the wizard opens on return.
        main.findViewById<View>(R.id.addBT).performClick(); pass()
        assertEquals(R.id.profileCompletionFragment, destination(main))
        main.onBackPressed(); pass()
        main.findViewById<View>(R.id.portChoiceLRV).performClick(); pass()
        val confirm = main.findViewById<TextView>(R.id.confirmBT)
        assertEquals(main.getString(R.string.map_add_mooring_location_button_zoom), confirm.text.toString())
        confirm.performClick(); pass()
        assertEquals(main.getString(R.string.map_add_mooring_location_button_confirm), confirm.text.toString())
        confirm.performClick(); pass()
        // Old Harbour is within reach: the nearby step lists it.
        assertTrue(texts(main.findViewById(R.id.wizardLayout)).contains("Old Harbour"))
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        // Saving without a name is refused on the name field.
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        assertTrue(main.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.nameTIL).error != null)
        main.findViewById<EditText>(R.id.nameET).setText("Quiet Cove Marina")
        main.findViewById<View>(R.id.confirmBT).performClick(); pass(3000)
        var congrats: Activity? = null
        AppHost.waitUntil(5000) { congrats = congrats ?: AppHost.nextStarted(); congrats != null }
        val found = AppHost.api("search/places?query_string=Quiet%20Cove", email = email)
        assertTrue(found, "Quiet Cove Marina" in found)
        congrats!!.findViewById<View>(R.id.deleteSpotLTV).performClick(); pass(2000)
        assertFalse("Quiet Cove Marina" in AppHost.api("search/places?query_string=Quiet%20Cove", email = email))
    }

    @Test
    fun theWizardAddsAShelteredMooringOnceItIsNamed() {
        val main = start(newUser("anchor"))
        main.findViewById<View>(R.id.addBT).performClick(); pass()
        main.onBackPressed(); pass()
        main.findViewById<View>(R.id.mooringChoiceLRV).performClick(); pass()
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        // The shelter step: the user taps the wheel's north slice.
        assertTrue(texts(main.findViewById(R.id.wizardLayout)).containsAll(listOf(main.getString(R.string.map_add_mooring_protection_title), "N", "SW", "Confirm")))
        val wheel = main.findViewById<View>(R.id.protectionsView)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, action, wheel.width / 2f, wheel.height / 2f - minOf(wheel.width, wheel.height) / 3f, 0))
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        val form = texts(main.findViewById(R.id.wizardLayout))
        assertTrue(form.toString(), form.containsAll(listOf("Anchorage name", "Anchoring allowed", "Mooring buoys", "Sand", "Beach", "Add this anchorage")))
        // Saving without a name is refused on the name field, and nothing reaches the server.
        val moorings = AppHost.serverRecords("moorings").size
        main.findViewById<View>(R.id.confirmBT).performClick(); pass(2000)
        assertTrue(main.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.nameTIL).error != null)
        assertTrue(main.findViewById<View>(R.id.nameET).isFocused)
        assertEquals(moorings, AppHost.serverRecords("moorings").size)
        main.findViewById<EditText>(R.id.nameET).setText("Quiet Cove Anchorage")
        main.findViewById<View>(R.id.seabedSandRB).findViewById<View>(R.id.greyScaleCB).performClick()
        main.findViewById<View>(R.id.confirmBT).performClick(); pass(3000)
        var congrats: Activity? = null
        AppHost.waitUntil(5000) { congrats = congrats ?: AppHost.nextStarted(); congrats != null }
        val kept = AppHost.serverRecords("moorings").single { it["name"] == "Quiet Cove Anchorage" }
        assertEquals(listOf("n"), kept["protections"])
        congrats!!.findViewById<View>(R.id.deleteSpotLTV).performClick(); pass(2000)
        assertEquals(moorings, AppHost.serverRecords("moorings").size)
    }

    @Test
    fun theItineraryMeetsThePremiumGateThenRoutesFromTheUserToAPort() {
        val email = newUser("route")
        val main = itinerary(email)
        // The arrival: a port found by its name.
        main.findViewById<View>(R.id.itineraryArrivalLocBT).performClick(); pass()
        main.findViewById<EditText>(R.id.searchET).setText("Old Harbour"); pass(SEARCH_DELAY); pass()
        rowWith(main.findViewById(R.id.resultsSearchListRV), "Old Harbour").performClick(); pass()
        assertEquals("Old Harbour", main.findViewById<TextView>(R.id.itineraryArrivalLocBT).text.toString())
        // The start: the user's position, before the app may read it. The app asks for the permission, then routes.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        choose(main, R.id.itineraryStartLocBT, R.string.map_search_current_position)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)); pass(2000)
        assertEquals(main.getString(R.string.itinerary_current_location), main.findViewById<TextView>(R.id.itineraryStartLocBT).text.toString())
        val route = AppHost.api("itineraries/simulate?start_lat=43.28&start_lon=5.37&dest_lat=43.2951&dest_lon=5.3698", email = email)
        val total = Regex("\"totalDistance\":([0-9.]+)").find(route)!!.groupValues[1].toFloat()
        assertEquals(UnitsFormatterSingleton.unitsFormatter.formatDistance(total, true), main.findViewById<TextView>(R.id.distancePositionTV).text.toString())
        // Its details: the waypoints from the departure on, each with its leg.
        main.findViewById<View>(R.id.showDetailsTV).performClick(); pass()
        val waypoints = texts(main.findViewById(R.id.itineraryRV))
        assertTrue(waypoints.toString(), waypoints.containsAll(listOf(main.getString(R.string.itinerary_start), "Waypoint 1")))
        // A waypoint's copy icon puts its position on the clipboard.
        val copy = main.findViewById<RecyclerView>(R.id.itineraryRV).getChildAt(0).findViewById<View>(R.id.copyIV)
        assertTrue(copy.isShown && copy.width > 0)
        copy.performClick()
        assertTrue(Regex("-?[\\d.]+, -?[\\d.]+").matches(main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text))
        // The info page tells about itineraries, and its logo opens the itinerary partner's site.
        main.findViewById<View>(R.id.itineraryInfoIB).performClick(); pass()
        assertTrue(main.findViewById<TextView>(R.id.textTV).run { isShown && "waypoint" in text })
        val logo = main.findViewById<View>(R.id.logoIV)
        assertTrue(logo.isShown && logo.width > 0)
        logo.performClick()
        assertEquals(main.getString(R.string.itinerary_savvy_navvy_link), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
    }

    @Test
    fun theLocationPickerHandsThePointUnderItsPinToTheItinerary() {
        val main = itinerary(newUser("picker"))
        choose(main, R.id.itineraryStartLocBT, R.string.map_search_select_map)
        assertEquals(R.id.locationPickerFragment, destination(main))
        // The user pans the map to put the pin on the point.
        childMap(main, R.id.supportMapFragment).moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.25, 5.3), 12.5f)); pass()
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        assertEquals(R.id.mapFragment, destination(main))
        val picked = main.findViewById<TextView>(R.id.itineraryStartLocBT).text.split(",").map { it.toDouble() }
        assertEquals(43.25, picked[0], 0.005)
        assertEquals(5.3, picked[1], 0.005)
    }

    @Test
    fun aConfirmTappedBeforeThePickersMapHasComeIsIgnored() {
        val main = itinerary(newUser("quickpick"))
        main.findViewById<View>(R.id.itineraryStartLocBT).performClick(); pass()
        rowWith(main.findViewById(R.id.resultsSearchListRV), main.getString(R.string.map_search_select_map)).performClick()
        // The user taps confirm as soon as the picker shows, before its map has come.
        while (main.findViewById<View>(R.id.confirmBT) == null) shadowOf(Looper.getMainLooper()).runOneTask()
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        assertEquals(R.id.locationPickerFragment, destination(main))
        // Once the map is there, confirm hands its point on.
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        assertEquals(R.id.mapFragment, destination(main))
        assertEquals(2, main.findViewById<TextView>(R.id.itineraryStartLocBT).text.split(",").size)
    }

    @Test
    fun withLocationOffARouteFromTheUserShowsTheEnableLocationDialogAndClosesTheItinerary() {
        val main = itinerary(newUser("nolocation"))
        choose(main, R.id.itineraryArrivalLocBT, R.string.map_search_select_map)
        main.findViewById<View>(R.id.confirmBT).performClick(); pass()
        shadowOf(main.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        choose(main, R.id.itineraryStartLocBT, R.string.map_search_current_position)
        assertTrue(AppHost.dialogTexts().toString(), main.getString(AppR.string.general_alert_enable_location_title) in AppHost.dialogTexts())
        assertEquals(View.GONE, main.findViewById<View>(R.id.itineraryLayout).visibility)
    }

    private fun mapHost(main: Activity) =
        (current(main) as MapFragment).childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment

    private fun googleMap(main: Activity) = childMap(main, R.id.supportMapFragment)

    private fun windowY(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** [email]'s map with the itinerary open, past its premium gate. */
    private fun itinerary(email: String): AppCompatActivity {
        val main = start(email)
        main.findViewById<View>(R.id.itineraryToggleBT).performClick(); pass()
        assertEquals(AppR.id.premiumAdvantageFragment, destination(main))
        buyPremium(main)
        main.findViewById<View>(R.id.itineraryToggleBT).performClick(); pass()
        return main
    }

    /** Taps the itinerary's [field] and picks the row reading [choice] in the search it opens. */
    private fun choose(main: Activity, field: Int, choice: Int) {
        main.findViewById<View>(field).performClick(); pass()
        rowWith(main.findViewById(R.id.resultsSearchListRV), main.getString(choice)).performClick(); pass()
    }

    private fun tapMarker(main: Activity, map: GoogleMap, name: String) {
        val marker = map.shapes.filterIsInstance<Marker>().first { ((it.tag as? SearchItem)?.name ?: (it.tag as? User)?.firstName) == name }
        val point = map.projection.toScreenLocation(marker.position)
        val view = mapHost(main).requireView()
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x.toFloat(), point.y - 4f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x.toFloat(), point.y - 4f, 0))
        pass(1500)
    }

    companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
        const val SEARCH_DELAY = 1600L

        /** Signs [email] in from the launcher, the device near the seeded ports, the launch ad closed. */
        fun start(email: String): AppCompatActivity {
            FusedLocationProviderClient.setPosition(43.28, 5.37)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            return (AppHost.signIn(email, PASSWORD) as AppCompatActivity).also { pass() }
        }

        fun current(main: Activity): Fragment = (main as AppCompatActivity).supportFragmentManager
            .findFragmentById(AppR.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

        fun destination(main: Activity) = main.findNavController(AppR.id.navHostFragment).currentDestination?.id

        /** The map of the current screen's map fragment [id], once ready. */
        fun childMap(main: Activity, id: Int): GoogleMap {
            var map: GoogleMap? = null
            (current(main).childFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
            AppHost.waitUntil(3000) { map != null }
            return map!!
        }

        fun markers(map: GoogleMap) = map.shapes.mapNotNull { (it as? Marker)?.tag }
            .mapNotNull { (it as? SearchItem)?.let { item -> "${item.kind}:${item.name}" } ?: (it as? User)?.let { user -> "USER:${user.firstName}" } }

        fun rowWith(list: RecyclerView, text: String): View =
            (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

        /** From the premium advantage screen: its premium page, a purchase the billing stand-in records, and back to the map. */
        fun buyPremium(main: Activity) {
            main.findViewById<View>(AppR.id.discover_premium_button).performClick(); pass()
            val token = "premium-" + System.nanoTime()
            System.setProperty("app.billing.purchases", token)
            PlayStoreStandIn.recordPurchase(Purchase("{\"orderId\":\"GPA.$token\",\"productId\":\"premium_one_year.v2\",\"type\":\"subs\",\"purchaseToken\":\"$token\"}", "signature"))
            pass(2000)
            while (destination(main) != R.id.mapFragment) { main.onBackPressed(); pass() }
        }

        /** A boater who registers on the server (another client), so what a test keeps (a purchase) stays with it. */
        fun newUser(name: String): String {
            val email = "$name-${System.nanoTime()}@example.test"
            AppHost.call("users/register", null, "email=$email&password=$PASSWORD&first_name=${name.replaceFirstChar { it.uppercase() }}&last_name=Test")
            return email
        }
    }
}
