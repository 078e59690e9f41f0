package com.galrabex.android.navily.networking.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

class MoshiLocalDateTimeConverter {

    @ToJson
    fun toJson(value: LocalDateTime): String {
        return FORMATTER.format(value)
    }

    @FromJson
    fun fromJson(value: String): LocalDateTime {

        return try {
            // try to parse using the ISO formatter first
            FORMATTER.parse(value, LocalDateTime.FROM)
        } catch (e: Exception) {
            // values with a space instead of 'T' between date and time
            // fail the ISO formatter at index 10

            FORMATTER_NO_TIMEZONE.parse(value, LocalDateTime.FROM)
        }
    }

    companion object {
        /**
         * Output always uses 'T' between date and time, so a value read in the space form is
         * written back in ISO form.
         */
        private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

        // Fallback for date-times in the form 'yyyy-MM-dd HH:mm:ss'
        private val FORMATTER_NO_TIMEZONE: DateTimeFormatter = DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .appendLiteral(' ')
            .append(DateTimeFormatter.ISO_LOCAL_TIME)
            .toFormatter()
            .withChronology(IsoChronology.INSTANCE)
    }
}
