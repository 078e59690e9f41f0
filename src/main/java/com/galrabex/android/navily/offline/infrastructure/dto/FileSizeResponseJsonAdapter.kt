/*
 * Reads and writes FileSizeResponse as JSON with Moshi, using the keys "size" and "unit". Parsing
 * collects each field into a nullable local, ignoring unknown keys. It builds the object only
 * after the whole JSON object is consumed. Both fields are required, and writing emits both keys
 * in that order.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileSizeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileSizeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FileSizeResponse").append(')') }

  override fun fromJson(reader: JsonReader): FileSizeResponse {
    // Locals start null so a key that never appears can be told apart from one that was read.
    var size: Double? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order given to Options.of, so 0 is "size" and 1 is "unit"; an
      // explicit null value throws at once.
      when (reader.selectName(options)) {
        0 -> size =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        1 -> unit =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only here, after endObject, with "size" checked before "unit".
    return FileSizeResponse(
        size = size ?: throw Util.missingProperty("size", "size", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  /**
   * Null input throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FileSizeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    doubleAdapter.toJson(writer, value_.size)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
