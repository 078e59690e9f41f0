/*
 * Converts Weather.RecommendationScore to and from a JSON object with the keys value and
 * description, both optional. Unlike the WeatherData adapter, neither a missing key nor a JSON
 * null is an error; either one leaves the field null.
 */
package com.galrabex.android.navily.model.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Weather_RecommendationScoreJsonAdapter(moshi: Moshi) : JsonAdapter<Weather.RecommendationScore>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value", "description")

    /**
     * The boxed Float type lets this adapter return null for a JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * An empty object {} yields a score with both fields null. If a key repeats, the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): Weather.RecommendationScore? {
        var _value: Float? = null
        var _description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _value = nullableFloatAdapter.fromJson(reader)
                1 -> _description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so the reader moves past the whole unknown name and
                    // value pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Weather.RecommendationScore(
            value = _value,
            description = _description,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Weather.RecommendationScore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // A null field goes to the writer as a null value; whether its key stays in the output
        // depends on the writer's serializeNulls setting.
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 prefix characters, 27 for the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("Weather.RecommendationScore")
        append(')')
    }
}
