/*
 * Converts Weather.Wave.Wind to and from a JSON object with the optional keys direction and
 * height, accepted in any order. A missing key or JSON null leaves the field null, and unknown
 * keys are skipped. Writing emits direction and then height.
 */
package com.galrabex.android.navily.model.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Weather_Wave_WindJsonAdapter(moshi: Moshi) : JsonAdapter<Weather.Wave.Wind>() {

    private val options: JsonReader.Options = JsonReader.Options.of("direction", "height")

    /**
     * The boxed Float type lets this one adapter return null, and it serves both keys.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "direction")

    /**
     * Example: {"direction":270,"gust":5} yields direction 270 and height null, and gust is
     * skipped.
     */
    override fun fromJson(reader: JsonReader): Weather.Wave.Wind? {
        var _direction: Float? = null
        var _height: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _direction = nullableFloatAdapter.fromJson(reader)
                1 -> _height = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Weather.Wave.Wind(
            direction = _direction,
            height = _height,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Weather.Wave.Wind?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("direction")
        nullableFloatAdapter.toJson(writer, value_.direction)
        writer.name("height")
        nullableFloatAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    /**
     * 39 is 21 + 17 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("Weather.Wave.Wind")
        append(')')
    }
}
