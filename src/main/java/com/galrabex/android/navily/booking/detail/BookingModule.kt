/*
 * Tells Koin how to build the booking detail view model and its three use cases; each use case
 * gets one dependency that Koin resolves with get().
 */
package com.galrabex.android.navily.booking.detail

import com.galrabex.android.navily.booking.detail.usecase.ArchiveRequestUseCase
import com.galrabex.android.navily.booking.detail.usecase.GetDemandCacheUseCase
import com.galrabex.android.navily.booking.detail.usecase.GetDemandUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookingModule = module {
    viewModel {
        BookingViewModel(
            getDemandCacheUseCase = get(),
            archiveRequestUseCase = get()
        )
    }
    // A factory builds a new instance on every injection instead of sharing one.
    factory {
        GetDemandUseCase(get())
    }
    factory {
        GetDemandCacheUseCase(get())
    }
    factory {
        ArchiveRequestUseCase(get())
    }
}
