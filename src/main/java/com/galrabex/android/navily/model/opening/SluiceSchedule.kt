package com.galrabex.android.navily.model.opening

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Represents the opening status of a sluice on a given date.
 *
 * @property date The day this schedule applies to.
 * @property status Opening status on that day.
 * @property hours Opening hours on that day, if any.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SluiceSchedule(val date: LocalDate, val status: OpeningStatus, val hours: List<OpeningHours>?): Parcelable
