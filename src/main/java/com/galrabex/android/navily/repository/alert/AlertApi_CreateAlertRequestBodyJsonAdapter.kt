/*
 * Converts CreateAlertRequestBody to and from JSON with Moshi, mapping the snake_case keys to
 * Kotlin properties. The constructor looks up one delegate adapter per distinct property type
 * once, and both directions reuse them. fromJson accepts keys in any order, collects them into
 * nullable locals and only then builds the data class, so first_name and type are the only keys
 * that must be present and non-null. toJson writes all eight keys in a fixed order and refuses a
 * null top-level value.
 */
package com.galrabex.android.navily.repository.alert

import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.boat.Boat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AlertApi_CreateAlertRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<AlertApi.CreateAlertRequestBody>() {
  /**
   * Positions here must match the when branches in fromJson: description is 0, first_name is 1,
   * through mooring_id at 7, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "first_name",
      "type", "phone", "boat_name", "boat_type", "boat_length", "mooring_id")

  /**
   * Shared by description, phone and boat_name, which all read and write nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Same String type as above but used only where null is rejected; the last argument names the
   * property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val alertTypeAdapter: JsonAdapter<AlertType> = moshi.adapter(AlertType::class.java,
      emptySet(), "type")

  private val nullableKindAdapter: JsonAdapter<Boat.Kind?> = moshi.adapter(Boat.Kind::class.java, emptySet(),
      "boatType")

  /**
   * javaObjectType asks for the boxed Float, so a JSON null becomes a Kotlin null instead of
   * failing as a primitive.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "boatLength")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mooringId")

  /**
   * Capacity 53 is the exact output length: 21 characters for the prefix, 31 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AlertApi.CreateAlertRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): AlertApi.CreateAlertRequestBody {
    reader.beginObject()
    // Each local stays null until its key is seen, and a repeated key overwrites the earlier
    // value, so the last occurrence wins.
    var description: String? = null
    var firstName: String? = null
    var type: AlertType? = null
    var phone: String? = null
    var boatName: String? = null
    var boatType: Boat.Kind? = null
    var boatLength: Float? = null
    var mooringId: Int? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for first_name fails here at once, while a missing key is caught
        // only after the loop.
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        2 -> type = alertTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> phone = nullableStringAdapter.fromJson(reader)
        4 -> boatName = nullableStringAdapter.fromJson(reader)
        5 -> boatType = nullableKindAdapter.fromJson(reader)
        6 -> boatLength = nullableFloatAdapter.fromJson(reader)
        7 -> mooringId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would read the
          // value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked only after the whole object is read; for example, an object
    // holding only type gets this far and then fails on first_name.
    return AlertApi.CreateAlertRequestBody(
        description = description,
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        phone = phone,
        boatName = boatName,
        boatType = boatType,
        boatLength = boatLength,
        mooringId = mooringId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AlertApi.CreateAlertRequestBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With a writer whose serializeNulls is off, a null property such as phone loses its key as
    // well, so it is absent from the output.
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("type")
    alertTypeAdapter.toJson(writer, value_.type)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("boat_name")
    nullableStringAdapter.toJson(writer, value_.boatName)
    writer.name("boat_type")
    nullableKindAdapter.toJson(writer, value_.boatType)
    writer.name("boat_length")
    nullableFloatAdapter.toJson(writer, value_.boatLength)
    writer.name("mooring_id")
    nullableIntAdapter.toJson(writer, value_.mooringId)
    writer.endObject()
  }
}
