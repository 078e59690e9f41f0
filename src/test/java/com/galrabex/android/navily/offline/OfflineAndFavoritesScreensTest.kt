/*
 * Runs the offline-areas and favourites screens end to end against a running app host: each test
 * makes its own account, starts the app signed in, works the screens by clicks, and checks both
 * the views and the server's answer. Every click is followed by pass (longer after server calls)
 * so the app can settle before the next look-up. The offline test walks one area from the premium
 * gate through creation, download, renaming and offline use on the map to deletion. The favourites
 * tests seed lists on the server before start, so the app loads them, then create, open, rename
 * and delete lists and check that the server agrees.
 */
package com.galrabex.android.navily.offline

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHost.pass
import com.galrabex.android.navily.AppHost.texts
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.map.MapTabStartTest.Companion.PASSWORD
import com.galrabex.android.navily.map.MapTabStartTest.Companion.buyPremium
import com.galrabex.android.navily.map.MapTabStartTest.Companion.childMap
import com.galrabex.android.navily.map.MapTabStartTest.Companion.current
import com.galrabex.android.navily.map.MapTabStartTest.Companion.destination
import com.galrabex.android.navily.map.MapTabStartTest.Companion.markers
import com.galrabex.android.navily.map.MapTabStartTest.Companion.newUser
import com.galrabex.android.navily.map.MapTabStartTest.Companion.rowWith
import com.galrabex.android.navily.map.MapTabStartTest.Companion.start
import com.galrabex.android.navily.model.SearchItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.math.log2

/**
 * Offline areas (the offline tab, premium) and favourites lists (profile → favourites) from the
 * launcher, signed in: create, download, rename and delete an area, the map on it in offline mode;
 * view, create and open lists on the map, rename and delete them.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineAndFavoritesScreensTest {
    /**
     * Ends the app host's process after each test so no state reaches the next one.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun offlineAreasMeetThePremiumGateThenAnAreaIsCreatedDownloadedRenamedUsedOfflineAndDeleted() {
        val email = newUser("offline")
        val main = start(email)
        tab(main, R.id.offlineAreaListFragment)
        // Before premium is bought, the offline tab leads to the premium screen instead of the
        // area list.
        assertEquals(R.id.premiumAdvantageFragment, destination(main))
        buyPremium(main)
        tab(main, R.id.offlineAreaListFragment)
        assertEquals(R.id.offlineAreaListFragment, destination(main))
        assertEquals(main.getString(R.string.offline_area_list_label), main.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout).title)
        // A new account has no area, so the list shows its empty view with the no-area message.
        assertTrue(texts(main.findViewById(R.id.empty_view)).contains(main.getString(R.string.offline_noArea)))

        main.findViewById<View>(R.id.create_new_area_button).performClick(); pass()
        assertEquals(R.id.mapAreaSelectionFragment, destination(main))
        // Offshore, where the selection opens, there is no port or anchorage: the screen says so.
        main.findViewById<View>(R.id.confirm_area_button).performClick(); pass()
        // Counts the message across every text in the window; exactly one match, with all texts in
        // the failure message.
        assertEquals(texts(main.window.decorView).toString(), 1, texts(main.window.decorView).count { it == main.getString(R.string.no_navily_data) })
        val selection = childMap(main, R.id.map_view)
        // Zoomed out until the square spans Old Harbour to East Marina.
        val side = main.findViewById<View>(R.id.selected_area_rect).width
        // At zoom z the world is 256·2^z pixels wide for 360° of longitude, so a side of w pixels
        // covers 0.6° when 2^z = 360·w / (256·0.6); with w = 300, z = log2(703.125) ≈ 9.46.
        selection.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.165, 5.65), log2(360.0 * side / (256 * 0.6)).toFloat())); pass()
        main.findViewById<View>(R.id.confirm_area_button).performClick(); pass()
        assertEquals(R.id.offlineAreaDetailsFragment, destination(main))

        val name = main.findViewById<EditText>(R.id.area_name_field)
        // A new area gets the default name "Area 1" until renamed.
        assertEquals("Area 1", name.text.toString())
        // The name field is put into edit mode before the text is changed, and the save button
        // then keeps it.
        main.findViewById<View>(R.id.area_name_edit_button).performClick(); pass()
        name.setText("Calanques coast")
        main.findViewById<View>(R.id.area_name_save_button).performClick(); pass()
        main.findViewById<View>(R.id.radio_download_one).performClick(); pass()
        // Creation goes to the server, so the wait is longer; the next line checks the area on the
        // server by its new name.
        main.findViewById<View>(R.id.create_area_button).performClick(); pass(2000)
        // The server's answer is the failure message, so a failing run shows what the server
        // holds.
        assertTrue(AppHost.api("offline-areas", email = email), "Calanques coast" in AppHost.api("offline-areas", email = email))
        val download = main.findViewById<TextView>(R.id.download_area_button)
        assertEquals(main.getString(R.string.offline_download), download.text.toString())
        download.performClick()
        // Downloading takes time, so the test waits up to 15 seconds for the availability text
        // rather than a fixed pass.
        AppHost.waitUntil(15000) { main.findViewById<TextView>(R.id.availability_text_view).text.toString() == main.getString(R.string.offline_area_available) }
        pass()
        assertEquals(main.getString(R.string.offline_area_available), main.findViewById<TextView>(R.id.availability_text_view).text.toString())
        // The size must read as digits with dots or commas, a space, then K or M followed by "o",
        // such as "3,5 Mo".
        assertTrue(Regex("[0-9.,]+ [KM]o").matches(main.findViewById<TextView>(R.id.package_size_text_view).text))

        // Back on the list, the area is downloaded; its details rename it on the server.
        main.onBackPressed(); pass()
        assertEquals(R.id.offlineAreaListFragment, destination(main))
        val areas = main.findViewById<RecyclerView>(R.id.offline_area_recycler)
        // A downloaded area's row carries an "Updated on" line.
        assertTrue(texts(areas).toString(), texts(areas).any { it.contains("Updated on") })
        rowWith(areas, "Calanques coast").performClick(); pass()
        main.findViewById<View>(R.id.area_name_edit_button).performClick(); pass()
        main.findViewById<EditText>(R.id.area_name_field).setText("Golden coast")
        main.findViewById<View>(R.id.area_name_save_button).performClick(); pass()
        // Saving a new name on the details screen is checked on the server, not just in the view.
        assertTrue(AppHost.api("offline-areas", email = email), "Golden coast" in AppHost.api("offline-areas", email = email))
        main.onBackPressed(); pass()
        // The recycler is looked up anew after going back, and the new name must be in it.
        assertTrue(texts(areas).toString(), "Golden coast" in texts(main.findViewById(R.id.offline_area_recycler)))

        // Offline mode on the downloaded area, then no connection: the map shows the area's spots.
        val modeButton = main.findViewById<TextView>(R.id.offline_mode_button)
        // The button offers to turn offline mode on, since it is still off.
        assertEquals(main.getString(R.string.map_offline_enable), modeButton.text.toString())
        modeButton.performClick(); pass(2000)
        // Enabling offline mode may or may not land on the map; if not, the map tab is picked.
        if (destination(main) != R.id.mapFragment) tab(main, R.id.mapFragment)
        // The network is reported lost only after offline mode is on, so the map must draw from
        // the downloaded area.
        connection(main, false); pass(2000)
        val map = childMap(main, R.id.supportMapFragment)
        // Zoomed in on the area, its ports and anchorages.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.165, 5.65), 11.5f)); pass(2000)
        assertTrue(markers(map).toString(), markers(map).containsAll(listOf("PORT:East Marina", "PORT:Old Harbour", "MOORING:Calanque Bay")))
        // Positions are read from the markers by kind and name, so each spot must stand where the
        // server places it.
        assertEquals(LatLng(43.2951, 5.3698), spots(map)["PORT:Old Harbour"])
        assertEquals(LatLng(43.2105, 5.4502), spots(map)["MOORING:Calanque Bay"])
        // The offline bar names the area the map shows.
        val bar = main.findViewById<View>(R.id.spinnerView).parent as View
        assertEquals(View.VISIBLE, bar.visibility)
        // The bar's text lines are the offline label, then the area's name, each ending in a
        // newline.
        assertEquals("${main.getString(R.string.map_offline_label)}\nGolden coast\n", AppHost.textLines(bar))
        // While offline, the profile tab is disabled.
        assertFalse(main.findViewById<BottomNavigationView>(R.id.bottomNavView).menu.findItem(R.id.profileFragment).isEnabled)

        // Back online, offline mode off, the area is deleted for good.
        connection(main, true); pass(2000)
        main.findViewById<View>(R.id.offlineCloseButton).performClick(); pass()
        tab(main, R.id.offlineAreaListFragment)
        rowWith(main.findViewById(R.id.offline_area_recycler), "Golden coast").performClick(); pass()
        // Deletion starts from the toolbar menu of the area's details and asks in a dialog.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_delete, 0); pass()
        val dialog = ShadowDialog.getLatestDialog()
        // The definitive choice removes the area from the server as well; the last assertion
        // checks it is gone there.
        dialog.findViewById<View>(R.id.definitive_button).performClick(); pass(2000)
        assertEquals(R.id.offlineAreaListFragment, destination(main))
        assertFalse(AppHost.api("offline-areas", email = email), "Golden coast" in AppHost.api("offline-areas", email = email))
    }

    @Test
    fun aDeviceDeletionKeepsTheAreaOnTheServerAndWithoutAConnectionOnlyDownloadedAreasAreListed() {
        val email = newUser("device")
        val main = start(email)
        // As in the first test, the tab first leads to the premium screen, where buyPremium then
        // runs.
        tab(main, R.id.offlineAreaListFragment)
        buyPremium(main)
        // An area the boater made from another device.
        AppHost.api("offline-areas/create", "name=Bay%20area&north_east_latitude=43.3&north_east_longitude=5.5&south_west_latitude=43.15" +
            "&south_west_longitude=5.3&count_tiles=3&count_assets=0", email)
        // Picking the tab again reloads the list, which now includes the server-made area.
        tab(main, R.id.offlineAreaListFragment)
        val areas = main.findViewById<RecyclerView>(R.id.offline_area_recycler)
        assertTrue(texts(areas).toString(), texts(rowWith(areas, "Bay area")).contains(main.getString(R.string.offline_area_not_downloaded)))
        rowWith(areas, "Bay area").performClick(); pass()
        main.findViewById<View>(R.id.download_area_button).performClick()
        AppHost.waitUntil(15000) { main.findViewById<TextView>(R.id.availability_text_view).text.toString() == main.getString(R.string.offline_area_available) }
        pass()
        assertEquals(main.getString(R.string.offline_area_available), main.findViewById<TextView>(R.id.availability_text_view).text.toString())
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_delete, 0); pass()
        // Deleting from the device only drops the download: the server still lists the area and
        // its row says it is not downloaded again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.from_device_button).performClick(); pass(2000)
        assertEquals(R.id.offlineAreaListFragment, destination(main))
        assertTrue(AppHost.api("offline-areas", email = email), "Bay area" in AppHost.api("offline-areas", email = email))
        assertTrue(texts(rowWith(main.findViewById(R.id.offline_area_recycler), "Bay area")).contains(main.getString(R.string.offline_area_not_downloaded)))

        // Without a connection, only downloaded areas are listed; none is left, so the empty view
        // shows.
        connection(main, false); pass(2000)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_view).visibility)
        assertTrue(texts(main.findViewById(R.id.empty_view)).contains(main.getString(R.string.offline_noArea)))
    }

    /** The device's network lost, or back with internet, as the system reports it to the app. */
    private fun connection(main: Activity, available: Boolean) {
        // Robolectric's connectivity manager keeps the network callbacks the app registered; each
        // gets the event directly.
        val manager = main.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork
        // Capabilities with internet and validated are built every time, though only the available
        // case sends them.
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Every registered callback is told, so each part of the app watching the network sees the
        // same change.
        for (callback in shadowOf(manager).networkCallbacks) {
            // Both branches assert the active network is non-null, so the call fails if
            // Robolectric reports no active network.
            if (available) callback.onCapabilitiesChanged(network!!, capabilities) else callback.onLost(network!!)
        }
    }

    @Test
    fun favouritesListTheServersListsCreateOneAndOpenAListOnTheMap() {
        val email = newUser("favourites")
        // The list is seeded before start, so the app loads it with its port and mooring entries
        // already in it.
        listing(email, "Summer stops", "port:1", "mooring:101")
        val main = start(email)
        tab(main, R.id.profileFragment)
        main.findViewById<View>(R.id.placesFavoritesRowLRV).performClick(); pass()
        assertEquals(R.id.favoritesHomeFragment, destination(main))
        val lists = main.findViewById<RecyclerView>(R.id.favoritesListRV)
        // The list shows the server's lists plus a row for creating a new one.
        assertTrue(texts(lists).toString(), texts(lists).containsAll(listOf("Summer stops", main.getString(R.string.favorites_home_new_list))))
        // The create row's own button opens the naming dialog.
        rowWith(lists, main.getString(R.string.favorites_home_new_list)).findViewById<View>(R.id.emptyBT).performClick(); pass()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Without a name, the dialog keeps its create button off.
        assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        dialog.getInputField().setText("Winter berths"); pass()
        // Creating is checked on the server first, then in the list found anew.
        dialog.getActionButton(WhichButton.POSITIVE).performClick(); pass(2000)
        assertTrue(AppHost.api("lists", email = email), "Winter berths" in AppHost.api("lists", email = email))
        assertTrue(texts(lists).toString(), "Winter berths" in texts(main.findViewById(R.id.favoritesListRV)))

        // Opening a list leaves the favourites screens for the map, titled with the list's name.
        rowWith(main.findViewById(R.id.favoritesListRV), "Summer stops").performClick(); pass(2000)
        assertEquals(R.id.mapFragment, destination(main))
        assertEquals("Summer stops", main.findViewById<Toolbar>(R.id.toolbar).title)
        val map = childMap(main, R.id.supportMapFragment)
        // The whole marker map must equal these two entries, so no other tagged spot is on the
        // map.
        assertEquals(mapOf("PORT:Old Harbour" to LatLng(43.2951, 5.3698), "MOORING:Calanque Bay" to LatLng(43.2105, 5.4502)), spots(map))
    }

    @Test
    fun withoutAListTheEmptyViewCreatesTheFirstOne() {
        // A new account with no list seeded, so the favourites screen starts empty.
        val main = start(newUser("first"))
        tab(main, R.id.profileFragment)
        main.findViewById<View>(R.id.placesFavoritesRowLRV).performClick(); pass()
        val empty = main.findViewById<View>(R.id.emptyView)
        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(texts(empty).contains(main.getString(R.string.favorites_home_empty)))
        // The empty view's button opens the same naming dialog as the create row.
        empty.findViewById<View>(R.id.emptyBT).performClick(); pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).run {
            getInputField().setText("First list"); pass()
            getActionButton(WhichButton.POSITIVE).performClick(); pass(2000)
        }
        assertEquals(View.GONE, empty.visibility)
        val lists = main.findViewById<RecyclerView>(R.id.favoritesListRV)
        // The exact list: the new list first and the create row last, nothing else.
        assertEquals(listOf("First list", main.getString(R.string.favorites_home_new_list)), texts(lists))
    }

    @Test
    fun favouritesEditRenamesOneListAndDeletesAnother() {
        val email = newUser("lists")
        listing(email, "Weekend")
        listing(email, "Old plans")
        // The id of the list deleted on the server behind the app's back later on.
        val gone = listing(email, "Gone list")
        val main = start(email)
        tab(main, R.id.profileFragment)
        main.findViewById<View>(R.id.placesFavoritesRowLRV).performClick(); pass()
        // The toolbar's edit action leads to the edit screen, where rows can be renamed or
        // removed.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.edit, 0); pass()
        assertEquals(R.id.favoritesEditFragment, destination(main))
        val lists = main.findViewById<RecyclerView>(R.id.favoritesListRV)
        // Tapping a row's name field opens the rename dialog.
        rowWith(lists, "Weekend").findViewById<View>(R.id.listingET).performClick(); pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).run {
            getInputField().setText("Weekend trips"); pass()
            getActionButton(WhichButton.POSITIVE).performClick(); pass(2000)
        }
        // Removal asks for confirmation in a dialog before it reaches the server.
        rowWith(lists, "Old plans").findViewById<View>(R.id.removeListingBT).performClick(); pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick(); pass(2000)
        val kept = AppHost.api("lists", email = email)
        // The server must hold the new name and no longer the removed list.
        assertTrue(kept, "Weekend trips" in kept && "Old plans" !in kept)
        assertTrue(texts(lists).toString(), "Weekend trips" in texts(lists) && "Old plans" !in texts(lists))

        // Another client removed a list meanwhile: deleting it here is refused and said so.
        AppHost.api("lists/$gone/remove", "", email)
        rowWith(lists, "Gone list").findViewById<View>(R.id.removeListingBT).performClick(); pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick(); pass(2000)
        // The refusal shows as a dialog fragment tagged "ErrorDialog" in the current screen's
        // parent fragment manager.
        val error = current(main).parentFragmentManager.findFragmentByTag("ErrorDialog")
        assertTrue(error != null)
    }

    /** The map's markers of spots, each as its kind and name, to where it stands. */
    private fun spots(map: GoogleMap) = map.shapes.filterIsInstance<Marker>().mapNotNull { m -> (m.tag as? SearchItem)?.let { "${it.kind}:${it.name}" to m.position } }.toMap()

    /**
     * Creates a favourites list on the server with the account's token and returns its id; each
     * entry is written "kind:id", such as "mooring:101", and sent as kind=mooring&id=101.
     */
    private fun listing(email: String, name: String, vararg entries: String): Int {
        val token = AppHost.serverToken(email, PASSWORD)
        // The id is the first "id" number in the create reply; spaces in the name become %20, and
        // a reply without an id fails the non-null assertion.
        val id = Regex("\"id\":(\\d+)").find(AppHost.call("lists/create", token, "name=${name.replace(" ", "%20")}&description="))!!.groupValues[1].toInt()
        for (entry in entries) AppHost.call("lists/$id/entries/add", token, "kind=${entry.substringBefore(':')}&id=${entry.substringAfter(':')}")
        return id
    }

    /**
     * Selecting the bottom navigation item switches the tab, then pass lets the screen settle.
     */
    private fun tab(main: Activity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = id; pass()
    }
}
