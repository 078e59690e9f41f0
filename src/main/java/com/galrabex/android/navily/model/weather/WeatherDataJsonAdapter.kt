/*
 * Converts WeatherData to and from a JSON object with the keys weather, isCurrentPeriod and
 * diffHours, handing each value to an adapter that the given Moshi instance supplies at
 * construction. Reading accepts the keys in any order and skips unknown keys, but all three keys
 * must be present with non-null values. Writing emits the three keys in a fixed order.
 */
package com.galrabex.android.navily.model.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeatherDataJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherData>() {

    /**
     * Positions in this list are what selectName returns, so they must stay in step with the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("weather", "isCurrentPeriod", "diffHours")

    private val weatherAdapter: JsonAdapter<Weather> =
        moshi.adapter(Weather::class.java, emptySet(), "weather")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCurrentPeriod")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "diffHours")

    /**
     * Example: {"weather":{...},"isCurrentPeriod":true,"extra":1} skips extra, then throws
     * missingProperty for diffHours once the object is closed. A repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): WeatherData? {
        var _weather: Weather? = null
        var _isCurrentPeriod: Boolean? = null
        var _diffHours: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys fails at once; it is not treated as an
                // absent key.
                0 -> _weather = weatherAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weather", "weather", reader)
                1 -> _isCurrentPeriod = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCurrentPeriod", "isCurrentPeriod", reader)
                2 -> _diffHours = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("diffHours", "diffHours", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName alone would leave the value unread and throw off the next
                    // selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeatherData(
            weather = _weather ?: throw Util.missingProperty("weather", "weather", reader),
            isCurrentPeriod = _isCurrentPeriod ?: throw Util.missingProperty("isCurrentPeriod", "isCurrentPeriod", reader),
            diffHours = _diffHours ?: throw Util.missingProperty("diffHours", "diffHours", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeatherData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weather")
        weatherAdapter.toJson(writer, value_.weather)
        writer.name("isCurrentPeriod")
        booleanAdapter.toJson(writer, value_.isCurrentPeriod)
        writer.name("diffHours")
        longAdapter.toJson(writer, value_.diffHours)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 characters for the prefix, 11 for WeatherData and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("WeatherData")
        append(')')
    }
}
