/*
 * Holds search regions split into nearby and other lists, plus country info. Both lists default to
 * empty.
 */
package com.galrabex.android.navily.map.search.data

import com.galrabex.android.navily.model.region.Country

data class SearchRegionData(
    val regionsAround: List<Country.Region> = emptyList(),
    val regionsOther: List<Country.Region> = emptyList(),
    val countryInfo: CountryInfo = CountryInfo()
) {
    /**
     * True once any nearby region is present.
     */
    fun hasAroundRegion(): Boolean {
        return !regionsAround.isEmpty()
    }
}
