/*
 * Declares the Koin module for the favorites home screen: a view model plus factory-scoped use
 * cases, so each injection builds a new instance.
 */
package com.galrabex.android.navily.favorites.home

import com.galrabex.android.navily.favorites.home.usecase.GetFavoritesUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.CreateFavoritesListingUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val favoritesListModule = module {
    viewModel { FavoritesHomeViewModel(get(), get(), get()) }
    factory { GetFavoritesUseCase(get()) }
    factory { CreateFavoritesListingUseCase(get()) }
}
