/*
 * Converts DemandMessage to and from a JSON object by delegating each property to a Moshi adapter
 * obtained once in the constructor. Reading collects fields in any order into nullable locals,
 * then builds the object after the closing brace, so a missing required field is reported only at
 * the end. Writing emits every property under the same seven names in declaration order.
 */
package com.galrabex.android.navily.model.demand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class DemandMessageJsonAdapter(moshi: Moshi) : JsonAdapter<DemandMessage>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
            "kind", "fromPort", "demand", "createdAt", "content")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    private val kindAdapter: JsonAdapter<DemandMessage.Kind> =
            moshi.adapter(DemandMessage.Kind::class.java, emptySet(), "kind")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "fromPort")
    private val demandAdapter: JsonAdapter<Demand> = moshi.adapter(Demand::class.java, emptySet(),
            "demand")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")
    private val contentAdapter: JsonAdapter<DemandMessage.Content> =
            moshi.adapter(DemandMessage.Content::class.java, emptySet(), "content")

    override fun toString(): String {
        // The capacity 35 is the exact length of the resulting text.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("DemandMessage").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DemandMessage {
        var id: Int? = null
        var type: String? = null
        var kind: DemandMessage.Kind? = null
        var fromPort: Boolean? = null
        var demand: Demand? = null
        var createdAt: OffsetDateTime? = null
        var content: DemandMessage.Content? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null on any
            // required key throws at once with the field name and reader path.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                        "kind", reader)
                3 -> fromPort = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fromPort", "fromPort", reader)
                // Demand is the only optional property, so a null value or an absent key both
                // leave it null.
                4 -> demand = demandAdapter.fromJson(reader)
                5 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "createdAt", reader)
                6 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader)
                -1 -> {
                    // Unknown keys yield -1, and both the name and its whole value, nested or not,
                    // are skipped so parsing stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked here, after endObject; for example, an object without createdAt
        // parses all other keys and then fails with missingProperty for createdAt.
        return DemandMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                fromPort = fromPort ?: throw Util.missingProperty("fromPort", "fromPort", reader),
                demand = demand,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                        reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DemandMessage?) {
        // A null top-level value is rejected here rather than written, and nullSafe wraps the
        // adapter to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.name("fromPort")
        booleanAdapter.toJson(writer, value.fromPort)
        writer.name("demand")
        // The demand key is written even when its value is null, leaving it to demandAdapter how
        // that null appears.
        demandAdapter.toJson(writer, value.demand)
        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
