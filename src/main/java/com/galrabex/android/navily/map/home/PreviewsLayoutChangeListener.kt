package com.galrabex.android.navily.map.home

import android.view.View

/**
 * Once the previews list has been laid out with its new items, scrolls it to the selected data.
 * It listens for one layout only.
 */
internal class PreviewsLayoutChangeListener(private val fragment: MapFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (fragment.view == null) return
        fragment.updatePreviewsPosition(fragment.mapViewModel.selectedData.value)
    }
}
