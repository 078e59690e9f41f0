/*
 * Converts the cache's compound values to single text columns for Room and back. Coordinates,
 * counts and media go through Gson as JSON, and offset timestamps use the ISO offset date-time
 * format. Each to-method reverses its matching from-method, so a stored value reads back as an
 * equal object. Only the timestamp pair accepts and returns null.
 */
package com.galrabex.android.navily.cache.converters

import androidx.room.TypeConverter
import com.galrabex.android.navily.cache.dto.Coordinate
import com.galrabex.android.navily.cache.dto.Counts
import com.galrabex.android.navily.cache.dto.Media
import com.google.gson.Gson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object RoomTypeConverters {

    /**
     * This format keeps the offset in the text, so a parsed value has the same offset it was saved
     * with rather than being moved to UTC.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    fun fromCoordinate(coordinate: Coordinate): String {
        // A new Gson is built on every call, so no state is shared between conversions.
        return Gson().toJson(coordinate)
    }

    @TypeConverter
    fun toCoordinate(coordinate: String): Coordinate {
        return Gson().fromJson(coordinate, Coordinate::class.java)
    }

    @TypeConverter
    fun fromCounts(counts: Counts): String {
        return Gson().toJson(counts)
    }

    @TypeConverter
    fun toCounts(counts: String): Counts {
        return Gson().fromJson(counts, Counts::class.java)
    }

    @TypeConverter
    fun fromMedias(medias: Media): String {
        return Gson().toJson(medias)
    }

    @TypeConverter
    fun toMedias(medias: String): Media {
        return Gson().fromJson(medias, Media::class.java)
    }

    @JvmStatic
    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? {
        return value?.let {
            // This inner return leaves the function at once with the parsed value. Text that does
            // not match the format makes parse throw, and a null value skips the block and yields
            // null.
            return formatter.parse(value, OffsetDateTime::from)
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromOffsetDateTime(date: OffsetDateTime?): String? {
        return date?.format(formatter)
    }
}
