/*
 * Converts a Stop.Payment to and from a JSON object with seven fields: three required amounts, two
 * optional amounts, a required currency string and a required payed flag. Each key is matched by
 * index against a name table, and its value is read by a type-specific adapter into a local
 * variable. The object is built only after the JSON object ends. penalty and deposit may be
 * missing or null, while every other field must be present and non-null. Writing emits all seven
 * names in table order.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Stop_PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Stop.Payment>() {
    /**
     * selectName returns indexes 0 to 6 in this order, and the when branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price",
            "commission",
            "totalPrice",
            "penalty",
            "deposit",
            "currency",
            "payed")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "price")
    /**
     * The boxed Double type is looked up so this adapter can carry null for penalty and deposit,
     * which the required amounts never accept.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "penalty")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "currency")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "payed")
    
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Stop.Payment").append(')') }
    
    override fun fromJson(reader: JsonReader): Stop.Payment {
        var price: Double? = null
        var commission: Double? = null
        var totalPrice: Double? = null
        var penalty: Double? = null
        var deposit: Double? = null
        var currency: String? = null
        var payed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    price = doubleAdapter.fromJson(reader)
                    // A JSON null for a required field fails here, before the rest of the object
                    // is read.
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                1 -> {
                    commission = doubleAdapter.fromJson(reader)
                    if (commission == null) {
                        throw Util.unexpectedNull("commission", "commission", reader)
                    }
                }
                2 -> {
                    totalPrice = doubleAdapter.fromJson(reader)
                    if (totalPrice == null) {
                        throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    }
                }
                // penalty and deposit keep whatever the adapter returns, so a JSON null and an
                // absent key both leave them null without error.
                3 -> penalty = nullableDoubleAdapter.fromJson(reader)
                4 -> deposit = nullableDoubleAdapter.fromJson(reader)
                5 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                6 -> {
                    payed = booleanAdapter.fromJson(reader)
                    if (payed == null) {
                        throw Util.unexpectedNull("payed", "payed", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example:
        // {"price":10.0,"commission":1.5,"totalPrice":11.5,"currency":"EUR","payed":false} has no
        // penalty or deposit and still parses. Removing "currency" from it throws a
        // missing-property error here.
        return Stop.Payment(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
                totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                penalty = penalty,
                deposit = deposit,
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                payed = payed ?: throw Util.missingProperty("payed", "payed", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: Stop.Payment?) {
        // Null input is refused; callers wrap this adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("commission")
        doubleAdapter.toJson(writer, value_.commission)
        writer.name("totalPrice")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.name("penalty")
        // A null penalty or deposit is passed to the nullable adapter as it is, after its name has
        // already been written.
        nullableDoubleAdapter.toJson(writer, value_.penalty)
        writer.name("deposit")
        nullableDoubleAdapter.toJson(writer, value_.deposit)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("payed")
        booleanAdapter.toJson(writer, value_.payed)
        writer.endObject()
    }
}
