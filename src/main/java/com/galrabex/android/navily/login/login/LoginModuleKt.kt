/*
 * Registers the login view model and a fresh LoginUseCase per request with Koin, both built from
 * injected dependencies.
 */
package com.galrabex.android.navily.login.login

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginModule = module {
    // ViewModels
    viewModel {
        LoginViewModel(get())
    }

    // UseCases
    factory {
        LoginUseCase(get(), get(), get())
    }
}
