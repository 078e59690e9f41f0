/*
 * Converts Weather.Wave.Primary to and from a JSON object with the optional keys direction and
 * height, which may appear in any order. Absent keys and JSON nulls both give null, and unknown
 * keys are skipped. Writing always emits direction and then height.
 */
package com.galrabex.android.navily.model.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Weather_Wave_PrimaryJsonAdapter(moshi: Moshi) : JsonAdapter<Weather.Wave.Primary>() {

    private val options: JsonReader.Options = JsonReader.Options.of("direction", "height")

    /**
     * Because the type is boxed, a single nullable adapter can handle both keys.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "direction")

    /**
     * Example: {"height":1.2} gives direction null and height 1.2. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): Weather.Wave.Primary? {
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
        return Weather.Wave.Primary(
            direction = _direction,
            height = _height,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Weather.Wave.Primary?) {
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
     * 42 is 21 + 20 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("Weather.Wave.Primary")
        append(')')
    }
}
