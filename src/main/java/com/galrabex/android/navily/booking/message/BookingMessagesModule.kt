/*
 * Registers the message screen's view model and its two use cases with Koin. Use cases are
 * factories, so each injection builds a new instance around the DemandRepository resolved from the
 * container.
 */
package com.galrabex.android.navily.booking.message

import com.galrabex.android.navily.booking.message.usecase.GetDemandMessagesUseCase
import com.galrabex.android.navily.booking.message.usecase.SendMessageUseCase
import com.galrabex.android.navily.repository.demand.DemandRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookingMessagesModule = module {
    //ui
    viewModel { BookingMessagesViewModel(get(), get()) }

    //use cases
    factory { GetDemandMessagesUseCase(get<DemandRepository>()) }
    factory { SendMessageUseCase(get<DemandRepository>()) }
}
