/*
 * Function object that fetches BookingRequestViewModel through Koin's fragment extension, letting
 * the owner lambda pick which ViewModelStore holds it.
 */
package com.galrabex.android.navily.bookingrequest.summary

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Provides the shared booking request viewModel
class BookingRequestViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> BookingRequestViewModel {
    override fun invoke(): BookingRequestViewModel {
        // Fragments whose owner lambda returns the same store receive one shared instance; state,
        // when given, supplies the initial saved state.
        return fragment.getViewModel(qualifier, state, owner, BookingRequestViewModel::class, parameters)
    }
}
