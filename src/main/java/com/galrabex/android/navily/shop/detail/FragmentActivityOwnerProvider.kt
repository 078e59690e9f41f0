/*
 * Gives Koin a ViewModel owner built from the fragment's host activity, so view models resolved
 * with it live in the activity's store and saved state.
 */
package com.galrabex.android.navily.shop.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentActivityOwnerProvider(private val fragment: Fragment) :
    Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // activity must implement both owner interfaces, or the casts throw ClassCastException.
        val activity = this.fragment.requireActivity()
        return ViewModelOwner.from(activity as ViewModelStoreOwner, fragment.requireActivity() as SavedStateRegistryOwner)
    }
}
