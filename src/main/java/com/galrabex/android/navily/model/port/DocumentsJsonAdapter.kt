/*
 * DocumentsJsonAdapter converts Documents to and from a JSON object with the keys id, type, media,
 * createdAt and updatedAt. Each value is handed to a Moshi adapter fetched once in the
 * constructor. fromJson matches each name by its index in options, fills local variables, skips
 * unknown keys, and builds the object after endObject. toJson emits all five names in a fixed
 * order. It rejects a null Documents instead of writing JSON null.
 */
package com.galrabex.android.navily.model.port

import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.OffsetDateTime

class DocumentsJsonAdapter(moshi: Moshi) : JsonAdapter<Documents>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 4 in
     * fromJson depend on this order. For example, "media" yields 2 and "updatedAt" yields 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "media",
            "createdAt", "updatedAt")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "type")

    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter<Media?>(Media::class.java,
            emptySet(), "media")

    /**
     * This single adapter serves both createdAt and updatedAt, since the two fields share a type.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "createdAt")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Documents").append(')')
    }

    /**
     * Each field starts as null, so any key absent from the JSON stays null in the result. If a
     * key appears twice, its last value wins because each match reassigns the variable.
     */
    override fun fromJson(reader: JsonReader): Documents {
        var id: Int? = null
        var type: String? = null
        var media: Media? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                4 -> updatedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Documents(id, type, media, createdAt, updatedAt)
    }

    override fun toJson(writer: JsonWriter, value_: Documents?) {
        // A null Documents fails here instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written before their values in the same order as options. Each value,
        // including a null one, is passed to its adapter.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
