/*
 * Covers the settings reached from the profile tab through three journeys: general settings that
 * restart the main activity in a new language, confidentiality with the first-map invisible prompt
 * and the block list, and an ads switch that depends on premium. No activity field is kept; each
 * companion helper takes the activity, and tap there waits up to 5 s for the view to be shown
 * before clicking. Each setting is checked twice, on screen and in the JSON that users/me and
 * other server endpoints return, which is parsed with org.json.
 */
package com.galrabex.android.navily.profilesettings

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleInfoView
import com.galrabex.android.navily.main.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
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
import java.time.Duration

/** Settings from the profile tab: general (language, units, map layer), confidentiality with the block list and the map's invisible-policy prompt, ads. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSettingsTest {
    /**
     * Runs after each test, so the next one signs in again.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun generalSettingsSwitchLanguageUnitsAndMapLayer() {
        val main = signIn("general@example.test")
        tap(main, R.id.profileFragment)
        tap(main, R.id.accountSettingsRowLRV)
        assertEquals("Settings", title(main))
        tap(main, R.id.settingsGeneralRowLRV)
        assertEquals("General", title(main))
        assertEquals("English", main.findViewById<TextView>(R.id.languagesET).text.toString())

        // French is the first language the dialog lists; picking it closes the list.
        tap(main, R.id.languagesET)
        val languages = ShadowDialog.getLatestDialog() as MaterialDialog
        // The dialog's list binds its rows after it appears, so row 0 is awaited before it is
        // clicked; a missing holder fails on the !!.
        AppHost.waitUntil { languages.getRecyclerView().findViewHolderForAdapterPosition(0) != null }
        languages.getRecyclerView().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits for the field to show the French label, which confirms the pick closed the list.
        AppHost.waitUntil { main.findViewById<TextView>(R.id.languagesET).text.toString() == "Français" }
        tap(main, R.id.distanceMilesRB)
        tap(main, R.id.measureImperialRB)
        // Distance, measure and map layer are changed here but saved only by the save tap further
        // down.
        tap(main, R.id.mapsDisplayModeStandardRB)

        // Leaving with unsaved changes asks first; staying keeps the form.
        back(main)
        val leave = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(main.getString(R.string.general_alert_cancel_update_title), leave.findViewById<TextView>(R.id.md_text_title).text.toString())
        leave.getActionButton(WhichButton.NEGATIVE).performClick()
        // The negative button of the leave dialog keeps the general settings form as the
        // destination.
        assertEquals(R.id.profileSettingsGeneralFragment, destination(main))

        // Saving a new language restarts the main activity in it.
        tap(main, R.id.save)
        var restarted: Activity? = null
        // restarted keeps the first activity nextStarted returns, so later polls do not overwrite
        // it. The wait ends only when that activity is a MainActivity.
        assertTrue(AppHost.waitUntil { restarted = restarted ?: AppHost.nextStarted(); restarted is MainActivity })
        val again = restarted!!
        // The restarted activity's configuration carries the saved language as its first locale.
        assertEquals("fr", again.resources.configuration.locales[0].language)
        val me = JSONObject(AppHost.api("users/me", email = "general@example.test", password = PASSWORD)).getJSONObject("configuration")
        assertEquals("fr", me.getString("language"))
        assertEquals("imperial", me.getJSONObject("units").getString("distance"))
        assertEquals("imperial", me.getJSONObject("units").getString("measure"))

        // The map shows the standard layer; the settings speak French; lengths elsewhere are in feet.
        AppHost.closeLaunchAd(again)
        var mapType = -1
        // -1 means no answer yet. The callback sets mapType once the map is ready, and each poll
        // asks again while the map fragment is still missing.
        AppHost.waitUntil { mapHost(again)?.getMapAsync { mapType = it.mapType }; mapType != -1 }
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, mapType)
        tap(again, R.id.profileFragment)
        tap(again, R.id.accountSettingsRowLRV)
        // The settings title now comes from the French resources.
        assertEquals("Réglages", title(again))
        back(again)
        AppHost.waitUntil { destination(again) == R.id.profileFragment }
        tap(again, R.id.accountBoatRowLRV)
        AppHost.waitUntil { again.findViewById<View>(R.id.boatLengthTIL) != null }
        val lengthHint = again.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.boatLengthTIL).hint.toString()
        // With imperial measure, the boat length field's hint has to contain ft.
        assertTrue(lengthHint, lengthHint.contains("ft"))
    }

    @Test
    fun confidentialityPromptQuietInvisibleAndBlockList() {
        // Two boaters blocked earlier, from another device.
        AppHost.api("users/2/block", "", QUIET, PASSWORD)
        AppHost.api("users/3/block", "", QUIET, PASSWORD)
        // Before the settings change, the quiet user's first name appears in the nearby search.
        assertTrue(usersAroundBrest().contains("Mael"))

        // The map asks once about the invisible mode; the answer reaches the server. The location is granted, so the
        // map's own location sheet, which a slow start may show before or after it, does not come.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = signIn(QUIET)
        // Both location permissions are granted before the sign-in. Idling the main looper for 1 s
        // lets the map start before the wait for the prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppHost.waitUntil { destination(main) == R.id.confidentialityUpdateFragment })
        assertEquals(main.getString(R.string.invisible_policy_validate), main.findViewById<TextView>(R.id.validateBT).text.toString())
        tap(main, R.id.validateBT)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.mapFragment })
        // Validating the prompt returns to the map and sets the server's positionPrompt to false.
        assertFalse(JSONObject(AppHost.api("users/me", email = QUIET, password = PASSWORD)).getBoolean("positionPrompt"))

        // Quiet and invisible, saved from the settings.
        tap(main, R.id.profileFragment)
        tap(main, R.id.accountSettingsRowLRV)
        tap(main, R.id.settingsConfidentialityRowLRV)
        assertEquals("Confidentiality", title(main))
        tap(main, R.id.confidentialityInvisibleRowView)
        tap(main, R.id.confidentialityQuietRowView)
        // Each row click toggles its switch, and both switches start off for this user, as the
        // true values checked below show.
        tap(main, R.id.save)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.profileSettingsHomeFragment })
        val me = JSONObject(AppHost.api("users/me", email = QUIET, password = PASSWORD))
        assertTrue(me.getBoolean("quiet"))
        assertTrue(me.getBoolean("invisible"))
        // Once invisible, the quiet user drops out of the nearby search.
        assertFalse(usersAroundBrest().contains("Mael"))
        tap(main, R.id.settingsConfidentialityRowLRV)
        assertTrue(main.findViewById<ListRowSwitchTitleInfoView>(R.id.confidentialityInvisibleRowView).isChecked)

        // The block list, and an unblock from a blocked boater's profile.
        tap(main, R.id.confidentialityBlocklistRowLRV)
        // The two users blocked at the start, in this order. blockedShown reads only the rows that
        // are laid out.
        assertEquals(listOf("Camille", "Noa"), blockedShown(main))
        list(main).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppHost.waitUntil { destination(main) == R.id.userPublicProfileFragment })
        val profile = currentFragment(main)
        AppHost.waitUntil { profile.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.block)?.isVisible == true }
        // The block item in the toolbar is fired through the menu once it is visible, and its
        // dialog is confirmed. The blacklist then shrinks to one entry.
        profile.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.block, 0)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.waitUntil { JSONArray(AppHost.api("users/blacklist", email = QUIET, password = PASSWORD)).length() == 1 }
        back(main)
        // Back on the block list, only the remaining user is shown, and the server's one entry has
        // the matching last name.
        assertTrue(AppHost.waitUntil { destination(main) == R.id.blockListFragment && blockedShown(main) == listOf("Noa") })
        assertEquals("Cap", JSONArray(AppHost.api("users/blacklist", email = QUIET, password = PASSWORD)).getJSONObject(0).getString("lastName"))
    }

    @Test
    fun adsSettingLinksToPremiumWithoutItAndIsKeptWithIt() {
        // Without premium the switch that hides ads is locked off and the row's link leads to premium.
        val main = signIn(ADS)
        openAds(main)
        val row = main.findViewById<ListRowSwitchTitleInfoView>(R.id.adsInvisibleRowView)
        assertFalse(row.isChecked)
        row.performClick()
        // Without premium a click leaves the switch off, and the sub-info text under it stays
        // visible as the link.
        assertFalse(row.isChecked)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.listRowTextSubInfoTV).visibility)
        row.findViewById<View>(R.id.listRowTextSubInfoTV).performClick()
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumInfoFragment })

        // Premium bought there, through the store: the switch then hides ads and the server keeps it.
        com.android.billingclient.api.PlayStoreStandIn.recordPurchase(com.android.billingclient.api.Purchase(
            """{"orderId":"GPA.ads-token","productId":"premium_one_year.v2","type":"subs","purchaseToken":"ads-token","acknowledged":false}""", ""))
        // A purchase recorded while the premium info screen is open moves the app to
        // premiumAccountFragment.
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumAccountFragment })
        back(main)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.profileFragment })
        // The same activity keeps running after the purchase; premium is only another name for
        // main.
        val premium = main
        openAds(premium)
        val premiumRow = premium.findViewById<ListRowSwitchTitleInfoView>(R.id.adsInvisibleRowView)
        // With premium the link text is gone, and a click on the row now toggles the switch.
        assertEquals(View.GONE, premiumRow.findViewById<View>(R.id.listRowTextSubInfoTV).visibility)
        premiumRow.performClick()
        tap(premium, R.id.save)
        assertTrue(AppHost.waitUntil { destination(premium) == R.id.profileSettingsHomeFragment })
        // The saved switch reaches the server as advertisable false, and reopening the ads screen
        // shows it checked.
        assertFalse(JSONObject(AppHost.api("users/me", email = ADS, password = PASSWORD)).getJSONObject("configuration").getBoolean("advertisable"))
        tap(premium, R.id.settingsAdsRowLRV)
        assertTrue(AppHost.waitUntil { premium.findViewById<ListRowSwitchTitleInfoView>(R.id.adsInvisibleRowView)?.isChecked == true })
    }

    /**
     * Taps from the profile tab into the ads settings and waits for the switch row to exist.
     */
    private fun openAds(main: Activity) {
        tap(main, R.id.profileFragment)
        tap(main, R.id.accountSettingsRowLRV)
        tap(main, R.id.settingsAdsRowLRV)
        assertEquals("Ads", title(main))
        AppHost.waitUntil { main.findViewById<View>(R.id.adsInvisibleRowView) != null }
    }

    /**
     * Searches as another user for users of kind user near fixed coordinates and returns their
     * first names. The confidentiality test uses it to see whether the quiet user still appears.
     */
    private fun usersAroundBrest() = JSONObject(AppHost.api("search/around?latitude=48.38&longitude=-4.49&kinds=user", email = "skipper@example.test", password = "sea-password"))
        .getJSONArray("users").let { users -> (0 until users.length()).map { users.getJSONObject(it).getString("firstName") } }

    private fun list(main: Activity) = main.findViewById<RecyclerView>(R.id.blocklistRV)

    /**
     * Pauses 2 s for the list to load, then reads the titles of the children that are laid out,
     * not the adapter's item count.
     */
    private fun blockedShown(main: Activity): List<String> {
        AppHost.waitUntil(2_000) { false }
        val rv = list(main)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.titleTV).text.toString() }
    }

    /**
     * Shared by every user in these tests: they all sign in with the same password.
     */
    companion object {
        const val PASSWORD = "deck-password"
        const val QUIET = "quiet@example.test"
        const val ADS = "ads@example.test"

        /** The app from its launcher, signed in through its login form, the launch ad closed. */
        fun signIn(email: String): Activity = AppHost.signIn(email, PASSWORD).also { assertTrue(it is MainActivity) }

        /** A purchase made in the store on another device, which the server registered there. */
        fun buyPremiumElsewhere(email: String, token: String) {
            com.android.billingclient.api.PlayStoreStandIn.recordPurchase(com.android.billingclient.api.Purchase(
                """{"orderId":"GPA.$token","productId":"premium_one_year.v2","type":"subs","purchaseToken":"$token","acknowledged":true}""", ""))
            AppHost.api("user-subscriptions/create/premium-yearly/android", "purchase_token=$token", email, PASSWORD)
        }

        /**
         * Fails with the view's resource entry name if the view is not shown within 5 s, then
         * clicks it and pauses 300 ms.
         */
        fun tap(main: Activity, id: Int) {
            assertTrue("no view ${main.resources.getResourceEntryName(id)}", AppHost.waitUntil(5_000) { main.findViewById<View>(id)?.isShown == true })
            main.findViewById<View>(id).performClick()
            AppHost.waitUntil(300) { false }
        }

        /** The system Back key. */
        fun back(main: Activity) = (main as AppCompatActivity).onBackPressedDispatcher.onBackPressed()

        /**
         * The current destination's id, or null before the navigation graph has one.
         */
        fun destination(main: Activity) = main.findNavController(R.id.navHostFragment).currentDestination?.id

        /**
         * The fragment that the NavHostFragment marks as primary, which these tests treat as the
         * current screen. The !! fails if there is none.
         */
        fun currentFragment(main: Activity): Fragment =
            ((main as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

        /**
         * Pauses 500 ms so the collapsing toolbar can take its title. Returns null when the
         * current fragment has no view or no such toolbar.
         */
        fun title(main: Activity): String? {
            AppHost.waitUntil(500) { false }
            return currentFragment(main).view?.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout)?.title?.toString()
        }

        /**
         * The map fragment nested in the current fragment, or null when the current screen has
         * none.
         */
        fun mapHost(main: Activity) = currentFragment(main).childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment?
    }
}
