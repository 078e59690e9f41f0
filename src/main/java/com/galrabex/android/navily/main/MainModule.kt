/*
 * Registers MainViewModel, built from seven Koin-resolved dependencies, and a fresh
 * GetNotificationsCountUseCase for every request.
 */
package com.galrabex.android.navily.main

import com.galrabex.android.navily.repository.tools.usecase.notification.GetNotificationsCountUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { GetNotificationsCountUseCase(get()) }
}
