package com.galrabex.android.navily.model.opening

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Represents the time period in which a port is closed.
 *
 * @property from The first day of the closure.
 * @property to The last day of the closure.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PortClosed(val from: LocalDate, val to: LocalDate): Parcelable
