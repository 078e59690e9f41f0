/*
 * Exercises the profile documents screens. Each test signs in, walks from the profile tab to the
 * documents home, opens one document row, and feeds files back as a gallery result, as if the user
 * had picked them. ShadowPdfDocument is installed as a Robolectric shadow for the whole class. A
 * sent document is checked in the WebView, whose last loaded URL must contain a /files/ path, and
 * in the server's users/me JSON or its stored media records. openDocuments sets the lateinit main
 * that every helper reads.
 */
package com.galrabex.android.navily.profiledocuments

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.ShadowPdfDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Profile documents: identity, boat papers and insurance, each a PDF of the pages the user picks. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class ProfileDocumentsTest {
    /**
     * Runs after each test, so the next one signs in again from the launcher.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    private lateinit var main: FragmentActivity

    /**
     * A view missing from the layout makes performClick throw. The never-true condition gives a
     * fixed pause of up to 300 ms after the click.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        AppHost.waitUntil(300) { false }
    }

    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * Must run first in each test. It sets main, taps through the profile tab into the documents
     * row, and fails unless the documents home becomes the destination.
     */
    private fun openDocuments(email: String, password: String) {
        main = AppHost.signIn(email, password) as FragmentActivity
        tap(R.id.profileFragment)
        tap(R.id.accountDocsRowLRV)
        assertTrue(AppHost.waitUntil { destination() == R.id.profileDocumentsHomeFragment })
    }

    /** Picks [pages] in the gallery through the document's media sheet. */
    private fun pickPages(button: Int, vararg pages: String) {
        // Opens the media sheet from button and chooses the gallery. All pages come back in one
        // ClipData: the first file starts the clip and the others are added as items, the shape of
        // a multi-select result. Called with no pages, files[0] throws.
        tap(button)
        AppHost.sheetItem(main.getString(R.string.menu_gallery))
        val files = pages.map { page(it) }
        val data = Intent().apply {
            clipData = ClipData.newRawUri(null, Uri.fromFile(files[0])).also { clip -> files.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) } }
        }
        AppHost.answer(main, Activity.RESULT_OK, data)
    }

    /**
     * The URL that the document's WebView loaded last, or null before any load.
     */
    private fun shownDocument() = shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun identityAndBoatPapersAreAddedShownAndOneDeleted() {
        openDocuments(EMAIL, PASSWORD)
        assertTrue(AppHost.texts(main.findViewById(R.id.navHostFragment)).containsAll(listOf("Identity document", "Boat papers", "Boat insurance")))

        // Identity: two pages make one document.
        tap(R.id.profileAboutFacebookRowLRV)
        assertTrue(AppHost.waitUntil { destination() == R.id.profileDocumentFragment })
        pickPages(R.id.emptyBT, "front", "back", "spare")
        // Three pages are picked, and the media layout then has 4 children.
        assertEquals(4, main.findViewById<LinearLayout>(R.id.mediasLayout).childCount)
        // A page picked by mistake is taken out with its remove button.
        val remove = main.findViewById<LinearLayout>(R.id.mediasLayout).getChildAt(2).findViewById<View>(R.id.removeImageBT)
        // The remove button must be shown and laid out before it is clicked, because a direct
        // performClick would also work on a hidden view.
        assertTrue(remove.isShown && remove.width > 0)
        remove.performClick()
        assertTrue(AppHost.waitUntil { main.findViewById<LinearLayout>(R.id.mediasLayout).childCount == 3 })
        tap(R.id.sendDocumentBT)
        // Sending turns the pages into one document, which the WebView then loads from a /files/
        // URL.
        assertTrue(AppHost.waitUntil { shownDocument()?.contains("/files/") == true })
        // The lazy regex takes the first url after the identity key in users/me. The WebView's URL
        // must end with it, which ties the shown file to the stored one.
        val identity = Regex("\"identity\":\\{.*?\"url\":\"([^\"]+)\"").find(AppHost.api("users/me", email = EMAIL, password = PASSWORD))!!.groupValues[1]
        assertTrue(shownDocument()!!.endsWith(identity))

        // Boat papers: one page.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.waitUntil { destination() == R.id.profileDocumentsHomeFragment })
        // In this test the row with this id opens the boat papers, which the server stores under
        // the francisation key.
        tap(R.id.profileAboutTwitterRowLRV)
        pickPages(R.id.emptyBT, "registration")
        tap(R.id.sendDocumentBT)
        assertTrue(AppHost.waitUntil { shownDocument()?.contains("/files/") == true })
        assertTrue(AppHost.api("users/me", email = EMAIL, password = PASSWORD).contains("\"francisation\":{"))

        // Reopened, the boat papers can be deleted; that leaves the identity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.waitUntil { destination() == R.id.profileDocumentsHomeFragment })
        tap(R.id.profileAboutTwitterRowLRV)
        // Reopened, the screen must load the stored file and show the delete action before that
        // action is tapped.
        assertTrue(AppHost.waitUntil { shownDocument()?.contains("/files/") == true && main.findViewById<View>(R.id.delete)?.isShown == true })
        tap(R.id.delete)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // After the confirmation, the francisation key is polled until it disappears. Then the
        // WebView must reload with a null url parameter, while the identity record stays.
        assertTrue(AppHost.waitUntil { !AppHost.api("users/me", email = EMAIL, password = PASSWORD).contains("\"francisation\":{") })
        assertTrue(AppHost.waitUntil { shownDocument()!!.endsWith("url=null") })
        assertTrue(AppHost.api("users/me", email = EMAIL, password = PASSWORD).contains("\"identity\":{"))
    }

    @Test
    fun aPdfWhoseExtensionIsInCapitalsIsSentAsTheDocument() {
        // Another user than the other cases', whose identity document must still be empty.
        openDocuments("robin@example.test", "cove-password")
        tap(R.id.profileAboutFacebookRowLRV)
        assertTrue(AppHost.waitUntil { destination() == R.id.profileDocumentFragment })
        // The file has an upper-case .PDF extension and holds only a PDF header and end marker.
        val scan = File(main.cacheDir, "identity.PDF").apply { writeText("%PDF-1.4\n%%EOF\n") }
        tap(R.id.emptyBT)
        AppHost.sheetItem(main.getString(R.string.menu_gallery))
        AppHost.answer(main, Activity.RESULT_OK, Intent().setData(Uri.fromFile(scan)))
        assertTrue(AppHost.waitUntil { shownDocument()?.contains("/files/") == true })
        // Reads the server's raw records. The user's _identityId names the media record whose mime
        // must be application/pdf. single fails if zero or several records match.
        val identity = AppHost.serverRecords("users").single { it["email"] == "robin@example.test" }["_identityId"]
        assertEquals("application/pdf", AppHost.serverRecords("medias").single { it["id"] == identity }["mime"])
    }

    @Test
    fun boatPapersWithoutABoatLeadToTheBoat() {
        openDocuments("sacha@example.test", "sail-password")
        tap(R.id.profileAboutTwitterRowLRV)
        // This user has no boat, so opening the boat papers brings up a missing-boat dialog
        // instead of the document screen.
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(AppHost.texts(dialog.window!!.decorView).contains(main.getString(R.string.profile_documents_alert_missing_boat_title)))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // The dialog's positive button leads to the boat form.
        assertTrue(AppHost.waitUntil { destination() == R.id.boatFragment })
    }

    /** A page photographed into the gallery. */
    private fun page(name: String): File {
        // A 100 by 140 PNG named after the page, so pages with different names are written to
        // different files in the cache.
        val bitmap = android.graphics.Bitmap.createBitmap(100, 140, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFEEEEDD.toInt()) }
        return File(main.cacheDir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * The credentials of the seeded user used by the first test and by its users/me checks.
     */
    private companion object {
        const val EMAIL = "jules@example.test"
        const val PASSWORD = "jetty-password"
    }
}
