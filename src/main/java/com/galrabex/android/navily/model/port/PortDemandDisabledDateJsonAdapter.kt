/*
 * Converts PortDemandDisabledDate to and from a JSON object with the keys date and status, passing
 * each value through an adapter from the Moshi instance. fromJson accepts both keys in any order
 * and skips unknown ones. A key given as JSON null throws at once, and a key never seen throws
 * when the result is built after endObject. toJson writes date then status, and it rejects a null
 * value with a NullPointerException.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.util.Objects

class PortDemandDisabledDateJsonAdapter(moshi: Moshi) : JsonAdapter<PortDemandDisabledDate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "status")
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(org.threeten.bp.LocalDate::class.java, emptySet(), "date")
    private val statusAdapter: JsonAdapter<PortDemandDisabledDate.Status> = moshi.adapter(PortDemandDisabledDate.Status::class.java, emptySet(), "status")

    override fun toString(): String {
        // The capacity 44 is the exact length of the result: 21 characters of prefix, 22 for the
        // class name and one closing parenthesis.
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("PortDemandDisabledDate").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PortDemandDisabledDate {
        reader.beginObject()
        var date: LocalDate? = null
        var status: PortDemandDisabledDate.Status? = null
        while(reader.hasNext()) {
            // A repeated key keeps its last value.
            when(reader.selectName(options)) {
                0 -> date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortDemandDisabledDate(date ?: throw Util.missingProperty("date", "date", reader), status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: PortDemandDisabledDate?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        localDateAdapter.toJson(writer, value!!.date)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
