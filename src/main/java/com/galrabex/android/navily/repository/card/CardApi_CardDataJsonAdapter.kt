/*
 * Converts CardApi.CardData to and from JSON with Moshi, mapping each property to its snake_case
 * key. Reading matches keys by index against a fixed options table, throws on an explicit null as
 * soon as it is read, and skips unknown keys. It checks that all five properties were present only
 * after the object closes. Writing always emits all five keys in one fixed order.
 */
package com.galrabex.android.navily.repository.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardApi_CardDataJsonAdapter(moshi: Moshi) : JsonAdapter<CardApi.CardData>() {

    /**
     * selectName returns an index into this table, so its order must match the when branches in
     * fromJson: 0 is stripe_token and 4 is brand.
     */
    private val options = JsonReader.Options.of("stripe_token", "number", "exp_month",
            "exp_year", "brand")
    /**
     * One String adapter serves all three string fields and one Int adapter serves both expiry
     * fields. The last argument only labels the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stripeTokenId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expMonth")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CardApi.CardData").append(')')
    }

    override fun fromJson(reader: JsonReader): CardApi.CardData {
        // Each local stays null until its key is read, which is how a missing key is later told
        // apart from one that was present.
        var stripeTokenId: String? = null
        var last4NumberDigits: String? = null
        var expMonth: Int? = null
        var expYear: Int? = null
        var brand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A JSON null for
            // any key throws unexpectedNull at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> stripeTokenId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stripeTokenId", "stripe_token", reader)
                1 -> last4NumberDigits = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("last4NumberDigits", "number", reader)
                2 -> expMonth = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expMonth", "exp_month", reader)
                3 -> expYear = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expYear", "exp_year", reader)
                4 -> brand = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("brand", "brand", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and throws missingProperty. For example,
        // an object without exp_year fails here, after endObject has already run.
        return CardApi.CardData(
                stripeTokenId = stripeTokenId ?: throw
                        Util.missingProperty("stripeTokenId", "stripe_token", reader),
                last4NumberDigits = last4NumberDigits ?: throw
                        Util.missingProperty("last4NumberDigits", "number", reader),
                expMonth = expMonth ?: throw Util.missingProperty("expMonth", "exp_month", reader),
                expYear = expYear ?: throw Util.missingProperty("expYear", "exp_year", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardApi.CardData?) {
        // Only non-null values can be written. Nullable use needs the nullSafe wrapper named in
        // the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stripe_token")
        stringAdapter.toJson(writer, value_.stripeTokenId)
        writer.name("number")
        stringAdapter.toJson(writer, value_.last4NumberDigits)
        writer.name("exp_month")
        intAdapter.toJson(writer, value_.expMonth)
        writer.name("exp_year")
        intAdapter.toJson(writer, value_.expYear)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }
}
