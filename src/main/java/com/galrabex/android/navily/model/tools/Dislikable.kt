/*
 * Item with an id whose disliked state flips via didDislike and didUndislike; it is not
 * parcelable.
 */
package com.galrabex.android.navily.model.tools

interface Dislikable {

    val id: Int

    val isDisliked: Boolean

    fun didDislike()

    fun didUndislike()
}
