/*
 * Reads and writes a PortDemandConditionsDate as a JSON object with the keys start, end, status
 * and value. Each value is handed to an adapter that the Moshi instance supplies at construction.
 * fromJson walks the object key by key, matches each name against the options table, and builds
 * the result only after the object is closed. toJson writes the four keys in a fixed order. start,
 * end and status are required and may not be null, while value may be absent or null.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.util.Objects

class PortDemandConditionsDateJsonAdapter(moshi: Moshi) : JsonAdapter<PortDemandConditionsDate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "status", "value")
    /**
     * One LocalDate adapter serves both start and end.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(org.threeten.bp.LocalDate::class.java, emptySet(), "start")
    private val statusAdapter: JsonAdapter<PortDemandConditionsDate.Status> = moshi.adapter(PortDemandConditionsDate.Status::class.java, emptySet(), "status")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun toString(): String {
        return StringBuilder(46).append("GeneratedJsonAdapter(").append("PortDemandConditionsDate").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PortDemandConditionsDate {
        reader.beginObject()
        var start: LocalDate? = null
        var end: LocalDate? = null
        var status: PortDemandConditionsDate.Status? = null
        var value: Int? = null
        while(reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, which is
            // skipped together with its value; a repeated key overwrites the earlier value.
            when(reader.selectName(options)) {
                0 -> start = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                1 -> end = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
                2 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // The Integer adapter accepts null, so both an absent key and JSON null leave
                // value null.
                3 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only here, after the whole object is read, so an object
        // without start fails even when end and status were present.
        return PortDemandConditionsDate(start ?: throw Util.missingProperty("start", "start", reader), end ?: throw Util.missingProperty("end", "end", reader), status ?: throw Util.missingProperty("status", "status", reader), value)
    }

    override fun toJson(writer: JsonWriter, value: PortDemandConditionsDate?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("start")
        localDateAdapter.toJson(writer, value!!.start)
        writer.name("end")
        localDateAdapter.toJson(writer, value.end)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("value")
        // Whether a null value is actually emitted depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
