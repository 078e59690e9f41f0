package com.galrabex.android.navily.bookingrequest.summary

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

// Provides the hosting activity as owner of the shared viewModel
class SharedViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The activity is both store and state owner, so its fragments share one instance.
        return ViewModelOwner.from(
            fragment.requireActivity(),
            fragment.requireActivity()
        )
    }
}
