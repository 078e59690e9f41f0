package com.galrabex.android.navily.model.opening

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Represents the opening and closing time of a port.
 *
 * @property opening The moment the port opens on a specific day.
 * @property closing The moment the port closes on a specific day.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OpeningHours(val opening: String, val closing: String): Parcelable
