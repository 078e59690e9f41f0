/*
 * Reads and writes a Boat.Brand as a JSON object with an integer id and a string name, and both
 * are required. fromJson accepts the two keys in any order and skips any others, but fails if
 * either one is missing or null; toJson writes id and then name.
 */
package com.galrabex.android.navily.model.boat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Boat_BrandJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Boat.Brand>() {
    /**
     * Branch 0 in fromJson is "id" and branch 1 is "name", so adding a key means adding a branch
     * at its position.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Unlike the String fields of Boat, a null name is an error here rather than an accepted
     * value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 32 is the 21-character prefix plus 10 for Boat.Brand plus the closing parenthesis.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(")
            append("Boat.Brand")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Boat.Brand {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key raises a missing-property error here; a present null was already rejected
        // inside the loop.
        return Boat.Brand(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Boat.Brand?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
