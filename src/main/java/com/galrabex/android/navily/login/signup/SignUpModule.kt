/*
 * Koin wiring: the view model receives a use case, and a new use case is created on each request.
 */
package com.galrabex.android.navily.login.signup

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val signUpModule = module {
    viewModel { SignUpViewModel(get()) }
    factory { SignUpUseCase(get(), get(), get()) }
}
