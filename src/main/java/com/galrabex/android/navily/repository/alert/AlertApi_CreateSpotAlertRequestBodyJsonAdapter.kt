/*
 * Converts CreateSpotAlertRequestBody to and from JSON with Moshi, using the same read-then-build
 * pattern as the full alert body adapter but with only three keys. Of these, only type is
 * required: an explicit null for it fails while reading, and a missing key fails once the object
 * has ended.
 */
package com.galrabex.android.navily.repository.alert

import com.galrabex.android.navily.model.alert.AlertType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AlertApi_CreateSpotAlertRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<AlertApi.CreateSpotAlertRequestBody>() {
  /**
   * selectName returns 0 for description, 1 for type, 2 for mooring_id and -1 for anything else,
   * matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "type",
      "mooring_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val alertTypeAdapter: JsonAdapter<AlertType> = moshi.adapter(AlertType::class.java,
      emptySet(), "type")

  /**
   * Boxed Int so that a null or absent mooring_id stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mooringId")

  /**
   * Capacity 57 is 21 prefix characters, 35 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AlertApi.CreateSpotAlertRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): AlertApi.CreateSpotAlertRequestBody {
    reader.beginObject()
    var description: String? = null
    var type: AlertType? = null
    var mooringId: Int? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> type = alertTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> mooringId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only type still builds, with description and mooringId left null.
    return AlertApi.CreateSpotAlertRequestBody(
        description = description,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        mooringId = mooringId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AlertApi.CreateSpotAlertRequestBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written in declaration order; null description or mooring_id values
    // follow the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("type")
    alertTypeAdapter.toJson(writer, value_.type)
    writer.name("mooring_id")
    nullableIntAdapter.toJson(writer, value_.mooringId)
    writer.endObject()
  }
}
