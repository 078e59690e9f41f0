/*
 * Converts a Boat to and from a JSON object with Moshi, one key per Boat property. The constructor
 * asks Moshi for one adapter per value type, and fromJson and toJson reuse those adapters for
 * every property of that type. fromJson matches each incoming key against a fixed table of names,
 * holds the values in locals and builds the Boat only after the object is closed, while toJson
 * writes the same keys in the same order. Only id and isMultihull are required, and every other
 * property may be absent or null.
 */
package com.galrabex.android.navily.model.boat

import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Boat>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the branches in
     * fromJson are keyed by those positions, so inserting or reordering a name means renumbering
     * every branch; for example "year" is position 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "status",
            "name",
            "year",
            "brand",
            "model",
            "type",
            "countryCode",
            "portName",
            "registration",
            "mmsi",
            "length",
            "width",
            "draft",
            "airDraft",
            "weight",
            "isMultihull",
            "hasWaterTank",
            "francisation",
            "insurance",
            "permissions",
        )

    /**
     * Requested for the primitive int type, unlike nullableIntAdapter which uses the boxed type;
     * the two Boolean adapters are split the same way, and this choice decides which fields accept
     * a JSON null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val statusAdapter: JsonAdapter<Boat.Status?> =
        moshi.adapter(Boat.Status::class.java, emptySet(), "status")

    /**
     * Shared by every String property (name, model, countryCode, portName, registration and mmsi);
     * the property name passed here does not limit which fields use it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

    private val brandAdapter: JsonAdapter<Boat.Brand?> =
        moshi.adapter(Boat.Brand::class.java, emptySet(), "brand")

    private val kindAdapter: JsonAdapter<Boat.Kind?> =
        moshi.adapter(Boat.Kind::class.java, emptySet(), "type")

    /**
     * Shared by the five Float measurements, all read through the boxed type so that a JSON null
     * becomes null.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "length")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMultihull")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasWaterTank")

    private val mediaAdapter: JsonAdapter<Media?> =
        moshi.adapter(Media::class.java, emptySet(), "francisation")

    private val permissionsAdapter: JsonAdapter<Boat.Permissions?> =
        moshi.adapter(Boat.Permissions::class.java, emptySet(), "permissions")

    /**
     * Capacity 26 is the exact length of the result: 21 characters of prefix, 4 for Boat and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(")
            append("Boat")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Boat {
        // Every local starts as null, so after the loop null means the key was absent or its value
        // was JSON null; for a duplicate key, the later value overwrites the earlier one.
        var id: Int? = null
        var status: Boat.Status? = null
        var name: String? = null
        var year: Int? = null
        var brand: Boat.Brand? = null
        var model: String? = null
        var kind: Boat.Kind? = null
        var countryCode: String? = null
        var portName: String? = null
        var registration: String? = null
        var mmsi: String? = null
        var length: Float? = null
        var width: Float? = null
        var draft: Float? = null
        var airDraft: Float? = null
        var weight: Float? = null
        var isMultihull: Boolean? = null
        var hasWaterTank: Boolean? = null
        var francisation: Media? = null
        var insurance: Media? = null
        var permissions: Boat.Permissions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null id is reported as an unexpected null, which is a
                    // different error from the missing-property error raised below when the key
                    // never appears.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> status = statusAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> year = nullableIntAdapter.fromJson(reader)
                4 -> brand = brandAdapter.fromJson(reader)
                5 -> model = stringAdapter.fromJson(reader)
                // The JSON key "type" fills the local kind, which is passed as Boat's seventh
                // constructor argument.
                6 -> kind = kindAdapter.fromJson(reader)
                7 -> countryCode = stringAdapter.fromJson(reader)
                8 -> portName = stringAdapter.fromJson(reader)
                9 -> registration = stringAdapter.fromJson(reader)
                10 -> mmsi = stringAdapter.fromJson(reader)
                11 -> length = floatAdapter.fromJson(reader)
                12 -> width = floatAdapter.fromJson(reader)
                13 -> draft = floatAdapter.fromJson(reader)
                14 -> airDraft = floatAdapter.fromJson(reader)
                15 -> weight = floatAdapter.fromJson(reader)
                16 -> isMultihull =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMultihull",
                        "isMultihull",
                        reader,
                    )

                17 -> hasWaterTank = nullableBooleanAdapter.fromJson(reader)
                18 -> francisation = mediaAdapter.fromJson(reader)
                19 -> insurance = mediaAdapter.fromJson(reader)
                20 -> permissions = permissionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, both name and value, so extra keys in the object
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before the Boat is built makes a truncated object fail here, so no
        // partial Boat is returned.
        reader.endObject()
        // Arguments are positional and must follow Boat's constructor order, which matches the
        // options order; the two elvis throws turn an absent id or isMultihull into a
        // missing-property error that names the key.
        return Boat(
            id ?: throw Util.missingProperty("id", "id", reader),
            status,
            name,
            year,
            brand,
            model,
            kind,
            countryCode,
            portName,
            registration,
            mmsi,
            length,
            width,
            draft,
            airDraft,
            weight,
            isMultihull ?: throw Util.missingProperty(
                "isMultihull",
                "isMultihull",
                reader,
            ),
            hasWaterTank,
            francisation,
            insurance,
            permissions,
        )
    }

    /**
     * Writes every key in options order; whether keys with null values appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Boat?,
    ) {
        // A null Boat is rejected; callers that must write null need the nullSafe wrapper named in
        // the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.name("brand")
        brandAdapter.toJson(writer, value_.brand)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("type")
        // The property type is written under "type", the key that fromJson reads back into kind,
        // so a round trip keeps the value.
        kindAdapter.toJson(writer, value_.type)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("portName")
        stringAdapter.toJson(writer, value_.portName)
        writer.name("registration")
        stringAdapter.toJson(writer, value_.registration)
        writer.name("mmsi")
        stringAdapter.toJson(writer, value_.mmsi)
        writer.name("length")
        floatAdapter.toJson(writer, value_.length)
        writer.name("width")
        floatAdapter.toJson(writer, value_.width)
        writer.name("draft")
        floatAdapter.toJson(writer, value_.draft)
        writer.name("airDraft")
        floatAdapter.toJson(writer, value_.airDraft)
        writer.name("weight")
        floatAdapter.toJson(writer, value_.weight)
        writer.name("isMultihull")
        booleanAdapter.toJson(writer, value_.isMultihull)
        writer.name("hasWaterTank")
        nullableBooleanAdapter.toJson(writer, value_.hasWaterTank)
        writer.name("francisation")
        mediaAdapter.toJson(writer, value_.francisation)
        writer.name("insurance")
        mediaAdapter.toJson(writer, value_.insurance)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.endObject()
    }
}
