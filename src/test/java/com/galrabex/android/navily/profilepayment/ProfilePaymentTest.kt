package com.galrabex.android.navily.profilepayment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The payment card through the Stripe stand-in, and a failed payment confirmed with 3-D Secure. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePaymentTest {
    @After
    fun endProcess() = AppHost.endProcess()

    private lateinit var main: FragmentActivity

    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        AppHost.waitUntil(300) { false }
    }

    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id

    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as MaterialDialog?

    /** Types a card and its holder's address into the form and saves it. */
    private fun saveCard(number: String) {
        AppHost.typeCard(main, number, "Sacha Voile", "1 Quai du Port")
        tap(R.id.save)
    }

    private fun savedCard() = Regex("\"card\":\\{[^}]*\"number\":\"(\\d+)\"").find(AppHost.api("users/me", email = EMAIL, password = PASSWORD))?.groupValues?.get(1)

    @Test
    fun cardIsCheckedAddedReplacedAndDeleted() {
        main = AppHost.signIn(EMAIL, PASSWORD) as FragmentActivity
        tap(R.id.profileFragment)
        tap(R.id.accountPaymentRowLRV)
        assertTrue(AppHost.waitUntil { main.findViewById<View>(R.id.emptyBT)?.isShown == true })
        tap(R.id.emptyBT)

        // The card form refuses a number that fails its check.
        saveCard("4242424242424241")
        assertTrue(AppHost.waitUntil { shownDialog() != null })
        shownDialog()!!.dismiss()
        assertEquals(null, savedCard())

        saveCard("4242424242424242")
        assertTrue(AppHost.waitUntil { savedCard() == "4242" })
        assertTrue(AppHost.waitUntil { AppHost.texts(main.findViewById(R.id.hiddenCardMultilineWidget)).any { it.contains("4242") } })
        // The expiry typed in the form (09/31) is the one shown and kept.
        assertTrue(AppHost.texts(main.findViewById(R.id.hiddenCardMultilineWidget)).contains("09/31"))
        assertTrue(AppHost.api("users/me", email = EMAIL, password = PASSWORD).contains("\"expiration\":{\"month\":9,\"year\":2031}"))

        tap(R.id.updateCardBT)
        saveCard("5555555555554444")
        assertTrue(AppHost.waitUntil { savedCard() == "4444" })

        tap(R.id.delete)
        assertTrue(AppHost.waitUntil { savedCard() == null && main.findViewById<View>(R.id.emptyBT).isShown })
    }

    @Test
    fun failedPaymentOpensThePendingScreenAndThreeDSecureSettlesIt() {
        main = AppHost.signIn("robin@example.test", "cove-password") as FragmentActivity
        // A count that lands while the main screen is still starting finds no bound navigation (it binds in onResume):
        // the pending screen then opens with the app's next poll, 45 s after the sign-in.
        assertTrue(AppHost.waitUntil(60_000) { destination() == R.id.pendingPaymentFragment })
        assertTrue(AppHost.texts(main.window.decorView).any { it.contains("180") })

        tap(R.id.confirmBT)
        assertTrue(AppHost.waitUntil { shownDialog() != null })
        assertTrue(AppHost.texts(shownDialog()!!.window!!.decorView).contains(main.getString(R.string.payment_in_wait_alert_done_title)))
        shownDialog()!!.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(AppHost.waitUntil { destination() != R.id.pendingPaymentFragment })
        assertFalse(AppHost.api("notifications/count", email = "robin@example.test", password = "cove-password").contains("\"lastPaymentIntentFailed\":{"))
        assertTrue(AppHost.api("demands/184", email = "robin@example.test", password = "cove-password").contains("\"state\":\"confirmed\""))
    }

    private companion object {
        const val EMAIL = "sacha@example.test"
        const val PASSWORD = "sail-password"
    }
}
