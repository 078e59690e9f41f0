/*
 * Contract for a stored search-item history: read the list, add an item, remove items.
 */
package com.galrabex.android.navily.map.search.tools

import com.galrabex.android.navily.model.SearchItem

interface MapSearchItemHistoricStore {
  
  val mapSearchItemsHistoric: List<SearchItem>

  fun addMapSearchItemHistoric(query: SearchItem)

  fun removeMapSearchItemsHistoric()
}
