package com.galrabex.android.navily.tools.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.galrabex.android.navily.corepresentation.ui.base.NavBackStackEntryManager

class NavBackStackEntryManagerImpl : NavBackStackEntryManager {

    /**
     * A fragment shown by a NavHostFragment always has a current back stack entry.
     */
    override fun getCurrentBackStackEntrySavedState(fragment: Fragment): SavedStateHandle {
        return fragment.findNavController().currentBackStackEntry!!.savedStateHandle
    }

    /**
     * Called only from a destination reached from another one, which has a previous entry.
     */
    override fun getPreviousBackStackEntrySavedState(fragment: Fragment): SavedStateHandle {
        return fragment.findNavController().previousBackStackEntry!!.savedStateHandle
    }
}
