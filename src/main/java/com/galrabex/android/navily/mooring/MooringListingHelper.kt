/*
 * Gives the mooring screens their own listing helper type on top of SpotListingHelper. It adds no
 * behaviour and passes each favorites use case through unchanged, in the same order.
 */
package com.galrabex.android.navily.mooring

import com.galrabex.android.navily.libspot.views.listing.SpotListingHelper
import com.galrabex.android.navily.repository.tools.usecase.favorites.CreateFavoritesListingUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.GetFavoritesUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.ToggleListingEntryUseCase

class MooringListingHelper(
    getFavoritesUseCase: GetFavoritesUseCase,
    createFavoritesListingUseCase: CreateFavoritesListingUseCase,
    toggleListingEntryUseCase: ToggleListingEntryUseCase
) : SpotListingHelper(
    getFavoritesUseCase,
    createFavoritesListingUseCase,
    toggleListingEntryUseCase
)
