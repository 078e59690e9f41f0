/*
 * Reads and writes Card.Expiration as a JSON object holding integer month and year, using one Int
 * adapter for both. fromJson accepts the keys in any order, ignores unknown ones, and throws when
 * either is null or never appears. toJson writes month and then year.
 */
package com.galrabex.android.navily.model.demand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Card_ExpirationJsonAdapter(moshi: Moshi) : JsonAdapter<Card.Expiration>() {
    /**
     * Index 0 is month and 1 is year, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("month", "year")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "month")

    override fun toString(): String = "GeneratedJsonAdapter(Card.Expiration)"

    override fun fromJson(reader: JsonReader): Card.Expiration {
        var month: Int? = null
        var year: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    month = intAdapter.fromJson(reader)
                    if (month == null) {
                        throw Util.unexpectedNull("month", "month", reader)
                    }
                }
                1 -> {
                    year = intAdapter.fromJson(reader)
                    if (year == null) {
                        throw Util.unexpectedNull("year", "year", reader)
                    }
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input such as {"year":30} leaves month null, so month throws missingProperty before
        // the object is built.
        val result = Card.Expiration(
                month = month ?: throw Util.missingProperty("month", "month", reader),
                year = year ?: throw Util.missingProperty("year", "year", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Card.Expiration?) {
        // A null value throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        intAdapter.toJson(writer, value_.month)
        writer.name("year")
        intAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
