/*
 * Contract giving a fragment access to the saved state handles of its previous and current
 * navigation back stack entries.
 */
package com.galrabex.android.navily.corepresentation.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle

interface NavBackStackEntryManager {

    fun getPreviousBackStackEntrySavedState(fragment: Fragment): SavedStateHandle
    fun getCurrentBackStackEntrySavedState(fragment: Fragment): SavedStateHandle
}
