/*
 * Converts DemandMessage.Content to and from a JSON object with the keys title and message,
 * delegating each to a Moshi adapter. Both properties are nullable, so reading never fails on a
 * missing or null key and simply leaves that property null.
 */
package com.galrabex.android.navily.model.demand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DemandMessage_ContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<DemandMessage.Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message")
    /**
     * Typed as nullable, so fromJson stores whatever it returns without a null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")
    private val messageAdapter: JsonAdapter<DemandMessage.Message?> =
            moshi.adapter(DemandMessage.Message::class.java, emptySet(), "message")

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("DemandMessage.Content")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DemandMessage.Content {
        var title: String? = null
        var message: DemandMessage.Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is title and 1 is message, following the options order; a later duplicate
            // key replaces the earlier value, and unknown keys are skipped with their values.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> message = messageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DemandMessage.Content(
                title = title,
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: DemandMessage.Content?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when their values are null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
