/*
 * Keeps in the default shared preferences how many times the previews tutorial has been shown and
 * decides from it whether to show it again. The count goes up by one per display, or jumps to
 * Int.MAX_VALUE when the user opts out.
 */
package com.galrabex.android.navily.map.home.previews.tutorial

import android.content.Context
import androidx.preference.PreferenceManager

class PreviewsTutorialAlertStore(context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Counts 0, 1 and 2 allow another display; 3 or more do not.
     */
    fun shouldDisplayPreviewsTutorial() =
        (getDisplayPreviewsTutorialCount() < PREVIEWS_TUTORIAL_MAX_DISPLAY)

    fun incrementPreviewsTutorialDisplayCount() {
        prefs.edit()
            .putInt(KEY_PREVIEWS_TUTORIAL_DISPLAY_COUNT, getDisplayPreviewsTutorialCount() + 1)
            .apply()
    }

    fun stopPreviewsTutorialDisplay() {
        prefs.edit()
            .putInt(KEY_PREVIEWS_TUTORIAL_DISPLAY_COUNT, Int.MAX_VALUE)
            .apply()
    }

    /**
     * A missing key reads as 0, so on first use the tutorial is shown.
     */
    private fun getDisplayPreviewsTutorialCount() =
        prefs.getInt(KEY_PREVIEWS_TUTORIAL_DISPLAY_COUNT, 0)

    companion object {
        private const val KEY_PREVIEWS_TUTORIAL_DISPLAY_COUNT = "key_previews_tutorial_display_count"
        const val PREVIEWS_TUTORIAL_MAX_DISPLAY = 3
    }
}
