/*
 * Converts a Media.Size between a JSON object and an instance, reading both integers through a
 * single Moshi Int adapter. Unknown keys are skipped. width and height are both required: an
 * explicit null throws unexpectedNull while the loop runs, and a key that never appears throws
 * missingProperty when the instance is built.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Media_SizeJsonAdapter(moshi: Moshi) : JsonAdapter<Media.Size>() {
    /**
     * Index 0 maps to width and index 1 to height in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    /**
     * Serves both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Media.Size").append(')') }

    override fun fromJson(reader: JsonReader): Media.Size {
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        // If a key repeats, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                }
                1 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Keys may arrive in any order, and both values are checked for presence only here, after
        // the whole object has been consumed.
        return Media.Size(
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    /**
     * Writes width and then height; a null Size throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Media.Size?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
