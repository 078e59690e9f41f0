/*
 * Plain holder pairing a country name with its code, both defaulting to empty.
 */
package com.galrabex.android.navily.map.search.data

data class CountryInfo(
    val name: String = "",
    val code: String = "",
)
