/*
 * Reads and writes PortPricing as a JSON object with the keys on and prices. Each value is handed
 * to an adapter obtained from the Moshi instance; the list adapter is built from a parameterized
 * List type. Both fields are required and non-null, so fromJson fails rather than build a partial
 * object, and it skips unknown keys.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortPricingJsonAdapter(moshi: Moshi) : JsonAdapter<PortPricing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("on", "prices")

  private val pricingOnAdapter: JsonAdapter<PortPricing.PricingOn> =
      moshi.adapter(PortPricing.PricingOn::class.java, emptySet(), "on")

  private val listOfPricingPeriodAdapter: JsonAdapter<List<PortPricing.PricingPeriod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortPricing.PricingPeriod::class.java), emptySet(), "prices")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PortPricing").append(')') }

  override fun fromJson(reader: JsonReader): PortPricing {
    var on: PortPricing.PricingOn? = null
    var prices: List<PortPricing.PricingPeriod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for on throws at once, naming the key and the reader's path.
          on = pricingOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("on", "on", reader)
        }
        1 -> {
          prices = listOfPricingPeriodAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("prices", "prices", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local as null, which throws a missing-property error
    // here. If both keys are absent, on is reported, since it is evaluated first.
    return PortPricing(
        on = on ?: throw Util.missingProperty("on", "on", reader),
        prices = prices ?: throw Util.missingProperty("prices", "prices", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortPricing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("on")
    pricingOnAdapter.toJson(writer, value_.on)
    writer.name("prices")
    listOfPricingPeriodAdapter.toJson(writer, value_.prices)
    writer.endObject()
  }
}
