/*
 * Gives Koin the fragment's activity as ViewModelOwner, sharing view models across its fragments;
 * requireActivity throws if the fragment is detached.
 */
package com.galrabex.android.navily.port

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        fragment.requireActivity(),
        fragment.requireActivity()
    )
}
