/*
 * Registers the Koin bindings for editing favorites. The view model gets the three use cases
 * declared below, each resolved by type in constructor order.
 */
package com.galrabex.android.navily.favorites.edit

import com.galrabex.android.navily.favorites.edit.usecase.GetFavoritesUseCase
import com.galrabex.android.navily.favorites.edit.usecase.RemoveFavoritesListingUseCase
import com.galrabex.android.navily.favorites.edit.usecase.UpdateFavoritesListingUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val favoritesEditModule = module {
    viewModel {
        FavoritesEditViewModel(get(), get(), get())
    }

    // Each factory builds a new use case on every injection, and its own dependency must come from
    // another module.
    factory {
        GetFavoritesUseCase(get())
    }

    factory {
        RemoveFavoritesListingUseCase(get())
    }

    factory {
        UpdateFavoritesListingUseCase(get())
    }
}
