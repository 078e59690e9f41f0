/*
 * Moshi adapter that turns LocalTime into ISO local-time text and back; parsing accepts HH:mm with
 * optional seconds and fraction, and rejects text that does not match.
 */
package com.galrabex.android.navily.networking.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class MoshiLocalTimeConverter {

    @ToJson
    fun toJson(value: LocalTime): String {
        return FORMATTER.format(value)
    }

    @FromJson
    fun fromJson(value: String): LocalTime {
        return FORMATTER.parse(value, LocalTime.FROM)
    }

    companion object {
        private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME
    }
}
