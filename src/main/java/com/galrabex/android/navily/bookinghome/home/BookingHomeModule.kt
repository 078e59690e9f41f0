/*
 * Registers with Koin how to build the booking home view model and its use case; untyped get()
 * arguments are resolved from other definitions by the constructor's parameter type.
 */
package com.galrabex.android.navily.bookinghome.home

import com.galrabex.android.navily.bookinghome.home.usecase.GetBookingHomeUseCase
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookingHomeModule = module {

    viewModel {
        BookingHomeViewModel(
            get(),
            get(),
            get<UserRepository>()
        )
    }

    // factory builds a new use case on each injection.
    factory {
        GetBookingHomeUseCase(
            get(),
            get<NotificationRepository>(),
            get<SearchRepository>()
        )
    }

}
