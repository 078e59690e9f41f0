/*
 * Registers the booking-request screens' view models and use cases with Koin. View models come
 * from the viewModel entries and use cases from factory entries, which build a new instance on
 * every injection. Each get() resolves a dependency by type from the definitions Koin knows about.
 */
package com.galrabex.android.navily.bookingrequest

import com.galrabex.android.navily.bookingrequest.confirmation.BookingRequestConfirmationViewModel
import com.galrabex.android.navily.bookingrequest.confirmation.usecase.DuplicateDemandUseCase
import com.galrabex.android.navily.bookingrequest.dates.usecase.GetPortDisabledDatesUseCase
import com.galrabex.android.navily.bookingrequest.summary.usecase.ConfirmOfferDemandUseCase
import com.galrabex.android.navily.bookingrequest.summary.usecase.CreatePortDemandUseCase
import com.galrabex.android.navily.repository.port.PortRepositoryImpl

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookingRequestModule = module {

    viewModel {
        // Each get() is resolved when the view model is created, so a missing definition fails at
        // that point rather than at startup.
        BookingRequestViewModel(
            getPortDisabledDatesUseCase = get(),
            createPortDemandUseCase = get(),
            userRepository = get(),
            confirmOfferDemandUseCase = get(),
            logActionUseCase = get()
        )
    }

    viewModel { BookingRequestConfirmationViewModel(get()) }

    // The explicit type argument makes Koin look up a definition for the concrete
    // PortRepositoryImpl type rather than inferring the type from the parameter.
    factory { GetPortDisabledDatesUseCase(portRepository = get<PortRepositoryImpl>()) }
    factory { CreatePortDemandUseCase(demandRepository = get(), userRepository = get()) }
    factory { DuplicateDemandUseCase(demandRepository = get()) }
    factory { ConfirmOfferDemandUseCase(demandRepository = get()) }
}
