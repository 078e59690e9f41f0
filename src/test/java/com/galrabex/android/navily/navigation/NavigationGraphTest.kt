/*
 * Drives the main navigation graph through NavigationManager on a real NavHostController under
 * Robolectric, with a replacement fragment navigator so destinations are entered but no fragment
 * is ever created. A bottom navigation view is tied to the same controller, so picking a tab moves
 * the controller, and reaching a tab destination selects its tab. The steps form one chain: each
 * call starts from wherever the previous one left the back stack, so their order is part of the
 * test. After each call, the current destination and, for tab destinations, the selected tab are
 * compared by resource name.
 */
package com.galrabex.android.navily.navigation

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.ui.setupWithNavController
import com.galrabex.android.navily.BuildConfig
import com.galrabex.android.navily.R
import com.galrabex.android.navily.bookingrequest.dates.BookingRequestDatesFragment
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.shop.OriginToShopDetail
import com.galrabex.android.navily.shop.filter.ShopFilterFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.URI

/**
 * The main graph with MainActivity's bottom tabs, driven through NavigationManager as the screens
 * call it: each call lands on the screen it names, and the tab of a tab destination is marked.
 * Steps a job test reaches by its taps (favourites, the block list, the password update's return,
 * the bookings tab, a mooring's link) are left to those tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphTest {

    /** Takes the fragment navigator's place: the destination is entered, no fragment is made. */
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * Every destination the graph declares under the "fragment" navigator is parsed into a
         * plain NavDestination, so fragment class names in the graph are never loaded.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells the controller the move happened, so currentDestination
         * follows each call with no fragment transaction.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        /**
         * Reporting a successful pop lets navigateBack unwind the controller's back stack to the
         * previous destination.
         */
        override fun popBackStack() = true
    }

    /**
     * One test on purpose: the later steps depend on the back stack the earlier ones built.
     */
    @Test
    fun eachCallReachesItsScreenFromWhereTheCodeMakesIt() {
        val context = RuntimeEnvironment.getApplication()
        val controller = NavHostController(context).apply {
            navigatorProvider.addNavigator(ScreenNavigator())
            // The navigator is added before the graph is set, so the graph's fragment destinations
            // are built by ScreenNavigator rather than the default fragment navigator.
            setGraph(R.navigation.main_graph)
        }
        // Material views check the theme they are inflated with, so the view gets the app theme
        // instead of the application's bare context.
        val tabs = BottomNavigationView(ContextThemeWrapper(context, R.style.AppTheme)).apply {
            inflateMenu(R.menu.main_bottom_nav_menu)
            // Links tab selection and destination changes both ways; the later steps that set
            // selectedItemId rely on this to navigate.
            setupWithNavController(controller)
        }
        // NavigationManager is bound to the very controller the assertions read, so every manager
        // call shows up in currentDestination.
        val manager = NavigationManager(context).apply { bind(controller) }
        // The scheme MainActivity.openDeeplink accepts; NavigationManager reads only the host and path.
        val scheme = BuildConfig.APPLICATION_ID.substringAfterLast('.')
        val category = Shop.Category(2, null, null, null, null)
        // The same spot as the mooring opened by navigateToSpot (id 103), so the shop screens that
        // follow are reached from that mooring.
        val shopSpot = ShopParentItem(103, ShopParentItem.Kind.Mooring, LocationCoordinate(43.0, 7.0))
        // Pairs each call with the destination id it must end on; the call comes first so the loop
        // can run it before checking.
        fun step(expected: Int, call: NavigationManager.() -> Unit) = call to expected
        val steps = listOf(
            step(R.id.mapSearchFragment) { navigateToMapSearch(false) },
            step(R.id.regionDetailFragment) { searchNavigateToRegionDetail(203) },
            step(R.id.mapFragment) { regionDetailToMap() },
            step(R.id.portFragment) { navigateToPort(7, null, false, true) },
            step(R.id.profileCompletionFragment) { portNavigateToBoatCompletionScreen(null) },
            step(R.id.portFragment) { navigateBack() },
            step(R.id.bookingRequestDatesFragment) { navigate(R.id.action_to_bookingRequestDatesFragment, BookingRequestDatesFragment.getArgsBundle(7, null)) },
            step(R.id.bookingRequestSummaryFragment) { bookingRequestNavigateFromDatesToSummary() },
            step(R.id.profilePaymentFragment) { bookingRequestNavigateFromSummaryToPayment() },
            step(R.id.bookingRequestSummaryFragment) { navigateBack() },
            step(R.id.bookingRequestConfirmationFragment) { bookingRequestNavigateFromSummaryToConfirmation() },
            step(R.id.myBookingsFragment) { bookingRequestTerminateFlowFromConfirmation() },
            step(R.id.bookingFragment) { navigateToBooking(5, false) },
            step(R.id.portFragment) { bookingNavigateToPort(7) },
            step(R.id.mapFragment) { navigateToMap() },
            step(R.id.userPublicProfileFragment) { navigateFromMapToUserProfile(4) },
            step(R.id.conversationFragment) { navigateToUserDiscussion(4) },
            step(R.id.mooringFragment) { navigateToSpot(SearchItem(103, SearchItem.Kind.MOORING)) },
            step(R.id.shopFilterFragment) {
                // An action id only resolves from a destination that declares it, and the
                // controller throws otherwise, so this step needs the mooring screen reached just
                // before.
                navigate(R.id.action_mooringFragment_to_shopFilterFragment, ShopFilterFragment.getArgsBundle(listOf(category), category, shopSpot))
            },
            step(R.id.searchShopFragment) { navigateToSearch(shopSpot) },
            step(R.id.shopDetailFragment) { navigateToShopView(shopSpot, 9, OriginToShopDetail.Search) },
            step(R.id.cropFragment) { shopDetailNavigateToCrop(File("photo.jpg")) },
            step(R.id.bookingFragment) { navigateWithDeepLink(URI("$scheme://demands/5")) },
            step(R.id.bookingRequestDatesFragment) { navigateWithDeepLink(URI("$scheme://port/7/dates")) },
            step(R.id.chatFragment) { tabs.selectedItemId = R.id.chatFragment },
            step(R.id.profileSettingsConfidentialityFragment) { navigateToConfidentialitySettings() },
            step(R.id.profileFragment) { tabs.selectedItemId = R.id.profileFragment },
            step(R.id.mapLegendFragment) { navigateFromProfileToMapLegend() },
            step(R.id.tutorialsHomeFragment) { navigateFromMapLegendToHelp() },
            step(R.id.mapFragment) { tabs.selectedItemId = R.id.mapFragment },
            step(R.id.sosAlertDetailFragment) { navigate(R.id.action_mapFragment_to_alertDetailFragment) },
            // A notification's link, which MainActivity hands to the controller itself
            step(R.id.premiumInfoFragment) { controller.navigate(Uri.parse("$scheme://premium")) },
        )
        // Ids are compared as resource entry names, so a failure shows "portFragment" rather than
        // a raw integer.
        val name = context.resources::getResourceEntryName
        for ((index, call) in steps.withIndex()) {
            manager.(call.first)()
            // The graph always has a current destination once set, so the non-null assertion only
            // fails if the controller lost its graph.
            val current = controller.currentDestination!!.id
            assertEquals("step $index", name(call.second), name(current))
            // Only destinations that are also menu items are checked for the tab; for them, the
            // selected item must be the current destination itself.
            tabs.menu.findItem(current)?.let { assertEquals("tab of step $index", name(current), name(tabs.selectedItemId)) }
        }
    }
}
