/*
 * Registers with Koin the region detail view model, given the use case, and a factory that makes a
 * fresh use case on each lookup.
 */
package com.galrabex.android.navily.map.region

import com.galrabex.android.navily.map.region.usecase.GetRegionDetailResultUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val regionDetailModule: Module = module {
    viewModel {
        RegionDetailViewModel(get())
    }

    factory {
        GetRegionDetailResultUseCase(get())
    }
}
