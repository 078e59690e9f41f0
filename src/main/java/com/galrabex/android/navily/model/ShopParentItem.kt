/*
 * Serializable value tying a parent id to its kind and map coordinate.
 */
package com.galrabex.android.navily.model

import java.io.Serializable

data class ShopParentItem(val parentId: Int, val kind: Kind, val coordinate: LocationCoordinate) :
    Serializable {

    enum class Kind : Serializable  {
        Port, Mooring, Shop
    }
}
