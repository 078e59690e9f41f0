package com.galrabex.android.navily.premium.account

import com.galrabex.android.navily.repository.tools.usecase.GetUserUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The PremiumAccount screen injections (ViewModel, UseCases)
 */
val premiumAccountModule = module {

    // ViewModel
    viewModel { PremiumAccountViewModel(get(), get())}

    // UseCase
    factory { GetUserUseCase(get()) }
}
