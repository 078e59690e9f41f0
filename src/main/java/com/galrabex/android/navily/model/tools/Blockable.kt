/*
 * Parcelable item with an id whose blocked state flips via didBlock and didUnblock.
 */
package com.galrabex.android.navily.model.tools

import android.os.Parcelable

interface Blockable : Parcelable {

    val id: Int

    val isBlocked: Boolean

    fun didBlock()

    fun didUnblock()
}
