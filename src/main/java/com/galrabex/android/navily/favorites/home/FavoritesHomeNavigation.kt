/*
 * Navigation callbacks for the favorites home screen; the favorites route takes the loaded entries
 * and the optional listing clicked.
 */
package com.galrabex.android.navily.favorites.home

import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.SearchItem

interface FavoritesHomeNavigation {
    fun favoritesListNavigateToEdit()
    fun favoritesListNavigateToFavorites(items: List<SearchItem>, clickedListing: Listing?)
    fun favoritesListNavigateBack()
}
