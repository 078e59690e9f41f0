/*
 * Registers the login choice ViewModel with Koin, plus a factory that builds a fresh
 * LoginSsoUseCase for each injection.
 */
package com.galrabex.android.navily.login.choice

import com.galrabex.android.navily.login.choice.usecase.LoginSsoUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginChoiceModule = module {

    viewModel {
        LoginChoiceViewModel(get())
    }

    factory {
        LoginSsoUseCase(get(), get(), get())
    }

}
