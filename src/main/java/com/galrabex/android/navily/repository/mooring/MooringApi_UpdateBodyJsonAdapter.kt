/*
 * Converts JSON objects to and from MooringApi.UpdateBody, whose nine fields are all nullable. The
 * options list indexes the keys for fromJson. Four nullable delegate adapters from the Moshi
 * instance decode strings, integers, floats and booleans. fromJson accepts any subset of the keys
 * and leaves absent or null ones as null, so an empty object {} yields a body with every field
 * null. toJson writes all nine keys back in a fixed order.
 */
package com.galrabex.android.navily.repository.mooring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MooringApi_UpdateBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MooringApi.UpdateBody>() {
    /**
     * Positions match the when branches in fromJson: "vhf" is 0 and "has_water_source" is 8, so
     * the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vhf", "phone", "place_number",
            "max_length", "paying", "is_permanent", "has_guest_buoy", "has_electricity", "has_water_source")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "vhf")

    /**
     * javaObjectType requests the boxed Integer class, which lets this adapter yield null; the
     * Float and Boolean adapters below are requested the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "placeNumber")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "maxLength")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "paying")

    /**
     * Capacity 43 is the 21-character prefix plus the 21-character type name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("MooringApi.UpdateBody").append(')')
        }

    /**
     * Nothing here is required, so there are no null checks or missing-property errors, and a key
     * that repeats keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MooringApi.UpdateBody {
        var vhf: String? = null
        var phone: String? = null
        var placeNumber: Int? = null
        var maxLength: Float? = null
        var paying: Boolean? = null
        var isPermanent: Boolean? = null
        var hasGuestBuoy: Boolean? = null
        var hasElectricity: Boolean? = null
        var hasWaterSource: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values, keeping the reader
            // aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> vhf = nullableStringAdapter.fromJson(reader)
                1 -> phone = nullableStringAdapter.fromJson(reader)
                2 -> placeNumber = nullableIntAdapter.fromJson(reader)
                // max_length is stored as Float, so a decimal with more digits than a Float holds
                // is rounded to the nearest Float value.
                3 -> maxLength = nullableFloatAdapter.fromJson(reader)
                4 -> paying = nullableBooleanAdapter.fromJson(reader)
                5 -> isPermanent = nullableBooleanAdapter.fromJson(reader)
                6 -> hasGuestBuoy = nullableBooleanAdapter.fromJson(reader)
                7 -> hasElectricity = nullableBooleanAdapter.fromJson(reader)
                8 -> hasWaterSource = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // No validation follows the closing brace; every field goes into the body as read, null or
        // not.
        reader.endObject()
        return MooringApi.UpdateBody(
                vhf = vhf,
                phone = phone,
                placeNumber = placeNumber,
                maxLength = maxLength,
                paying = paying,
                isPermanent = isPermanent,
                hasGuestBuoy = hasGuestBuoy,
                hasElectricity = hasElectricity,
                hasWaterSource = hasWaterSource
        )
    }

    /**
     * A null body throws NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, `value`: MooringApi.UpdateBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written every time; whether null fields appear as null or are left out
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("vhf")
        nullableStringAdapter.toJson(writer, value.vhf)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("place_number")
        nullableIntAdapter.toJson(writer, value.placeNumber)
        writer.name("max_length")
        nullableFloatAdapter.toJson(writer, value.maxLength)
        writer.name("paying")
        nullableBooleanAdapter.toJson(writer, value.paying)
        writer.name("is_permanent")
        nullableBooleanAdapter.toJson(writer, value.isPermanent)
        writer.name("has_guest_buoy")
        nullableBooleanAdapter.toJson(writer, value.hasGuestBuoy)
        writer.name("has_electricity")
        nullableBooleanAdapter.toJson(writer, value.hasElectricity)
        writer.name("has_water_source")
        nullableBooleanAdapter.toJson(writer, value.hasWaterSource)
        writer.endObject()
    }
}
