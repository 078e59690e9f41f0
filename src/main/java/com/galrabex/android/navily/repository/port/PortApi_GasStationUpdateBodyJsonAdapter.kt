/*
 * Converts PortApi.GasStationUpdateBody to and from JSON with snake_case keys for diesel, unleaded
 * 98 and unleaded 95. Each fuel has a nullable price and a required availability flag. fromJson
 * collects the keys in any order, skips unknown ones and builds the body only after the object
 * ends. toJson emits the six fields in a fixed order.
 */
package com.galrabex.android.navily.repository.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PortApi_GasStationUpdateBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortApi.GasStationUpdateBody>() {
  /**
   * Indexes 0 to 5 follow this list, so in the when branches below the even indexes are prices and
   * the odd ones are availability flags.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("diesel_price",
      "diesel_available", "unleaded98_price", "unleaded98_available", "unleaded95_price",
      "unleaded95_available")

  /**
   * All three price fields share this nullable adapter, so a JSON null price is accepted and kept
   * as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "dieselPrice")

  /**
   * The primitive Boolean adapter is shared by the three availability flags; a JSON null for any
   * of them throws unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "dieselAvailable")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PortApi.GasStationUpdateBody").append(')') }

  public override fun fromJson(reader: JsonReader): PortApi.GasStationUpdateBody {
    var dieselPrice: Double? = null
    var dieselAvailable: Boolean? = null
    var unleaded98Price: Double? = null
    var unleaded98Available: Boolean? = null
    var unleaded95Price: Double? = null
    var unleaded95Available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dieselPrice = nullableDoubleAdapter.fromJson(reader)
        1 -> dieselAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dieselAvailable",
            "diesel_available", reader)
        2 -> unleaded98Price = nullableDoubleAdapter.fromJson(reader)
        3 -> unleaded98Available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unleaded98Available",
            "unleaded98_available", reader)
        4 -> unleaded95Price = nullableDoubleAdapter.fromJson(reader)
        5 -> unleaded95Available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unleaded95Available",
            "unleaded95_available", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Prices may be absent and default to null, but each missing flag throws; for example, an
    // object with only diesel_price 1.8 and diesel_available true fails on unleaded98_available.
    return PortApi.GasStationUpdateBody(
        dieselPrice = dieselPrice,
        dieselAvailable = dieselAvailable ?: throw Util.missingProperty("dieselAvailable",
            "diesel_available", reader),
        unleaded98Price = unleaded98Price,
        unleaded98Available = unleaded98Available ?: throw Util.missingProperty("unleaded98Available",
            "unleaded98_available", reader),
        unleaded95Price = unleaded95Price,
        unleaded95Available = unleaded95Available ?: throw Util.missingProperty("unleaded95Available",
            "unleaded95_available", reader)
    )
  }

  /**
   * Throws on a null body rather than writing a JSON null; callers that need null support wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: PortApi.GasStationUpdateBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("diesel_price")
    nullableDoubleAdapter.toJson(writer, value_.dieselPrice)
    writer.name("diesel_available")
    booleanAdapter.toJson(writer, value_.dieselAvailable)
    writer.name("unleaded98_price")
    nullableDoubleAdapter.toJson(writer, value_.unleaded98Price)
    writer.name("unleaded98_available")
    booleanAdapter.toJson(writer, value_.unleaded98Available)
    writer.name("unleaded95_price")
    nullableDoubleAdapter.toJson(writer, value_.unleaded95Price)
    writer.name("unleaded95_available")
    booleanAdapter.toJson(writer, value_.unleaded95Available)
    writer.endObject()
  }
}
