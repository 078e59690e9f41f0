/*
 * Converts DemandApi.DemandData to and from a JSON object with snake_case keys using Moshi.
 * Delegate adapters for each value type are fetched from the given Moshi instance once, at
 * construction. fromJson matches each key by its index in options and stores the value in a
 * nullable local, then builds the object. It fails if a required key is missing or explicitly
 * null. toJson writes the seven keys in one fixed order.
 */
package com.galrabex.android.navily.repository.demand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.LocalDate

class DemandApi_DemandDataJsonAdapter(moshi: Moshi) : JsonAdapter<DemandApi.DemandData>() {
    /**
     * Indices 0 to 6 here must match the branches in fromJson; reordering this list without
     * changing them would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "port_id",
            "boat_id",
            "card_id",
            "arrival_date",
            "departure_date",
            "comment",
            "simulate",
        )

    /**
     * Shared by port_id and boat_id and typed non-null, whereas card_id below uses the boxed type
     * so that it may be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "portId",
    )

    /**
     * javaObjectType is the boxed Integer, so this adapter can hold null for an optional card.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cardId")

    /**
     * Shared by both dates; moshi.adapter throws at construction if no LocalDate adapter was
     * registered with this Moshi.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(
        LocalDate::class.java,
        emptySet(),
        "arrivalDate",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "simulate")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DemandApi.DemandData").append(')')
    }

    override fun fromJson(reader: JsonReader): DemandApi.DemandData {
        // Locals stay null until their key is seen. Afterwards, null on a required field means the
        // key was absent, which missingProperty reports. An explicit JSON null is rejected earlier
        // by unexpectedNull.
        var portId: Int? = null
        var boatId: Int? = null
        var cardId: Int? = null
        var arrivalDate: LocalDate? = null
        var departureDate: LocalDate? = null
        var comment: String? = null
        var simulate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "portId",
                    "port_id",
                    reader,
                )

                1 -> boatId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "boatId",
                    "boat_id",
                    reader,
                )

                // A null or absent card_id both leave cardId null without error.
                2 -> cardId = nullableIntAdapter.fromJson(reader)

                3 -> arrivalDate = localDateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "arrivalDate",
                    "arrival_date",
                    reader,
                )

                4 -> departureDate = localDateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "departureDate",
                    "departure_date",
                    reader,
                )

                5 -> comment = nullableStringAdapter.fromJson(reader)

                6 -> simulate = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "simulate",
                    "simulate",
                    reader,
                )

                -1 -> {
                    // selectName returns -1 for keys not in options, so the key and its whole
                    // value are skipped. For example, an extra "foo":{...} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"port_id":1,"boat_id":2,"arrival_date":…,"departure_date":…,"simulate":false},
        // cardId and comment come out null and the other fields are filled.
        return DemandApi.DemandData(
            portId = portId ?: throw missingProperty("portId", "port_id", reader),
            boatId = boatId ?: throw missingProperty("boatId", "boat_id", reader),
            cardId = cardId,
            arrivalDate = arrivalDate ?: throw missingProperty(
                "arrivalDate",
                "arrival_date",
                reader,
            ),
            departureDate = departureDate ?: throw missingProperty(
                "departureDate",
                "departure_date",
                reader,
            ),
            comment = comment,
            simulate = simulate ?: throw missingProperty("simulate", "simulate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DemandApi.DemandData?) {
        // Null values are refused here; callers needing null must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("port_id")
        intAdapter.toJson(writer, value_.portId)
        writer.name("boat_id")
        intAdapter.toJson(writer, value_.boatId)
        writer.name("card_id")
        nullableIntAdapter.toJson(writer, value_.cardId)
        writer.name("arrival_date")
        localDateAdapter.toJson(writer, value_.arrivalDate)
        writer.name("departure_date")
        localDateAdapter.toJson(writer, value_.departureDate)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("simulate")
        booleanAdapter.toJson(writer, value_.simulate)
        writer.endObject()
    }
}
