/*
 * Drives the profile tab end to end in Robolectric. Each test signs a seeded user in through
 * AppHost, taps views by id, waits, and checks both the screen and what the server returns for
 * users/me, so a change counts only if it was really stored. Every private helper reads the
 * lateinit main activity, so signInOnProfile, or a direct AppHost.signIn assigned to main, must
 * run before tap, text, type, destination, choose or measure. Edits go through the app's real
 * forms and MaterialDialog pickers, and the @After hook ends the process between tests.
 */
package com.galrabex.android.navily.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import im.crisp.client.ChatActivity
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
import java.io.File

/** The profile tab: own profile, skipper and boat edit, profile completion, password. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    /**
     * JUnit runs this after each test, even a failed one, so the next test starts again from its
     * own sign-in and its own main.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * Set by the sign-in at the start of each test and read by every helper below; calling a
     * helper first throws UninitializedPropertyAccessException.
     */
    private lateinit var main: FragmentActivity

    /**
     * Signs in, taps the view whose id is the profile destination, and fails the test unless the
     * user name text becomes non-empty, which is the sign that the profile has loaded.
     */
    private fun signInOnProfile(email: String, password: String) {
        main = AppHost.signIn(email, password) as FragmentActivity
        tap(R.id.profileFragment)
        // The safe calls make a view that is not attached yet read as not loaded, rather than
        // throwing while the fragment is still starting.
        assertTrue(AppHost.waitUntil { main.findViewById<TextView>(R.id.userNameTV)?.text?.isNotEmpty() == true })
    }

    /**
     * A view missing from the current layout makes findViewById return null and performClick
     * throw. The never-true condition turns the wait into a fixed pause of up to 500 ms, which
     * lets the click's navigation or dialog settle.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        AppHost.waitUntil(500) { false }
    }

    /**
     * The current navigation destination's id, or null before the graph has one. Tests compare it
     * with fragment ids to know which screen is showing, or that a refused form stayed put.
     */
    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * setText replaces the whole content, so an empty string clears the field, as the last-name
     * check does.
     */
    private fun type(id: Int, value: String) = main.findViewById<EditText>(id).setText(value)

    /**
     * The newest dialog Robolectric has recorded; the cast fails if that dialog is not a
     * MaterialDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /** Picks [item] in the list of the dialog that tapping [field] opens. */
    private fun choose(field: Int, item: String) {
        tap(field)
        val list = dialog().findViewById<RecyclerView>(R.id.md_recyclerview_content)
        // Walks every adapter position looking for the row whose texts include item. first throws
        // NoSuchElementException when no row matches, and a position that is not laid out has a
        // null view holder, which fails on the !!.
        val position = (0 until list.adapter!!.itemCount).first { AppHost.texts(list.findViewHolderForAdapterPosition(it)!!.itemView).contains(item) }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // A single-choice list may close itself on the click, so only a dialog that is still
        // showing needs its positive button to confirm.
        if (dialog().isShowing) dialog().getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.waitUntil(300) { false }
    }

    /** Types [value] into the decimal dialog that tapping [field] opens and confirms it. */
    private fun measure(field: Int, value: String) {
        tap(field)
        // The value goes in exactly as typed, so a comma decimal such as 8,4 is what the app's
        // dialog has to parse.
        dialog().getInputField().setText(value)
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.waitUntil(300) { false }
    }

    /**
     * A save is only a tap. Callers then either wait for the destination to change or check that a
     * refused form kept it.
     */
    private fun save() {
        tap(R.id.save)
    }

    @Test
    fun profileHomeShowsTheUserInvitesAFriendAndOpensTheSupportChat() {
        // Uses the companion's default user, whose seeded profile gives the name, completion and
        // score strings checked below.
        signInOnProfile(EMAIL, PASSWORD)
        assertEquals("Alex", text(R.id.userNameTV))
        assertEquals("Profile 87 % complete", text(R.id.profileCompletionTV))
        assertEquals("120 points", text(R.id.profileContributorScoreTV))
        // Each row is a list-row view, so its title is read from the inner listRowTitleTV, in the
        // order the ids are listed.
        assertEquals(listOf("Settings", "Tutorials", "Map legend", "About"), listOf(R.id.accountSettingsRowLRV, R.id.supportTutorialsRowLRV,
            R.id.supportMapLegendRowLRV, R.id.supportAboutRowLRV).map { main.findViewById<View>(it).findViewById<TextView>(R.id.listRowTitleTV).text.toString() })
        // The rows below the screen's height are reached by scrolling.
        val logOut = main.findViewById<View>(R.id.logOutRowLRV)
        // The log-out row is laid out, with a non-zero height, but its bottom lies below the
        // multiStatesView's height. It can be reached only through the NestedScrollView two
        // parents up.
        assertTrue(logOut.height > 0 && logOut.bottom > main.findViewById<View>(R.id.multiStatesView).height)
        (logOut.parent.parent as NestedScrollView).apply { scrollTo(0, logOut.bottom) }.also { assertTrue(it.scrollY > 0) }

        tap(R.id.accountFriendInviteRowLRV)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // The invite is started through the application, so the started activity is read from the
        // application's shadow, polled until one is queued.
        assertTrue(AppHost.waitUntil { application.peekNextStartedActivity() != null })
        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val invite = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val message = invite.getStringExtra(Intent.EXTRA_TEXT)!!
        // The share comes wrapped in a chooser. The inner text must end with the invite path for
        // id 1 and contain that path exactly once, so a link added twice fails the check.
        assertTrue(message, message.endsWith("invite/1") && message.indexOf("invite/") == message.lastIndexOf("invite/"))

        tap(R.id.supportChatRowLRV)
        val chat = AppHost.nextStarted()
        assertTrue(chat is ChatActivity)
        // The chat window must show a text naming the screen the chat was opened from.
        assertTrue(AppHost.texts(chat!!.window.decorView).any { it.contains("Profile Home") })
    }

    @Test
    fun skipperEditKeepsTwoFieldsAndACroppedAvatar() {
        // A second seeded user, whose skipper form starts filled with the first name awaited
        // below.
        signInOnProfile("jules@example.test", "jetty-password")
        tap(R.id.accountSkipperRowLRV)
        assertTrue(AppHost.waitUntil { main.findViewById<EditText>(R.id.firstNameET)?.text.toString() == "Jules" })
        assertTrue(AppHost.texts(main.findViewById(R.id.rootLayout)).containsAll(listOf("First name", "Last name", "Email")))

        // An empty last name is refused by the form.
        type(R.id.lastNameET, "")
        save()
        // A refused save leaves the destination on skipperFragment and sets an error on the
        // last-name input layout.
        assertEquals(R.id.skipperFragment, destination())
        assertTrue(main.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.lastNameTIL).error != null)

        type(R.id.lastNameET, "Ancre")
        type(R.id.firstNameET, "Julien")
        type(R.id.descriptionET, "Weekend sailor")

        // The avatar: the gallery's picture, cropped.
        tap(R.id.changeAvatarBT)
        // Picks the gallery entry of the media sheet, which must start an ACTION_GET_CONTENT
        // request for a result.
        AppHost.sheetItem(main.getString(R.string.menu_gallery))
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).peekNextStartedActivityForResult()!!.intent.action)
        // Answers that request with the generated picture's file URI, as a gallery pick would, and
        // the app then moves to the crop screen.
        AppHost.answer(main, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        assertTrue(AppHost.waitUntil { destination() == R.id.cropFragment })
        // Confirming the crop returns to the skipper form with the fields typed earlier still in
        // it.
        tap(R.id.crop)
        assertTrue(AppHost.waitUntil { destination() == R.id.skipperFragment })

        save()
        assertTrue(AppHost.waitUntil { destination() == R.id.profileFragment })
        assertTrue(AppHost.waitUntil { text(R.id.userNameTV) == "Julien" })
        val kept = AppHost.api("users/me", email = "jules@example.test", password = "jetty-password")
        // The avatar object in users/me shows that the cropped picture reached the server along
        // with the new first name and description.
        assertTrue(kept, kept.contains("\"firstName\":\"Julien\"") && kept.contains("Weekend sailor") && kept.contains("\"avatar\":{"))
    }

    @Test
    fun boatEditKeepsNameTypeAndDimensions() {
        signInOnProfile("jules@example.test", "jetty-password")
        tap(R.id.accountBoatRowLRV)
        assertTrue(AppHost.waitUntil { main.findViewById<EditText>(R.id.boatNameET)?.text.toString() == "Sea Lark" })
        type(R.id.boatNameET, "Sea Lark II")
        // The sailboat entry is found by its string resource, so the check still matches if the
        // label's wording changes.
        choose(R.id.boatTypeET, main.getString(R.string.boat_kind_sailboat))
        measure(R.id.boatLengthET, "8,4")
        measure(R.id.boatWidthET, "2,9")
        // Entered as 8,4, the length is shown as 8.4 and stored as the number 8.4.
        assertEquals("8.4", text(R.id.boatLengthET))
        // The unset air draft, its dialog confirmed untouched, stays unset.
        tap(R.id.boatAirDraftET)
        // The air-draft dialog is confirmed with its field untouched, and the final check expects
        // no airDraft key at all in users/me.
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        save()
        assertTrue(AppHost.waitUntil { destination() == R.id.profileFragment })
        val kept = AppHost.api("users/me", email = "jules@example.test", password = "jetty-password")
        assertTrue(kept, kept.contains("\"name\":\"Sea Lark II\"") && kept.contains("\"type\":\"sailboat\"") &&
            kept.contains("\"length\":8.4") && kept.contains("\"width\":2.9") && !kept.contains("airDraft"))
    }

    @Test
    fun bookingWithAnIncompleteProfileOpensTheCompletionThenGoesOn() {
        // Signs in without opening the profile tab. This user's profile lacks what a booking
        // needs, so opening bookings redirects to profileCompletionFragment.
        main = AppHost.signIn("lou@example.test", "quay-password") as FragmentActivity
        tap(R.id.myBookingsFragment)
        assertTrue(AppHost.waitUntil { destination() == R.id.profileCompletionFragment })

        // Without the boat's length the form is refused.
        type(R.id.lastNameET, "Quai")
        type(R.id.phoneET, "9876543210")
        type(R.id.boatNameET, "Petrel")
        choose(R.id.boatTypeET, main.getString(R.string.boat_kind_motorboat))
        tap(R.id.continueBT)
        // With no boat length the continue button keeps the completion screen and sets an error on
        // the length layout.
        assertEquals(R.id.profileCompletionFragment, destination())
        assertTrue(main.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.boatLengthTIL).error != null)

        measure(R.id.boatLengthET, "6,5")
        measure(R.id.boatWidthET, "2,4")
        measure(R.id.boatDraftET, "0,7")
        tap(R.id.continueBT)
        // Once length, width and draft are set, continue goes on to the booking home that was
        // first asked for.
        assertTrue(AppHost.waitUntil { destination() == R.id.bookingHomeFragment })
        val kept = AppHost.api("users/me", email = "lou@example.test", password = "quay-password")
        assertTrue(kept, kept.contains("\"lastName\":\"Quai\"") && kept.contains("\"name\":\"Petrel\"") && kept.contains("\"length\":6.5"))
    }

    @Test
    fun passwordUpdateNeedsTheCurrentOneAndChangesIt() {
        signInOnProfile("eli@example.test", "light-password")
        tap(R.id.accountPasswordRowLRV)
        // The new and confirmation fields are filled once here and keep those values for the
        // second attempt below.
        assertTrue(AppHost.waitUntil { destination() == R.id.updatePasswordFragment })

        // A wrong current password: the server's message.
        type(R.id.currentPasswordET, "wrong-password")
        type(R.id.newPasswordET, "beacon-password")
        type(R.id.newConfirmationPasswordET, "beacon-password")
        tap(R.id.updatePasswordBT)
        // The server's rejection appears in a dialog. errorDialogText joins its texts, and the
        // dismiss makes the next lookup find a newer dialog.
        assertTrue(AppHost.waitUntil { "The current password is wrong" in errorDialogText() })
        ShadowDialog.getLatestDialog().dismiss()

        type(R.id.currentPasswordET, "light-password")
        // Only the current password is corrected; the new password and its confirmation still hold
        // their earlier values.
        tap(R.id.updatePasswordBT)
        assertTrue(AppHost.waitUntil { destination() == R.id.profileFragment })
        assertTrue(AppHost.api("users/me", email = "eli@example.test", password = "beacon-password").contains("\"email\":\"eli@example.test\""))
        // After the change the new password returns the user's record and the old one no longer
        // does.
        assertFalse(AppHost.api("users/me", email = "eli@example.test", password = "light-password").contains("\"email\":\"eli@example.test\""))
    }

    @Test
    fun aNewEmailIsSavedOnlyWithTheCurrentPassword() {
        signInOnProfile("mael@example.test", "tide-password")
        tap(R.id.accountSkipperRowLRV)
        assertTrue(AppHost.waitUntil { main.findViewById<EditText>(R.id.emailET)?.text.toString() == "mael@example.test" })
        type(R.id.emailET, "mael.tide@example.test")
        // Both attempts go through the same loop. Each save asks for the current password in a
        // dialog with the email-password title. The wrong one brings up a Wrong password error,
        // which is dismissed, and the right one lets the save finish.
        for (password in listOf("wrong-password", "tide-password")) {
            save()
            assertTrue(AppHost.waitUntil { main.getString(R.string.profile_skipper_alert_email_password_title) in errorDialogText() })
            dialog().getInputField().setText(password)
            dialog().getActionButton(WhichButton.POSITIVE).performClick()
            if (password == "wrong-password") {
                assertTrue(AppHost.waitUntil { "Wrong password" in errorDialogText() })
                ShadowDialog.getLatestDialog().dismiss()
            }
        }
        assertTrue(AppHost.waitUntil { destination() == R.id.profileFragment })
        // The account is now reached under the new email with the unchanged password.
        assertTrue(AppHost.api("users/me", email = "mael.tide@example.test", password = "tide-password").contains("\"firstName\":\"Mael\""))
    }

    /**
     * Joins every text AppHost finds in the showing dialogs into one string, so a phrase can be
     * matched whether it is in the title or the message.
     */
    private fun errorDialogText() = AppHost.dialogTexts().joinToString(" ")

    /** A picture in the gallery. */
    private fun picture(): File {
        // Draws a 120 by 90 bitmap filled with one colour and writes it as a PNG at quality 100.
        // The file name is fixed, so each call overwrites the same cache file.
        val bitmap = android.graphics.Bitmap.createBitmap(120, 90, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3A7BD5.toInt()) }
        return File(main.cacheDir, "harbour.png").also { file -> file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * The default credentials, used by the first test through signInOnProfile.
     */
    private companion object {
        const val EMAIL = "skipper@example.test"
        const val PASSWORD = "sea-password"
    }
}
