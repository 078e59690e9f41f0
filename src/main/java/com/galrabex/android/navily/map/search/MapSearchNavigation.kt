/*
 * Declares the callbacks the map search screen invokes, one per destination; implementers decide
 * how each move happens.
 */
package com.galrabex.android.navily.map.search

import com.galrabex.android.navily.model.SearchPlace
import com.galrabex.android.navily.model.SearchResults

/**
 * Detail targets take an id, except shops, which pass the whole search result.
 */
interface MapSearchNavigation {
  fun searchNavigateBack()
  fun searchNavigateToBookingPortResults(searchPlace: SearchPlace)
  fun searchNavigateToMooringDetail(id: Int)
  fun searchNavigateToPortDetail(id: Int)
  fun searchNavigateToRegionDetail(id: Int)
  fun searchNavigateToShopDetail(shop: SearchResults.ShopSearch)
  fun searchNavigateToUserProfile(userId: Int)
  fun searchNavigateToLocationPicker()
}
