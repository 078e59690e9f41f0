/*
 * Contract for a stored search-place history: read the list, add one place, remove one place.
 */
package com.galrabex.android.navily.map.search.tools

import com.galrabex.android.navily.model.SearchPlace

interface MapSearchPlaceHistoricStore {

  val mapSearchPlaceHistoric: List<SearchPlace>

  fun addMapSearchPlaceHistoric(query: SearchPlace)

  fun removeMapSearchPlaceHistoric(query: SearchPlace)

}
