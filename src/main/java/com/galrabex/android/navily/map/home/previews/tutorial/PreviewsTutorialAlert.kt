/*
 * Builds and shows the previews tutorial dialog and reports to the given store: each appearance
 * adds one to the stored display count, and the negative button switches further displays off.
 */
package com.galrabex.android.navily.map.home.previews.tutorial

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.galrabex.android.navily.map.R

fun showPreviewsTutorial(context: Context, previewsTutorialAlertStore: PreviewsTutorialAlertStore) {
    MaterialDialog(context)
        .customView(R.layout.map_previews_tutorial_dialog_layout)
        .title(R.string.map_tuto_preview_title)
        .positiveButton(R.string.map_tuto_preview_button)
        .negativeButton(R.string.map_tuto_preview_off_label) {
            // Sets the count to its ceiling, so shouldDisplayPreviewsTutorial returns false from
            // then on.
            previewsTutorialAlertStore.stopPreviewsTutorialDisplay()
        }
        .onShow {
            previewsTutorialAlertStore.incrementPreviewsTutorialDisplayCount()
        }
        .show()
}
