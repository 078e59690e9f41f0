package com.galrabex.android.navily.model.opening

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Pairs an optional date with an optional time.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DateAndTime(val date: LocalDate?, val time: LocalTime?) : Parcelable
