/*
 * Provides the lost-password view model and builds a fresh use case on every injection.
 */
package com.galrabex.android.navily.profilepassword.lost

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileLostPasswordModule = module {
    viewModel { LostPasswordViewModel(get(), get()) }
    factory { LostPasswordUseCase(get()) }
}
