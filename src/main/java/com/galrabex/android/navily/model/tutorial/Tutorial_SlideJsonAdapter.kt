/*
 * Converts Tutorial.Slide to and from a JSON object with the keys id and media, passing each value
 * to an adapter fetched from Moshi in init. Reading accepts any key order and unknown keys, and a
 * later duplicate key wins. It throws when id or media is null or absent. Writing emits id and
 * then media, and throws on a null Slide.
 */
package com.galrabex.android.navily.model.tutorial

import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Tutorial_SlideJsonAdapter constructor(moshi: Moshi) : JsonAdapter<Tutorial.Slide>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val mediaAdapter: JsonAdapter<Media>
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(36)
        return builder.append("GeneratedJsonAdapter(").append("Tutorial.Slide").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Tutorial.Slide {
        reader.beginObject()
        var id: Int? = null
        var media: Media? = null

        while (reader.hasNext()) {
            // The selectName indexes follow the order in options: 0 is id and 1 is media.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val readId: Int? = this.intAdapter.fromJson(reader)
                    if (readId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    id = readId
                }
                1 -> {
                    // A JSON null, or any null the Media adapter returns, is rejected here.
                    val readMedia: Media? = this.mediaAdapter.fromJson(reader)
                    if (readMedia == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }

                    media = readMedia
                }
            }
        }

        reader.endObject()
        // id is checked first, so {} reports id as missing, while {"id":3} reports media as
        // missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        } else {
            return Tutorial.Slide(id, media)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tutorial.Slide?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("media")
        this.mediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    init {
        val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "media"))

        this.options = options
        val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
        this.intAdapter = intAdapter
        // The Media adapter is looked up once per adapter instance and reused for every slide.
        val mediaAdapter: JsonAdapter<Media> = moshi.adapter(Media::class.java, emptySet(), "media")
        this.mediaAdapter = mediaAdapter
    }
}
