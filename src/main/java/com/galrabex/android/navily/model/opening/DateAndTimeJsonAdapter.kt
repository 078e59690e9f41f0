/*
 * Converts a DateAndTime to and from a JSON object with "date" and "time" keys. Each value is
 * passed to a LocalDate or LocalTime adapter taken from the Moshi instance at construction.
 * fromJson matches key names by index against a fixed options table, and any key missing from the
 * input stays null. toJson writes both keys in fixed order.
 */
package com.galrabex.android.navily.model.opening

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import java.util.Objects

/**
 * JSON Moshi serializer for the [DateAndTime] class.
 */
class DateAndTimeJsonAdapter(moshi: Moshi) : JsonAdapter<DateAndTime>() {

    /**
     * The index order here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "time")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(
        LocalDate::class.java, emptySet(), "date"
    )
    private val nullableLocalTimeAdapter: JsonAdapter<LocalTime?> = moshi.adapter(
        LocalTime::class.java, emptySet(), "time"
    )

    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(").append("DateAndTime").append(')') }

    override fun fromJson(reader: JsonReader): DateAndTime {
        var date: LocalDate? = null
        var time: LocalTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options.
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateAdapter.fromJson(reader)
                1 -> time = nullableLocalTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value is kept.
        return DateAndTime(date, time)
    }

    override fun toJson(writer: JsonWriter, value_: DateAndTime?) {
        // This check runs before beginObject, so a null value fails before anything is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        nullableLocalDateAdapter.toJson(writer, value_!!.date)
        writer.name("time")
        nullableLocalTimeAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
