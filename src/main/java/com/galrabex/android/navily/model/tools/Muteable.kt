/*
 * Parcelable item with an id whose muted state flips via didMute and didUnmute.
 */
package com.galrabex.android.navily.model.tools

import android.os.Parcelable

interface Muteable : Parcelable {

    val id: Int

    val isMuted: Boolean

    fun didMute()

    fun didUnmute()
}
