/*
 * Converts Paging.PagingLinks to and from a JSON object with the string keys first, last, prev and
 * next. The two required keys share one non-null string adapter, the two optional keys share a
 * nullable one, and unknown keys are skipped.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Paging_PagingLinksJsonAdapter(moshi: Moshi) : JsonAdapter<Paging.PagingLinks>() {
    /**
     * selectName returns 0 for first, 1 for last, 2 for prev, 3 for next, or -1 for an unknown
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first", "last", "prev", "next")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "first")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "prev")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Paging.PagingLinks").append(')')
    }

    override fun fromJson(reader: JsonReader): Paging.PagingLinks {
        reader.beginObject()
        var first: String? = null
        var last: String? = null
        var prev: String? = null
        var next: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for first throws at once, rather than after the loop.
                0 -> first = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("first", "first", reader)
                1 -> last = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("last", "last", reader)
                // prev and next accept null; a key given twice keeps its last value.
                2 -> prev = nullableStringAdapter.fromJson(reader)
                3 -> next = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If first or last is absent from the object, missingProperty is thrown; prev and next
        // default to null.
        return Paging.PagingLinks(
            first = first ?: throw Util.missingProperty("first", "first", reader),
            last = last ?: throw Util.missingProperty("last", "last", reader),
            prev = prev,
            next = next
        )
    }

    override fun toJson(writer: JsonWriter, value_: Paging.PagingLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written; prev and next go to the nullable adapter, so a null
        // value is passed on to it.
        writer.beginObject()
        writer.name("first")
        stringAdapter.toJson(writer, value_.first)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value_.prev)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
