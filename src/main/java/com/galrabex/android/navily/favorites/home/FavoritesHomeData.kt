/*
 * Row models for the favorites home list: one per listing, plus one shared create-new entry.
 */
package com.galrabex.android.navily.favorites.home

import com.galrabex.android.navily.model.Listing

sealed class FavoritesHomeData {
    data class ListingItem(val listing: Listing) : FavoritesHomeData()
    object CreateNewListingItem : FavoritesHomeData()
}
