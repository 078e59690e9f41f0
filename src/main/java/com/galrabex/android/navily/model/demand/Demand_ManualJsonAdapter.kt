/*
 * Reads and writes Demand.Manual as a JSON object with three optional string keys: without_html,
 * subject and email. All three use one nullable String adapter, so any subset of the keys, or
 * explicit nulls, gives an object with nulls in those places, and a missing key never throws.
 * Unknown keys are skipped, and toJson always writes the three keys in the same order.
 */
package com.galrabex.android.navily.model.demand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Demand_ManualJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Demand.Manual>() {
  /**
   * The index of each name here is the branch number in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("without_html", "subject", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "without_html")

  @Suppress("DEPRECATION")
  override fun toString(): String {
    // 35 is the exact output length: 21 for the prefix, 13 for "Demand.Manual" and 1 for the
    // parenthesis.
    val adapterName = StringBuilder(35)
    return adapterName.append("GeneratedJsonAdapter(").append("Demand.Manual").append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): Demand.Manual {
    reader.beginObject()

    var without_html: String? = null
    var subject: String? = null
    var email: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> without_html = nullableStringAdapter.fromJson(reader)
        1 -> subject = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched key has both its name and its value consumed, which keeps the reader
          // aligned for the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return Demand.Manual(
        without_html = without_html,
        subject = subject,
        email = email)
  }

  override fun toJson(writer: JsonWriter, value: Demand.Manual?) {
    // A null value throws; wrapping the adapter in nullSafe() is the way to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("without_html")
    nullableStringAdapter.toJson(writer, value.without_html)

    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)

    writer.endObject()
  }
}
