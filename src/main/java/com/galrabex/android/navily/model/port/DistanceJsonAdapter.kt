/*
 * Reads and writes Distance as a two-key JSON object, using a float adapter for value and an enum
 * adapter for unit. Decoding accepts the two keys in any order and skips unknown keys. It builds
 * Distance only after the object closes, and throws if either key is null or absent.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DistanceJsonAdapter(moshi: Moshi) : JsonAdapter<Distance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "value")
    private val unitAdapter: JsonAdapter<Distance.Unit> = moshi.adapter(
        Distance.Unit::class.java, emptySet(), "unit"
    )

    /**
     * Capacity 30 matches the output length: 21 characters for "GeneratedJsonAdapter(", 8 for
     * "Distance" and one for the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("Distance").append(')').toString()

    override fun fromJson(reader: JsonReader): Distance {
        var value: Float? = null
        var unit: Distance.Unit? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            1 -> unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
            -1 -> {
                // selectName leaves an unknown key unconsumed, so both the name and its value must
                // be skipped.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return Distance(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Distance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Value is always written before unit, whatever order they were read in.
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.name("unit")
        unitAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
