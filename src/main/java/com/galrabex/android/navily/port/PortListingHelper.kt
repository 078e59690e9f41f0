/*
 * Port-specific listing helper that adds no behaviour of its own. It forwards the use cases for
 * fetching favourites, creating a favourites listing and toggling a listing entry unchanged to
 * SpotListingHelper, so all of the listing logic lives in that base class.
 */
package com.galrabex.android.navily.port

import com.galrabex.android.navily.libspot.views.listing.SpotListingHelper
import com.galrabex.android.navily.repository.tools.usecase.favorites.CreateFavoritesListingUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.GetFavoritesUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.ToggleListingEntryUseCase

class PortListingHelper(
    getFavoritesUseCase: GetFavoritesUseCase,
    createFavoritesListingUseCase: CreateFavoritesListingUseCase,
    toggleListingEntryUseCase: ToggleListingEntryUseCase,
): SpotListingHelper(
    getFavoritesUseCase,
    createFavoritesListingUseCase,
    toggleListingEntryUseCase
)
