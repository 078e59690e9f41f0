/*
 * Registers with Koin the cancel-booking view model, built from two injected use cases, and a
 * factory giving a fresh CancelRequestUseCase over DemandRepository on each request.
 */
package com.galrabex.android.navily.booking.cancel

import com.galrabex.android.navily.booking.cancel.usecase.CancelRequestUseCase
import com.galrabex.android.navily.booking.detail.usecase.GetDemandUseCase
import com.galrabex.android.navily.repository.demand.DemandRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookingCancelModule = module {

  viewModel {
    BookingCancelViewModel(getDemandUseCase = get(), cancelRequestUseCase = get())
  }

  factory { CancelRequestUseCase(get<DemandRepository>()) }
}
