/*
 * Converts a Stop to and from JSON one field at a time. The constructor gets one delegate adapter
 * per field type from the given Moshi instance. fromJson matches each key by its index in options,
 * keeps each value in a nullable local, and builds the Stop only once all seven fields are
 * present. toJson writes all seven keys in a fixed order, passing each value to the same
 * delegates, so its output can be read back by fromJson.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StopJsonAdapter(moshi: Moshi) : JsonAdapter<Stop>() {
    /**
     * The index of each name here is what fromJson's when branches match on, from 0 for id to 6
     * for payment, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "withWater",
        "withElectricity",
        "withTaxes",
        "dates",
        "payment"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val statusAdapter: JsonAdapter<Stop.Status> =
        moshi.adapter(Stop.Status::class.java, emptySet(), "status")

    /**
     * This one Boolean adapter serves withWater, withElectricity and withTaxes, because the lookup
     * depends only on the type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "withWater")

    private val datesAdapter: JsonAdapter<Stop.Dates> =
        moshi.adapter(Stop.Dates::class.java, emptySet(), "dates")

    private val paymentAdapter: JsonAdapter<Stop.Payment> =
        moshi.adapter(Stop.Payment::class.java, emptySet(), "payment")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Stop").append(')')
    }

    override fun fromJson(reader: JsonReader): Stop {
        reader.beginObject()
        // Null in these locals means the key has not been seen yet. A key that is present with a
        // JSON null throws unexpectedNull at once, while a key that never appears is reported by
        // missingProperty after the loop.
        var id: Int? = null
        var status: Stop.Status? = null
        var withWater: Boolean? = null
        var withElectricity: Boolean? = null
        var withTaxes: Boolean? = null
        var dates: Stop.Dates? = null
        var payment: Stop.Payment? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                2 -> {
                    withWater = booleanAdapter.fromJson(reader)
                    if (withWater == null) {
                        throw Util.unexpectedNull("withWater", "withWater", reader)
                    }
                }
                3 -> {
                    withElectricity = booleanAdapter.fromJson(reader)
                    if (withElectricity == null) {
                        throw Util.unexpectedNull(
                            "withElectricity", "withElectricity", reader
                        )
                    }
                }
                4 -> {
                    withTaxes = booleanAdapter.fromJson(reader)
                    if (withTaxes == null) {
                        throw Util.unexpectedNull("withTaxes", "withTaxes", reader)
                    }
                }
                5 -> {
                    dates = datesAdapter.fromJson(reader)
                    if (dates == null) {
                        throw Util.unexpectedNull("dates", "dates", reader)
                    }
                }
                6 -> {
                    payment = paymentAdapter.fromJson(reader)
                    if (payment == null) {
                        throw Util.unexpectedNull("payment", "payment", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 for an unknown name without consuming it, so both the
                    // name and its whole value, including any nested object, must be skipped to
                    // keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The elvis checks run in argument order, so the first missing field is the one reported.
        // For example, {"id":3,"status":"APPROVED"} fails on withWater, even though dates and
        // payment are also missing.
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return Stop(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            withWater = withWater ?: throw Util.missingProperty("withWater", "withWater", reader),
            withElectricity = withElectricity ?: throw Util.missingProperty(
                "withElectricity", "withElectricity", reader
            ),
            withTaxes = withTaxes ?: throw Util.missingProperty("withTaxes", "withTaxes", reader),
            dates = dates ?: throw Util.missingProperty("dates", "dates", reader),
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Stop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is non-null in Stop, so all seven keys are always written, and the nested
        // dates and payment are written as whole objects by their own adapters.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("withWater")
        booleanAdapter.toJson(writer, value_.withWater)
        writer.name("withElectricity")
        booleanAdapter.toJson(writer, value_.withElectricity)
        writer.name("withTaxes")
        booleanAdapter.toJson(writer, value_.withTaxes)
        writer.name("dates")
        datesAdapter.toJson(writer, value_.dates)
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.payment)
        writer.endObject()
    }
}
