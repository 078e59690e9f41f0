/*
 * Koin module for the my-bookings screen in which the view model's two arguments are resolved by
 * type, and each demand use case is a factory built anew per request over the demand repository.
 */
package com.galrabex.android.navily.bookingmybookings

import com.galrabex.android.navily.bookingmybookings.usecase.GetDemandsInfoUseCase
import com.galrabex.android.navily.bookingmybookings.usecase.GetDemandsUseCase
import com.galrabex.android.navily.repository.demand.DemandRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myBookingsModule = module {

    viewModel { MyBookingsViewModel(get(), get()) }

    factory { GetDemandsUseCase(get<DemandRepository>()) }
    factory { GetDemandsInfoUseCase(get<DemandRepository>()) }
}
