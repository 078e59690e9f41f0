/*
 * Converts Weather.Temperature to and from a JSON object with the optional keys air and water.
 * Missing keys and JSON nulls both leave a field null, and unknown keys are skipped. Writing
 * always emits air and then water.
 */
package com.galrabex.android.navily.model.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Weather_TemperatureJsonAdapter(moshi: Moshi) : JsonAdapter<Weather.Temperature>() {

    private val options: JsonReader.Options = JsonReader.Options.of("air", "water")

    /**
     * One boxed Float adapter serves both keys because both are nullable floats; the field name
     * passed here is the first key's name, but the same adapter is used for water too.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "air")

    /**
     * Example: {"water":18.5,"wind":3} yields air null and water 18.5, and the wind key is
     * skipped.
     */
    override fun fromJson(reader: JsonReader): Weather.Temperature? {
        var _air: Float? = null
        var _water: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _air = nullableFloatAdapter.fromJson(reader)
                1 -> _water = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value must be consumed as well as its name, or the next
                    // selectName would read from the middle of it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Weather.Temperature(
            air = _air,
            water = _water,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Weather.Temperature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("air")
        nullableFloatAdapter.toJson(writer, value_.air)
        writer.name("water")
        nullableFloatAdapter.toJson(writer, value_.water)
        writer.endObject()
    }

    /**
     * 41 is 21 + 19 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("Weather.Temperature")
        append(')')
    }
}
