/*
 * Registers with Koin a view-model factory for PortHoursViewModel and a factory for
 * GetPortHoursUseCase, which is built on the resolved PortRepositoryImpl.
 */
package com.galrabex.android.navily.port.hours

import com.galrabex.android.navily.port.hours.usecase.GetPortHoursUseCase
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val portHoursModule = module {
    viewModel {
        PortHoursViewModel(
            get()
        )
    }

    factory {
        GetPortHoursUseCase(
            get<PortRepositoryImpl>()
        )
    }
}
