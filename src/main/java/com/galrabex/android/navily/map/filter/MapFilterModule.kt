package com.galrabex.android.navily.map.filter

import com.galrabex.android.navily.repository.tools.usecase.favorites.GetFavoritesEntriesUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.GetFavoritesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module providing the map filter ViewModel and the favorites use cases.
 */
val mapFilterModule = module {
    // Both get() calls resolve the UserRepository and MapsSettingsStore that other modules must
    // provide.
    viewModel { MapFilterViewModel(get(), get()) }

    // factory creates a new use case on every injection, so none are shared.
    factory { GetFavoritesUseCase(get()) }
    factory { GetFavoritesEntriesUseCase(get()) }
}
