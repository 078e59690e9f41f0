/*
 * Declares the Koin module that wires the mooring edit screen's view models and its use case.
 */
package com.galrabex.android.navily.mooring.edit

import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.mooring.edit.usecase.EditMooringUseCase
import com.galrabex.android.navily.repository.mooring.MooringRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mooringEditModule = module {
    viewModel { SharedEditedSpotViewModel() }

    viewModel { MooringEditViewModel(get(), get()) }

    // factory builds a new use case for each injection, backed by the resolved MooringRepository.
    factory { EditMooringUseCase(get<MooringRepository>()) }
}
