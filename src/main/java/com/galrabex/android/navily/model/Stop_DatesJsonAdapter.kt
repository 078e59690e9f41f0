/*
 * Converts a Stop.Dates to and from a JSON object with three required LocalDate fields:
 * arrivalDate, departureDate and createdAt. Reading matches each key against a fixed name table
 * and passes its value to one shared LocalDate adapter. The object is built only after the whole
 * JSON object has been consumed. Writing emits the three keys in the same fixed order.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate

class Stop_DatesJsonAdapter(moshi: Moshi) : JsonAdapter<Stop.Dates>() {
    /**
     * The order here sets the indexes selectName returns: 0 arrivalDate, 1 departureDate, 2
     * createdAt; the when branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrivalDate",
            "departureDate",
            "createdAt")
    /**
     * One adapter serves all three fields, so the JSON form of every date comes from whatever
     * LocalDate adapter the Moshi instance supplies.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
            moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "arrivalDate")
    
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Stop.Dates").append(')') }
    
    override fun fromJson(reader: JsonReader): Stop.Dates {
        var arrivalDate: LocalDate? = null
        var departureDate: LocalDate? = null
        var createdAt: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key, such as "updatedAt", is dropped with its value. A
                    // repeated known key is read again, and the later value wins.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arrivalDate = localDateAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, even though the local variable is
                    // nullable.
                    if (arrivalDate == null) {
                        throw Util.unexpectedNull("arrivalDate",
                            "arrivalDate", reader)
                    }
                }
                1 -> {
                    departureDate = localDateAdapter.fromJson(reader)
                    if (departureDate == null) {
                        throw Util.unexpectedNull("departureDate",
                            "departureDate", reader)
                    }
                }
                2 -> {
                    createdAt = localDateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt",
                            "createdAt", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null. The first such key, checked in the
        // order arrivalDate, departureDate, createdAt, is reported as a missing property.
        return Stop.Dates(
                arrivalDate = arrivalDate ?: throw Util.missingProperty("arrivalDate",
                    "arrivalDate", reader),
                departureDate = departureDate ?: throw Util.missingProperty("departureDate",
                    "departureDate", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                    reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: Stop.Dates?) {
        // Null input is refused; callers wrap this adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrivalDate")
        localDateAdapter.toJson(writer, value_.arrivalDate)
        writer.name("departureDate")
        localDateAdapter.toJson(writer, value_.departureDate)
        writer.name("createdAt")
        localDateAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
