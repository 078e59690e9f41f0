/*
 * Item with an id whose liked state flips via didLike and didUnlike; it is not parcelable.
 */
package com.galrabex.android.navily.model.tools

interface Likable {

    val id: Int

    val isLiked: Boolean

    fun didLike()

    fun didUnlike()
}
