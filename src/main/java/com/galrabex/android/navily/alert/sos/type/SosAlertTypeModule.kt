/*
 * Registers the SOS alert type view model and its use case with Koin, both built from injected
 * arguments.
 */
package com.galrabex.android.navily.alert.sos.type

import com.galrabex.android.navily.alert.sos.type.usecase.GetCountryInfoUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for the SOS alert type screen
 */
val sosAlertTypeModule = module {
    viewModel {
        SosAlertTypeViewModel(
            get(),
            get(),
            get()
        ) as SosAlertTypeViewModel
    }
    // factory creates a new use case on each request.
    factory {
        GetCountryInfoUseCase(
            get(),
            get()
        )
    }
}
