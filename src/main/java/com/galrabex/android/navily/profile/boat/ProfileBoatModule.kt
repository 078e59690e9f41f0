/*
 * Registers the boat profile view model and its three use cases with Koin; each factory builds a
 * fresh use case per request, and every get() is resolved from its parameter's type.
 */
package com.galrabex.android.navily.profile.boat

import com.galrabex.android.navily.profile.boat.usecase.CreateOrUpdateBoatUseCase
import com.galrabex.android.navily.profile.boat.usecase.GetBoatBrandsUseCase
import com.galrabex.android.navily.profile.boat.usecase.GetBoatFormDataUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileBoatModule = module {
    viewModel { BoatViewModel(get(), get(), get()) }
    factory { CreateOrUpdateBoatUseCase(get(), get()) }
    factory { GetBoatFormDataUseCase(get()) }
    factory { GetBoatBrandsUseCase(get()) }
}
