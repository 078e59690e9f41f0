/*
 * Translates between KindFilter and SearchMode in both directions. User, port, mooring, region and
 * shop map one-to-one. ALL or any other filter maps to Default. The picker, itinerary and booking
 * modes all become OTHER, which maps back to Default.
 */
package com.galrabex.android.navily.map.search.data

fun KindFilter.toSearchMode(): SearchMode =
    when (this) {
        KindFilter.USER -> SearchMode.User
        KindFilter.PORT -> SearchMode.Port
        KindFilter.MOORING -> SearchMode.Mooring
        KindFilter.REGION -> SearchMode.Region
        KindFilter.SHOP -> SearchMode.Shop
        else -> SearchMode.Default
    }

/**
 * With no else branch, a new SearchMode subtype will not compile until it is mapped here.
 */
fun SearchMode.toKindFilter(): KindFilter =
    when (this) {
        SearchMode.Default -> KindFilter.ALL
        SearchMode.User -> KindFilter.USER
        SearchMode.Port -> KindFilter.PORT
        SearchMode.Mooring -> KindFilter.MOORING
        SearchMode.Region -> KindFilter.REGION
        SearchMode.Shop -> KindFilter.SHOP
        is SearchMode.ItineraryLocation -> KindFilter.OTHER
        SearchMode.SpotPicker -> KindFilter.OTHER
        SearchMode.PickZone -> KindFilter.OTHER
        SearchMode.PickPortAndMooring -> KindFilter.OTHER
        SearchMode.BookingPortSearch -> KindFilter.OTHER
    }
