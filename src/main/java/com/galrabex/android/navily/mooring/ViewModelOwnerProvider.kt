/*
 * Builds a ViewModelOwner backed by the fragment itself for both the store and the saved state, so
 * view models are scoped to this fragment's lifetime.
 */
package com.galrabex.android.navily.mooring

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
