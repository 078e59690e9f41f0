/*
 * Converts Shop.Tag to and from a JSON object with an integer id and two strings, label and slug.
 * Reading collects each matched key into a nullable local and builds the Tag once the object
 * closes, so key order does not matter. An Int adapter handles id, and one String adapter is
 * shared by label and slug. Writing emits id, label and slug in that order.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class Shop_TagJsonAdapter(moshi: Moshi) : JsonAdapter<Shop.Tag>() {

    /**
     * The positions here (0 id, 1 label, 2 slug) must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "label", "slug")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id"
    )
    /**
     * The "label" argument only labels the lookup, because slug is read and written through this
     * adapter too.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "label"
    )

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("Shop.Tag").append(')')
            .toString()
    }

    /**
     * All three fields are required and non-null. A JSON null for a known key throws at once, and
     * an absent key throws after the object is closed. For example, {"id":4,"label":"x"} fails on
     * slug. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Shop.Tag {
        var id: Int? = null
        var label: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> label =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "label", "label", reader
                        )
                2 -> slug =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "slug", "slug", reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Shop.Tag(
                id ?: throw Util.missingProperty("id", "id", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                slug ?: throw Util.missingProperty("slug", "slug", reader))
    }

    /**
     * A null Tag throws instead of being written, so callers holding a nullable Tag need a
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Shop.Tag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }
}
