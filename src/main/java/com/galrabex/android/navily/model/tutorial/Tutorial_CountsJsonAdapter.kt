/*
 * Converts Tutorial.Counts to and from a JSON object with the single key slides, using the Int
 * adapter fetched from Moshi at construction. Reading skips other keys and keeps the last slides
 * value if the key repeats. It throws when slides is null or missing. Writing always emits slides
 * and throws on a null Counts.
 */
package com.galrabex.android.navily.model.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Tutorial_CountsJsonAdapter constructor(moshi: Moshi) : JsonAdapter<Tutorial.Counts>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(37)
        return builder.append("GeneratedJsonAdapter(").append("Tutorial.Counts").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Tutorial.Counts {
        reader.beginObject()
        var slides: Int? = null

        while (reader.hasNext()) {
            // Index 0 is slides, the only entry in options; any other key yields -1, and its value
            // is skipped whole, whether nested or not.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val readSlides: Int? = this.intAdapter.fromJson(reader)
                    if (readSlides == null) {
                        throw Util.unexpectedNull("slides", "slides", reader)
                    }

                    slides = readSlides
                }
            }
        }

        reader.endObject()
        // An empty object {} reaches here with slides still null and fails, while {"slides":0}
        // yields Counts(0).
        return if (slides == null) {
            throw Util.missingProperty("slides", "slides", reader)
        } else {
            Tutorial.Counts(slides)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tutorial.Counts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        this.intAdapter.toJson(writer, value_.slides)
        writer.endObject()
    }

    init {
        val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("slides"))

        this.options = options
        val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "slides")
        this.intAdapter = intAdapter
    }
}
