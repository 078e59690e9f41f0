/*
 * Lists the screens from which navigateToShopView can be reached.
 */
package com.galrabex.android.navily.shop

enum class OriginToShopDetail {
    Search,
    Filter,
    Creation
}
