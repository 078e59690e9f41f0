/*
 * Builds a ViewModelOwner that uses the host activity as both the store owner and the state owner,
 * so the view models it scopes outlive the fragment.
 */
package com.galrabex.android.navily.mooring

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must only be invoked after attachment.
        return ViewModelOwner.from(
            fragment.requireActivity(),
            fragment.requireActivity()
        )
    }
}
