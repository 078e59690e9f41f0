/*
 * Converts between a JSON object and DemandInformation.Response, whose two fields, averageTime and
 * percent, are both optional. fromJson fills them from matched keys and builds the object, and
 * toJson writes both keys back.
 */
package com.galrabex.android.navily.model.port

import com.galrabex.android.navily.model.port.Port.DemandInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Port_DemandInformation_ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DemandInformation.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("averageTime", "percent")

  /**
   * javaObjectType asks for the boxed type, so the adapter can return null instead of requiring a
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "averageTime")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "percent")

  override fun toString(): String = "GeneratedJsonAdapter(${"Port.DemandInformation.Response"})"

  /**
   * A missing key and an explicit null both give null, and unknown keys are skipped. For example,
   * {"percent":0.5} yields averageTime null and percent 0.5.
   */
  override fun fromJson(reader: JsonReader): DemandInformation.Response {
    reader.beginObject()
    var averageTime: Int? = null
    var percent: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> averageTime = nullableIntAdapter.fromJson(reader)
        1 -> percent = nullableFloatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DemandInformation.Response(
        averageTime = averageTime,
        percent = percent)
  }

  /**
   * Both keys are always written, with a null field written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DemandInformation.Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageTime")
    nullableIntAdapter.toJson(writer, value_.averageTime)
    writer.name("percent")
    nullableFloatAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }
}
