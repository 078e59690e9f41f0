/*
 * Converts Card to and from a JSON object with Moshi, handing each field to a sub-adapter taken
 * from the Moshi instance passed to the constructor. fromJson gathers fields in any order into
 * nullable locals and skips unknown keys. It then builds the Card, throwing if a required field is
 * absent or explicitly null. toJson writes all six fields in a fixed order, passing the optional
 * ones to their adapters even when null.
 */
package com.galrabex.android.navily.model.demand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * selectName returns each name's index in this list, 0 for id through 5 for scaReady, and the
     * when branches in fromJson depend on that order, so reordering the list would misroute
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "brand", "number",
            "expiration", "permissions", "scaReady")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One adapter serves both brand and number, since both are String? fields.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "brand")

    private val expirationAdapter: JsonAdapter<Card.Expiration> =
            moshi.adapter(Card.Expiration::class.java, emptySet(), "expiration")

    private val permissionsAdapter: JsonAdapter<Card.Permissions> =
            moshi.adapter(Card.Permissions::class.java, emptySet(), "permissions")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean type, matching the nullable scaReady
     * property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "scaReady")

    override fun toString(): String = "GeneratedJsonAdapter(Card)"

    override fun fromJson(reader: JsonReader): Card {
        var id: Int? = null
        var brand: String? = null
        var number: String? = null
        var expiration: Card.Expiration? = null
        var permissions: Card.Permissions? = null
        var scaReady: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A key that is present with a null value fails here at once, unlike a key
                    // that never appears, which fails later through missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> brand = nullableStringAdapter.fromJson(reader)
                2 -> number = nullableStringAdapter.fromJson(reader)
                3 -> {
                    expiration = expirationAdapter.fromJson(reader)
                    if (expiration == null) {
                        throw Util.unexpectedNull("expiration", "expiration", reader)
                    }
                }
                4 -> {
                    permissions = permissionsAdapter.fromJson(reader)
                    if (permissions == null) {
                        throw Util.unexpectedNull("permissions", "permissions", reader)
                    }
                }
                5 -> scaReady = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized key is consumed by name and value so the reader stays
                    // aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local still null here means its key never appeared; for example {"id":1}
        // passes the id check and then throws missingProperty for expiration.
        val result = Card(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                brand = brand,
                number = number,
                expiration = expiration ?: throw Util.missingProperty("expiration",
                        "expiration", reader),
                permissions = permissions ?: throw Util.missingProperty("permissions",
                        "permissions", reader),
                scaReady = scaReady
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Card?) {
        // A null Card throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("expiration")
        expirationAdapter.toJson(writer, value_.expiration)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("scaReady")
        nullableBooleanAdapter.toJson(writer, value_.scaReady)
        writer.endObject()
    }
}
