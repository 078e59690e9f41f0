/*
 * Converts SimplifiedAlert.Counts to and from a JSON object with integer fields "likes" and
 * "dislikes". Reading matches each key against a precomputed options table and passes its value to
 * one shared Int adapter. It skips unknown keys and throws if either field is null or absent.
 * Writing emits both fields in a fixed order and rejects a null value.
 */
package com.galrabex.android.navily.model.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi JSON adapter for SimplifiedAlert.Counts
class SimplifiedAlert_CountsJsonAdapter(moshi: Moshi) : JsonAdapter<SimplifiedAlert.Counts>() {

    /**
     * Index order decides the when branches below: 0 means likes and 1 means dislikes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("likes", "dislikes")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "likes")

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("SimplifiedAlert.Counts").append(')')
        }

    override fun fromJson(reader: JsonReader): SimplifiedAlert.Counts {
        var likes: Int? = null
        var dislikes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key such as "id" gives -1, and that key and its value are skipped.
            when (reader.selectName(options)) {
                0 -> { likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes", reader) }
                1 -> { dislikes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dislikes", "dislikes", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, so a duplicated key keeps its last value
        // and a missing key throws.
        return SimplifiedAlert.Counts(
            likes ?: throw Util.missingProperty("likes", "likes", reader),
            dislikes ?: throw Util.missingProperty("dislikes", "dislikes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimplifiedAlert.Counts?) {
        // To write null, callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likes")
        intAdapter.toJson(writer, value_.likes)
        writer.name("dislikes")
        intAdapter.toJson(writer, value_.dislikes)
        writer.endObject()
    }
}
