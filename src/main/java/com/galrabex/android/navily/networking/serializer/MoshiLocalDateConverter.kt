/*
 * Moshi adapter that writes LocalDate as ISO yyyy-MM-dd text and reads it back with the same
 * formatter; text that does not match makes parsing throw.
 */
package com.galrabex.android.navily.networking.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class MoshiLocalDateConverter {

    @ToJson
    fun toJson(value: LocalDate): String = FORMATTER.format(value)

    @FromJson
    fun fromJson(value: String): LocalDate = FORMATTER.parse(value, LocalDate.FROM)

    companion object {
        private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
