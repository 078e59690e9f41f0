package com.galrabex.android.navily.tools.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.galrabex.android.navily.corepresentation.ui.base.NavBackStackEntryManager

class NavBackStackEntryManagerImpl : NavBackStackEntryManager {

    /**
     * Null when the back stack is empty.
     */
    override fun getCurrentBackStackEntrySavedState(fragment: Fragment): SavedStateHandle? {
        return fragment.findNavController().currentBackStackEntry?.savedStateHandle
    }

    /**
     * Null when the current destination is the first entry on the back stack.
     */
    override fun getPreviousBackStackEntrySavedState(fragment: Fragment): SavedStateHandle? {
        return fragment.findNavController().previousBackStackEntry?.savedStateHandle
    }
}
