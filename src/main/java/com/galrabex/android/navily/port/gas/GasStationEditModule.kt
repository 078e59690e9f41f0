/*
 * Registers the gas station edit view model with Koin, together with a use case built fresh on
 * each request over the PortRepositoryImpl binding.
 */
package com.galrabex.android.navily.port.gas

import com.galrabex.android.navily.port.gas.usecase.EditGasStationUseCase
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val gasStationEditModule = module {
    viewModel { GasStationEditViewModel(get()) }

    factory { EditGasStationUseCase(get<PortRepositoryImpl>()) }
}
