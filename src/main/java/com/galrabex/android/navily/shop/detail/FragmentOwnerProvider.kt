/*
 * Gives Koin a ViewModel owner built from the fragment itself, so view models resolved with it
 * live in the fragment's own store and saved-state registry.
 */
package com.galrabex.android.navily.shop.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentOwnerProvider(private val fragment: Fragment) :
    Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(this.fragment as ViewModelStoreOwner, this.fragment as SavedStateRegistryOwner)
}
