/*
 * Supplies Koin a ViewModelOwner with the fragment as both store and state registry owner, scoping
 * view models to this fragment.
 */
package com.galrabex.android.navily.port

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        fragment,
        fragment
    )
}
