/*
 * Reads and writes a PortPricing.PricingPeriod as a JSON object holding a start date, an end date
 * and a nested prices object. start and end both pass through the LocalDate adapter that Moshi
 * supplies. prices is handed to whatever adapter Moshi supplies for Prices, so the nested parsing
 * and its errors come from there. All three keys are required, and none may be null.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate

class PortPricing_PricingPeriodJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortPricing.PricingPeriod>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "start",
            "end",
            "prices")

    /**
     * One adapter serves both start and end, so both dates must use the same text form, the one
     * this LocalDate adapter reads.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
            emptySet(), "start")
    private val pricesAdapter: JsonAdapter<PortPricing.PricingPeriod.Prices> =
            moshi.adapter(PortPricing.PricingPeriod.Prices::class.java, emptySet(), "prices")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "PortPricing.PricingPeriod" + ")"

    override fun fromJson(reader: JsonReader): PortPricing.PricingPeriod {
        reader.beginObject()
        var start: LocalDate? = null
        var end: LocalDate? = null
        var prices: PortPricing.PricingPeriod.Prices? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a date fails here at once with the current path. A key that is
                // absent is only caught after the loop.
                0 -> start = localDateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("start", "start", reader)
                1 -> end = localDateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("end", "end", reader)
                2 -> prices = pricesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("prices", "prices", reader)
                -1 -> {
                    // Keys other than start, end and prices are skipped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The dates are taken as given: nothing here checks that start comes on or before end.
        // Dropping prices from the input makes this step throw missingProperty.
        return PortPricing.PricingPeriod(
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end ?: throw Util.missingProperty("end", "end", reader),
        prices = prices ?: throw Util.missingProperty("prices", "prices", reader)
        )
    }

    /**
     * Writes start, end and prices in that order, with prices nested as an object by
     * pricesAdapter. A null period throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PortPricing.PricingPeriod?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        localDateAdapter.toJson(writer, value_.start)
        writer.name("end")
        localDateAdapter.toJson(writer, value_.end)
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.endObject()
    }
}
