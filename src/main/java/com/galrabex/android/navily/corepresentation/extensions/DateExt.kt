/*
 * Converts between java.util.Date and threetenbp local date types through epoch milliseconds and a
 * zone; a null timezone string falls back to the system default zone. The remaining functions
 * measure the time from now until a Temporal. getDurationAsString splits that time into day, hour,
 * minute and second parts, each formatted by getStringForPeriod, and getDiffDays returns whole
 * days.
 */
package com.galrabex.android.navily.corepresentation.extensions

import android.content.res.Resources
import androidx.annotation.StringRes
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.coreresources.StringsFormatter
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.Temporal
import java.util.Date

fun Date.toLocalDate(): LocalDate = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()

fun Date.toLocalDateTime(timezone: String? = null): LocalDateTime =
    Instant.ofEpochMilli(time).atZone(timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()).toLocalDateTime()

fun LocalDateTime.toDate(timezone: String? = null): Date =
    Date(atZone(timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()).toInstant().toEpochMilli())

/**
 * The resulting Date marks the start of that day in the zone, usually midnight.
 */
fun LocalDate.toDate(timezone: String? = null): Date =
    Date(atStartOfDay(timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()).toInstant().toEpochMilli())

fun Temporal.getDurationAsString(resources: Resources): String {
    val dates = mutableListOf<String>()
    // Worked example: 90061 seconds ahead gives 1 day, 1 hour, 1 minute and 1 second, joined by
    // commas. Zero parts are skipped, and a past moment returns an empty string.
    val diff = Duration.between(OffsetDateTime.now(), this)
    if (diff.seconds < 0) return ""

    val days = diff.seconds / (24 * 3600)
    val hours = (diff.seconds / 3600) % 24
    val minutes = (diff.seconds / 60) % 60
    val seconds = diff.seconds % 60

    if (days > 0) {
        dates.add(
            getStringForPeriod(resources, days,
                R.string.word_day_count, R.string.word_days_count)
        )
    }
    if (hours > 0) {
        dates.add(
            getStringForPeriod(resources, hours,
                R.string.word_hour_count, R.string.word_hours_count)
        )
    }
    if (minutes > 0) {
        dates.add(
            getStringForPeriod(resources, minutes,
                R.string.word_minute_count, R.string.word_minutes_count)
        )
    }
    if (seconds > 0) {
        dates.add(
            getStringForPeriod(resources, seconds,
                R.string.word_second_count, R.string.word_seconds_count)
        )
    }

    return dates.joinToString(", ")
}

private fun getStringForPeriod(
    resources: Resources,
    periodCount: Long,
    @StringRes singularFormat: Int,
    @StringRes pluralFormat: Int
) = StringsFormatter.formatString(
    resources,
    if(periodCount > 1) pluralFormat else singularFormat,
    "count",
    periodCount.toString()
)

fun Temporal.getDiffDays(): Long? {
    val diff = Duration.between(OffsetDateTime.now(), this)
    // Partial days are truncated, so 47 hours ahead gives 1; a past moment gives null.
    if (diff.seconds < 0) return null
    return diff.seconds / (24 * 3600)
}
