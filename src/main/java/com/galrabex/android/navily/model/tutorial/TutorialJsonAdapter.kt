/*
 * Converts a Tutorial to and from a JSON object with the keys id, name and counts. Each value goes
 * to an adapter fetched once from the given Moshi in init. Reading accepts the keys in any order
 * and skips unknown keys. A repeated key overwrites the earlier value, and a null or absent value
 * for any of the three throws. Writing emits all three keys in a fixed order and throws on a null
 * Tutorial unless the adapter is wrapped in nullSafe.
 */
package com.galrabex.android.navily.model.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TutorialJsonAdapter constructor(moshi: Moshi) : JsonAdapter<Tutorial>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val countsAdapter: JsonAdapter<Tutorial.Counts>
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(30)
        return builder.append("GeneratedJsonAdapter(").append("Tutorial").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Tutorial {
        // The reader must be at the start of an object; when this returns, the reader is past that
        // object's end.
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var counts: Tutorial.Counts? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0, 1 and 2 must match the order
            // given in init; -1 means the key is not listed, and its whole value is skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val readId: Int? = this.intAdapter.fromJson(reader)
                    // A JSON null for a required field fails here rather than counting as absent.
                    if (readId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    id = readId
                }
                1 -> {
                    val readName: String? = this.stringAdapter.fromJson(reader)
                    if (readName == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }

                    name = readName
                }
                2 -> {
                    val readCounts: Tutorial.Counts? = this.countsAdapter.fromJson(reader)
                    if (readCounts == null) {
                        throw Util.unexpectedNull("counts", "counts", reader)
                    }

                    counts = readCounts
                }
            }
        }

        reader.endObject()
        // The fields are checked in declaration order, so an object missing both id and name
        // reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else if (counts == null) {
            throw Util.missingProperty("counts", "counts", reader)
        } else {
            return Tutorial(id, name, counts)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tutorial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("counts")
        this.countsAdapter.toJson(writer, value_.counts)
        writer.endObject()
    }

    init {
        val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "name", "counts"))

        this.options = options
        val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
        this.intAdapter = intAdapter
        val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
        this.stringAdapter = stringAdapter
        // Counts goes through Moshi, so it uses whatever adapter is registered for
        // Tutorial.Counts.
        val countsAdapter: JsonAdapter<Tutorial.Counts> = moshi.adapter(Tutorial.Counts::class.java, emptySet(), "counts")
        this.countsAdapter = countsAdapter
    }
}
