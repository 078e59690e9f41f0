package com.galrabex.android.navily.profilesettings

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.corepresentation.ui.ListRowView
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.destination
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.tap
import com.galrabex.android.navily.profilesettings.ProfileSettingsTest.Companion.title
import com.galrabex.android.navily.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** The profile tab's support rows: the tutorials with their slides, and the about screen with its links. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSupportTest {
    /**
     * Runs after every test, failing ones included, so each test ends with AppHost.endProcess.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * The also-block checks what AppHost.signIn returned, so any later step that needs
     * MainActivity fails here with a clear assertion.
     */
    private fun signIn() = AppHost.signIn("skipper@example.test", "sea-password").also { assertTrue(it is MainActivity) }

    @Test
    fun tutorialsListThenOneTutorialsSlidesPaged() {
        val main = signIn()
        tap(main, R.id.profileFragment)
        tap(main, R.id.supportTutorialsRowLRV)
        assertEquals("Tutorials", title(main))
        val list = main.findViewById<LinearLayout>(R.id.tutorialsListLL)
        // The rows are added after the screen opens, so the count is polled. The next check relies
        // on exactly two ListRowView children, read in the order they were added.
        assertTrue(AppHost.waitUntil { list.childCount == 2 })
        assertEquals(listOf("Finding a berth", "Sharing an alert"),
            (0 until list.childCount).map { (list.getChildAt(it) as ListRowView).findViewById<TextView>(R.id.listRowTitleTV).text.toString() })

        // Row 0 is "Finding a berth". Clicking it must navigate to the slides screen, which the
        // next line polls for.
        list.getChildAt(0).performClick()
        assertTrue(AppHost.waitUntil { destination(main) == R.id.tutorialSlidesFragment })
        val pager = main.findViewById<ViewPager>(R.id.tutorialSlidesVP)
        // With two pages, index 0 has previous disabled. One next moves to index 1, the last page,
        // where next turns off and previous turns on. Previous then returns to index 0.
        assertTrue(AppHost.waitUntil { pager.adapter?.count == 2 })
        assertFalse(main.findViewById<View>(R.id.previousBT).isEnabled)
        tap(main, R.id.nextBT)
        assertEquals(1, pager.currentItem)
        assertFalse(main.findViewById<View>(R.id.nextBT).isEnabled)
        assertTrue(main.findViewById<View>(R.id.previousBT).isEnabled)
        tap(main, R.id.previousBT)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aboutShowsTheVersionAndOpensItsLinks() {
        val main = signIn()
        tap(main, R.id.profileFragment)
        tap(main, R.id.supportAboutRowLRV)
        assertEquals("About", title(main))
        // The version label is compared exactly, prefix included.
        assertEquals("V5.28.3-436", main.findViewById<TextView>(R.id.versionTV).text.toString())
        // The year comes from Calendar at run time, so the check follows the clock rather than a
        // fixed year.
        assertTrue(main.findViewById<TextView>(R.id.copyrightTV).text.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))
        val opened = mutableListOf<String>()
        // Each tap must start exactly one ACTION_VIEW activity. nextStartedActivity removes the
        // oldest recorded intent from the shadow application's queue, so every tap is paired with
        // its read in this order.
        for (link in listOf(R.id.termsTV, R.id.privacyTV, R.id.facebookBT)) {
            tap(main, link)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            opened += intent.dataString!!
        }
        // The expected list is in loop order: terms, privacy, then the social page button.
        assertEquals(listOf("https://sailapp.example/cgu", "https://www.sailapp.example/privacy", "https://www.facebook.com/sailapp"), opened)
    }
}
