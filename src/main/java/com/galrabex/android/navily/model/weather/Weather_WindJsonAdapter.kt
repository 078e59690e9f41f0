/*
 * Converts Weather.Wind to and from a JSON object with three optional float fields, direction,
 * speed and gust, through Moshi. When reading, it matches each key against a prebuilt option table
 * and hands each value to one shared nullable Float adapter. When writing, it always emits all
 * three keys in a fixed order and writes null for absent values.
 */
package com.galrabex.android.navily.model.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Weather_WindJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Weather.Wind>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is direction, 1 is speed, 2
     * is gust.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("direction", "speed", "gust")

    /**
     * Float::class.javaObjectType gives the boxed Float type, so a JSON null reads back as Kotlin
     * null instead of failing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "direction")

    override fun toString(): String = "GeneratedJsonAdapter(Weather.Wind)"

    override fun fromJson(reader: JsonReader): Weather.Wind {
        var direction: Float? = null
        var speed: Float? = null
        var gust: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the JSON leaves its local at null, and a repeated key overwrites
            // the earlier value. selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> direction = nullableFloatAdapter.fromJson(reader)
                1 -> speed = nullableFloatAdapter.fromJson(reader)
                2 -> gust = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Weather.Wind(
            direction = direction,
            speed = speed,
            gust = gust
        )
    }

    /**
     * A null Wind throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Weather.Wind?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("direction")
        nullableFloatAdapter.toJson(writer, value_.direction)
        writer.name("speed")
        nullableFloatAdapter.toJson(writer, value_.speed)
        writer.name("gust")
        nullableFloatAdapter.toJson(writer, value_.gust)
        writer.endObject()
    }
}
