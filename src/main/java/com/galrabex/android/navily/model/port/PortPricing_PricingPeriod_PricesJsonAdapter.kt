/*
 * Reads and writes a PortPricing.PricingPeriod.Prices as a JSON object of three numbers: night,
 * week and month. All three share one Float adapter. fromJson needs each key present with a
 * non-null value, and toJson writes all three in that order.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortPricing_PricingPeriod_PricesJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortPricing.PricingPeriod.Prices>() {
    /**
     * These indices, 0 for night, 1 for week and 2 for month, are what the when branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "night",
            "week",
            "month")

    /**
     * Float::class.java is Kotlin's primitive float, so each price is held as a Float. For
     * example, 19.99 is kept as the nearest Float value, not exactly.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "night")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "PortPricing.PricingPeriod.Prices" + ")"

    override fun fromJson(reader: JsonReader): PortPricing.PricingPeriod.Prices {
        reader.beginObject()
        var night: Float? = null
        var week: Float? = null
        var month: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> night = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("night", "night", reader)
                1 -> week = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("week", "week", reader)
                2 -> month = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("month", "month", reader)
                -1 -> {
                    // Extra keys, such as a currency field, are skipped with their value rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"night":40,"week":250,"month":900} yields Prices(40.0, 250.0, 900.0). Values
        // are taken as given, so week need not relate to night. A missing month throws here.
        return PortPricing.PricingPeriod.Prices(
                night = night ?: throw Util.missingProperty("night", "night", reader),
                week = week ?: throw Util.missingProperty("week", "week", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader)
        )
    }

    /**
     * A null Prices throws here, so nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PortPricing.PricingPeriod.Prices?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("night")
        floatAdapter.toJson(writer, value_.night)
        writer.name("week")
        floatAdapter.toJson(writer, value_.week)
        writer.name("month")
        floatAdapter.toJson(writer, value_.month)
        writer.endObject()
    }
}
