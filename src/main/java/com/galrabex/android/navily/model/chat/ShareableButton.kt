/*
 * Holds a required text and url pair, parcelable on Android and converted to and from JSON by
 * Moshi.
 */
package com.galrabex.android.navily.model.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShareableButton(
    val text: String,
    val url: String
) : Parcelable
