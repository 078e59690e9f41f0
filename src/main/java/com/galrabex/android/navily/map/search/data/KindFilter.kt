/*
 * Fixed set of categories that search results and section filters are grouped by.
 */
package com.galrabex.android.navily.map.search.data

enum class KindFilter {
    ALL,
    MOORING,
    PORT,
    USER,
    REGION,
    SHOP,
    PLACE,
    OTHER,
}
