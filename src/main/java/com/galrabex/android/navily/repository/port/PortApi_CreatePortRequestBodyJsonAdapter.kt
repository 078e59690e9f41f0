/*
 * Converts PortApi.CreatePortRequestBody to and from a JSON object with the keys name, latitude
 * and longitude. fromJson reads the keys in any order into local variables, skips unknown ones and
 * then builds the body. toJson emits the fields in a fixed order.
 */
package com.galrabex.android.navily.repository.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PortApi_CreatePortRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortApi.CreatePortRequestBody>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so this list and those branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "latitude", "longitude")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PortApi.CreatePortRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): PortApi.CreatePortRequestBody {
    var name: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        // A JSON null for latitude or longitude fails at once; a repeated key overwrites the
        // earlier value.
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name may be absent or null, but a missing latitude or longitude throws; for example,
    // {"name":"A","latitude":1.0} fails on longitude.
    return PortApi.CreatePortRequestBody(
        name = name,
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PortApi.CreatePortRequestBody?) {
    if (value_ == null) {
      // The adapter rejects null bodies by contract; wrapping it with nullSafe() handles them
      // instead of throwing.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
