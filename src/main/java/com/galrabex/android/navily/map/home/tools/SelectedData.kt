/*
 * Wraps either a search item or a user as one selection type, so callers can read an id, a
 * coordinate and the wrapped object without checking which one it holds. Each when covers both
 * sealed subclasses, so adding a subclass forces every getter to handle it.
 */
package com.galrabex.android.navily.map.home.tools

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User

sealed class SelectedData {
    data class SearchItemSelectedData(val searchItem: SearchItem) : SelectedData()

    data class UserSelectedData(val user: User) : SelectedData()

    val id: Int
        get() = when (this) {
            is SearchItemSelectedData -> searchItem.id
            is UserSelectedData -> user.id
        }

    val coordinate: LocationCoordinate?
        get() = when (this) {
            is SearchItemSelectedData -> searchItem.coordinate
            is UserSelectedData -> user.coordinate
        }

    /**
     * Returns the wrapped model as Any, so callers must cast it back.
     */
    fun getObject(): Any = when (this) {
        is SearchItemSelectedData -> searchItem
        is UserSelectedData -> user
    }
}

fun SearchItem.toSelectedData(): SelectedData = SelectedData.SearchItemSelectedData(this)

fun User.toSelectedData(): SelectedData = SelectedData.UserSelectedData(this)
