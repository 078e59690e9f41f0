package com.galrabex.android.navily.corepresentation.ui.base

/**
 * Implemented by the host that owns the bottom bar, for child screens to call.
 */
interface BottomNavigationViewManager {

    /**
     * Called by a child to show or hide the bottom bar
     */
    fun onChildAskedToToggleBottomBarVisibility(show: Boolean)
}
