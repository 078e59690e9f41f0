/*
 * Tests buying, restoring and using premium through the app, with the billing store scripted by
 * PlayStoreStandIn and the server read through AppHost.api. Before each test the store lists the
 * yearly subscription. Tests record purchases in the store while the offer screen is open, then
 * check both what the screen shows and the isPremium flag from users/me. Sign-in, tapping and
 * navigation helpers come from ProfileSettingsTest's companion, and AppHost.endProcess runs after
 * each test. Each test signs in with its own account.
 */
package com.galrabex.android.navily.premium

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.PASSWORD
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.back
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.buyPremiumElsewhere
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.currentFragment
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.destination
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.mapHost
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.signIn
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.tap
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Premium: the offer and its purchase or restore through the store, the subscriber's account, the advantage screens of the gated features. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumTest {
    /**
     * Runs before every test; the purchase test empties the store and then adds this same entry
     * again.
     */
    @Before
    fun storeSellsTheYearlySubscription() =
        PlayStoreStandIn.addSkuDetails(SkuDetails("""{"productId":"premium_one_year.v2","type":"subs","price":"39,99 €"}"""))

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun aPurchaseMakesTheUserPremium() {
        // A purchase another account made and registered on its own phone.
        PlayStoreStandIn.recordPurchase(purchase("taken-token", acknowledged = false))
        // Registers the token on the server under a different account, using that account's own
        // credentials, so the buyer's later use of it is refused.
        AppHost.api("user-subscriptions/create/premium-yearly/android", "purchase_token=taken-token", "camille@example.test", "harbour-password")
        // clear() also drops the subscription details, so they are added again on the next line.
        PlayStoreStandIn.clear()
        PlayStoreStandIn.addSkuDetails(SkuDetails("""{"productId":"premium_one_year.v2","type":"subs","price":"39,99 €"}"""))

        val main = signIn(BUYER)
        tap(main, R.id.profileFragment)
        // The profile shows the inactive text before any purchase.
        assertEquals(main.getString(R.string.profile_account_premium_text_inactive), main.findViewById<TextView>(R.id.profilePremiumTextTV).text.toString())
        tap(main, R.id.profilePremiumLayout)
        assertEquals(R.id.premiumInfoFragment, destination(main))
        // The price comes from the store's details and appears later, so it is polled.
        assertTrue(AppHost.waitUntil { main.findViewById<TextView>(R.id.btnPrice).text.toString() == "39,99 €" })

        // The store stand-in takes no payment: the flow ends and the user is not premium.
        tap(main, R.id.subscribeBT)
        // Staying on the offer screen shows that the flow ended without a purchase.
        assertEquals(R.id.premiumInfoFragment, destination(main))
        assertFalse(isPremiumOnServer(BUYER))

        // A purchase the server refuses (it belongs to another account) shows its error.
        PlayStoreStandIn.recordPurchase(purchase("taken-token", acknowledged = false))
        assertTrue(AppHost.waitUntil { errorShown(main) != null })
        // The message must mention another account; isPremium stays false afterwards.
        assertTrue(errorShown(main)!!, errorShown(main)!!.contains("another account"))
        assertFalse(isPremiumOnServer(BUYER))
        // The dialog is closed before the next purchase so that an old error cannot satisfy a
        // later check.
        dismissError(main)

        // The test's own purchase reaches the server; the account screen opens and the profile shows premium.
        PlayStoreStandIn.recordPurchase(purchase("buyer-token", acknowledged = false))
        // The account screen opens only after the server accepts the buyer's token, which users/me
        // then confirms.
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumAccountFragment })
        assertTrue(isPremiumOnServer(BUYER))
        back(main)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.profileFragment })
        // The safe call tolerates the profile view not being inflated yet while waitUntil polls.
        assertTrue(AppHost.waitUntil { main.findViewById<TextView>(R.id.profilePremiumTextTV)?.text.toString() == main.getString(R.string.profile_account_premium_text_active) })
    }

    @Test
    fun restoreSendsTheStoresPurchaseAgain() {
        // The store holds an acknowledged purchase of this account the server does not know.
        PlayStoreStandIn.recordPurchase(purchase("restore-token", acknowledged = true))
        val main = signIn(RESTORE)
        tap(main, R.id.profileFragment)
        tap(main, R.id.profilePremiumLayout)
        // The restore button shows only after the offer screen has checked the store.
        assertTrue(AppHost.waitUntil { main.findViewById<View>(R.id.restoreBT)?.visibility == View.VISIBLE })
        tap(main, R.id.restoreBT)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumAccountFragment })
        assertTrue(isPremiumOnServer(RESTORE))
    }

    @Test
    fun premiumAccountShowsTheSubscriptionAndItsManageLink() {
        // The subscription is bought before sign-in, so opening the premium entry leads to the
        // account screen instead of the offer.
        buyPremiumElsewhere(OWNER, "owner-token")
        val main = signIn(OWNER)
        tap(main, R.id.profileFragment)
        tap(main, R.id.profilePremiumLayout)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumAccountFragment })
        assertTrue(AppHost.waitUntil { main.findViewById<TextView>(R.id.userNameTV)?.text.toString() == "Remi" })
        // Only the prefix is checked, which keeps the test independent of the date that follows.
        assertTrue(main.findViewById<TextView>(R.id.statusDateTV).text.toString().startsWith("Premium until"))
        assertEquals(main.getString(R.string.profile_premium_info_google_playstore_subscription_on_android), main.findViewById<TextView>(R.id.accountInfoTV).text.toString())
        tap(main, R.id.manageAccountBT)
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The manage link carries the subscription's product id and this app's package name.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_one_year.v2&package=${main.packageName}", store.dataString)
    }

    @Test
    fun mapFiltersShowTheirAdvantageWithItsVideoThenPremiumUnlocksThem() {
        val main = signIn(EXPLORER)
        tap(main, R.id.filterBT)
        // An account without premium is sent to the advantage screen instead of the filters.
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumAdvantageFragment })
        assertEquals(main.getString(R.string.map_filter_title), main.findViewById<TextView>(R.id.advantage_title).text.toString())

        // The video the server names for this advantage is cued once the player is ready.
        val player = main.findViewById<YouTubePlayerView>(R.id.youtube_view)
        // first() throws if the player holds no WebView.
        val web = AppHost.views(player).filterIsInstance<android.webkit.WebView>().first()
        // The system tells the player the device is online, as it does each registered listener.
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        // Waits for the player to register its JavaScript bridge on the WebView.
        AppHost.waitUntil { shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") != null }
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")
        // The bridge methods are called by name through reflection, in place of the embedded
        // page's script.
        bridge.javaClass.getMethod("sendYouTubeIFrameAPIReady").invoke(bridge)
        bridge.javaClass.getMethod("sendReady").invoke(bridge)
        // The video named by the server for this advantage must appear in the last URL the WebView
        // loaded.
        assertTrue(AppHost.waitUntil { shadowOf(web).lastLoadedUrl.orEmpty().contains("filtersVideo") })
        assertEquals(View.VISIBLE, player.visibility)

        // From it, the premium offer; a purchase there opens the account and the filters unlock.
        tap(main, R.id.discover_premium_button)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumInfoFragment })
        PlayStoreStandIn.recordPurchase(purchase("explorer-token", acknowledged = false))
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumAccountFragment })
        tap(main, R.id.mapFragment)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.mapFragment })
        // After the purchase, the same button opens the filter screen itself.
        tap(main, R.id.filterBT)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.mapFilterFragment })
    }

    @Test
    fun premiumInfoOpensAgainAfterItWasClosed() {
        // Closing the offer clears the store check's result; the next opening starts without one.
        val main = signIn(EXPLORER)
        tap(main, R.id.profileFragment)
        tap(main, R.id.profilePremiumLayout)
        tap(main, R.id.closeBT)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.profileFragment })
        tap(main, R.id.profilePremiumLayout)
        assertTrue(AppHost.waitUntil { destination(main) == R.id.premiumInfoFragment })
        // The price appears again, so the reopened offer ran its store check again.
        assertTrue(AppHost.waitUntil { main.findViewById<TextView>(R.id.btnPrice)?.text.toString() == "39,99 €" })
    }

    /**
     * The JSON is built from the token, e.g. "taken-token" gives orderId "GPA.taken-token"; the
     * signature is left empty.
     */
    private fun purchase(token: String, acknowledged: Boolean) = Purchase(
        """{"orderId":"GPA.$token","productId":"premium_one_year.v2","type":"subs","purchaseToken":"$token","acknowledged":$acknowledged}""", "")

    /**
     * Signs in as the given account with the shared PASSWORD; getBoolean throws JSONException if
     * isPremium is missing.
     */
    private fun isPremiumOnServer(email: String) = JSONObject(AppHost.api("users/me", email = email, password = PASSWORD)).getBoolean("isPremium")

    /**
     * Looks up the dialog by tag in the current fragment's parent manager; the nullable cast gives
     * null when no error is shown.
     */
    private fun errorDialog(main: Activity) = currentFragment(main).parentFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment?

    private fun errorShown(main: Activity): String? =
        (errorDialog(main)?.dialog as MaterialDialog?)?.findViewById<TextView>(R.id.md_text_message)?.text?.toString()

    private fun dismissError(main: Activity) {
        errorDialog(main)!!.dismiss()
        // The condition is never true, so waitUntil runs until its limit of 500, which works here
        // as a fixed pause for the dismissal.
        AppHost.waitUntil(500) { false }
    }

    /**
     * One account per flow, so purchases recorded in one test cannot make another account premium.
     */
    private companion object {
        const val BUYER = "buyer@example.test"
        const val RESTORE = "restore@example.test"
        const val OWNER = "owner@example.test"
        const val EXPLORER = "explorer@example.test"
    }
}
