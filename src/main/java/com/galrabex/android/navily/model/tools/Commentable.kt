/*
 * Item with an id that is notified through didComment; it is not parcelable.
 */
package com.galrabex.android.navily.model.tools

interface Commentable {

    val id: Int

    fun didComment()
}
