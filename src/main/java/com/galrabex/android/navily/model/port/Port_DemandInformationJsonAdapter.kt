/*
 * Converts between a JSON object and a Port.DemandInformation. The Moshi instance passed in
 * supplies delegate adapters for Int, Boolean, the Response type and Demand, and these do the
 * per-value work. fromJson collects each value into a local variable and builds the object only
 * after the JSON object ends. toJson writes all six properties in a fixed order. Five properties
 * are required and non-null; only next may be absent or null.
 */
package com.galrabex.android.navily.model.port

import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.port.Port.DemandInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Port_DemandInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DemandInformation>() {
  /**
   * selectName returns the index of the matched name in this list, so index 0 is maximumDays and 5
   * is next. If this list is reordered, the when branches in fromJson must change too, or values
   * land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maximumDays",
      "maximumAnticipation", "maximumHour", "isDisabledTonight", "response", "next")

  /**
   * One Int adapter serves all three integer fields; the name argument only labels it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maximumDays")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDisabledTonight")

  private val responseAdapter: JsonAdapter<DemandInformation.Response> =
      moshi.adapter(DemandInformation.Response::class.java, emptySet(), "response")

  private val nullableDemandAdapter: JsonAdapter<Demand?> = moshi.adapter(Demand::class.java,
      emptySet(), "next")

  override fun toString(): String = "GeneratedJsonAdapter(${"Port.DemandInformation"})"

  /**
   * Each key, as in {"maximumDays":3,...}, is matched to its index. Unknown keys are skipped along
   * with their values, and a repeated key keeps its last value. An explicit null for any field but
   * next throws at once through unexpectedNull. A field that never appears throws missingProperty
   * after endObject.
   */
  override fun fromJson(reader: JsonReader): DemandInformation {
    reader.beginObject()
    var maximumDays: Int? = null
    var maximumAnticipation: Int? = null
    var maximumHour: Int? = null
    var isDisabledTonight: Boolean? = null
    var response: DemandInformation.Response? = null
    var next: Demand? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> maximumDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumDays",
            "maximumDays", reader)
        1 -> maximumAnticipation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "maximumAnticipation", "maximumAnticipation", reader)
        2 -> maximumHour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumHour",
            "maximumHour", reader)
        3 -> isDisabledTonight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isDisabledTonight", "isDisabledTonight", reader)
        4 -> response = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        // next stays null both when the key is missing and when its value is null, and neither
        // case is an error.
        5 -> next = nullableDemandAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The checks run in argument order, so if several keys are missing, the error names
    // maximumDays first.
    return DemandInformation(
        maximumDays = maximumDays ?: throw Util.missingProperty("maximumDays", "maximumDays",
            reader),
        maximumAnticipation = maximumAnticipation ?: throw Util.missingProperty(
            "maximumAnticipation", "maximumAnticipation", reader),
        maximumHour = maximumHour ?: throw Util.missingProperty("maximumHour", "maximumHour",
            reader),
        isDisabledTonight = isDisabledTonight ?: throw Util.missingProperty("isDisabledTonight",
            "isDisabledTonight", reader),
        response = response ?: throw Util.missingProperty("response", "response", reader),
        next = next)
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null must use
   * nullSafe(). next is always written, as null when absent, so the output always has all six
   * keys.
   */
  override fun toJson(writer: JsonWriter, value_: DemandInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maximumDays")
    intAdapter.toJson(writer, value_.maximumDays)
    writer.name("maximumAnticipation")
    intAdapter.toJson(writer, value_.maximumAnticipation)
    writer.name("maximumHour")
    intAdapter.toJson(writer, value_.maximumHour)
    writer.name("isDisabledTonight")
    booleanAdapter.toJson(writer, value_.isDisabledTonight)
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.name("next")
    nullableDemandAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
