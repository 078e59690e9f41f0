/*
 * Reads and writes PortPriceTonight as a JSON object with the keys priceTonight and currency, both
 * nullable. fromJson records which keys appeared in a bitmask, then builds the object with either
 * the primary constructor or a reflected defaults constructor. toJson writes both keys every time,
 * including null values.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortPriceTonightJsonAdapter(moshi: Moshi) : JsonAdapter<PortPriceTonight>() {
  private val options: JsonReader.Options = JsonReader.Options.of("priceTonight", "currency")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTonight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  @Volatile
  private var constructorRef: Constructor<PortPriceTonight>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PortPriceTonight").append(')') }

  override fun fromJson(reader: JsonReader): PortPriceTonight {
    var priceTonight: Double? = null
    var currency: String? = null
    // Every bit starts set. Bit 0 is cleared once priceTonight is read and bit 1 once currency is
    // read, even when the JSON value is null, so a bit that stays set marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          priceTonight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -4 means both low bits were cleared, so every key was present and no default is
    // needed. For example, if only priceTonight is present, the mask is left at -2 and the else
    // branch runs.
    if (mask0 == -4) {
      return PortPriceTonight(
        priceTonight = priceTonight,
        currency = currency
      )
    } else {
      // The defaults constructor receives the mask, so the class's own default applies to each
      // parameter whose bit is still set. The constructor is looked up once and cached in the
      // volatile field.
      val localConstructor = this.constructorRef
          ?: PortPriceTonight::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          priceTonight,
          currency,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PortPriceTonight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceTonight")
    nullableDoubleAdapter.toJson(writer, value_.priceTonight)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
