/*
 * Moshi adapter that maps OffsetDateTime to and from ISO text: a date, 'T', a time and an offset
 * such as +02:00 or Z, with the offset kept as given.
 */
package com.galrabex.android.navily.networking.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class MoshiOffsetDateTimeConverter {

    @ToJson
    fun toJson(value: OffsetDateTime): String = FORMATTER.format(value)

    @FromJson
    fun fromJson(value: String): OffsetDateTime = FORMATTER.parse(value, OffsetDateTime.FROM)

    companion object {
        private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
