/*
 * Converts between port update JSON and PortApi.UpdateBody, a body in which every field is
 * nullable. fromJson matches each of the eleven keys to a local by its index in options, then
 * passes all of them to the constructor. A missing key and an explicit JSON null give the same
 * result. toJson writes the same eleven keys back in the same order. Because nothing is required
 * and no defaults are applied, no mask or reflective constructor is involved.
 */
package com.galrabex.android.navily.repository.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PortApi_UpdateBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortApi.UpdateBody>() {
  /**
   * Index order here drives the branches in fromJson, so inserting or reordering a key must be
   * mirrored there.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("vhf", "phone", "place_number", "max_length", "max_draft", "has_fuel",
      "has_electricity", "has_water", "has_wc", "has_showers", "has_wifi")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vhf")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "placeNumber")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "maxLength")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasFuel")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PortApi.UpdateBody").append(')') }

  /**
   * Never throws for a missing or null field: each property simply stays null, and a repeated key
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PortApi.UpdateBody {
    var vhf: String? = null
    var phone: String? = null
    var placeNumber: Int? = null
    var maxLength: Float? = null
    var maxDraft: Float? = null
    var hasFuel: Boolean? = null
    var hasElectricity: Boolean? = null
    var hasWaterSource: Boolean? = null
    var hasRestrooms: Boolean? = null
    var hasShowers: Boolean? = null
    var hasWifi: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vhf = nullableStringAdapter.fromJson(reader)
        1 -> phone = nullableStringAdapter.fromJson(reader)
        2 -> placeNumber = nullableIntAdapter.fromJson(reader)
        3 -> maxLength = nullableFloatAdapter.fromJson(reader)
        4 -> maxDraft = nullableFloatAdapter.fromJson(reader)
        5 -> hasFuel = nullableBooleanAdapter.fromJson(reader)
        6 -> hasElectricity = nullableBooleanAdapter.fromJson(reader)
        // The JSON names do not match the property names here: "has_water" fills hasWaterSource
        // and "has_wc" fills hasRestrooms, and toJson maps them back the same way.
        7 -> hasWaterSource = nullableBooleanAdapter.fromJson(reader)
        8 -> hasRestrooms = nullableBooleanAdapter.fromJson(reader)
        9 -> hasShowers = nullableBooleanAdapter.fromJson(reader)
        10 -> hasWifi = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned for keys it does not
          // know.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Passes every local straight through, so an empty object {} yields an UpdateBody whose fields
    // are all null.
    return PortApi.UpdateBody(
        vhf = vhf,
        phone = phone,
        placeNumber = placeNumber,
        maxLength = maxLength,
        maxDraft = maxDraft,
        hasFuel = hasFuel,
        hasElectricity = hasElectricity,
        hasWaterSource = hasWaterSource,
        hasRestrooms = hasRestrooms,
        hasShowers = hasShowers,
        hasWifi = hasWifi,
    )
  }

  /**
   * Keys are always emitted in this order; null fields go through nullValue and are dropped by a
   * default JsonWriter unless serializeNulls is set.
   */
  override fun toJson(writer: JsonWriter, value_: PortApi.UpdateBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vhf")
    nullableStringAdapter.toJson(writer, value_.vhf)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("place_number")
    nullableIntAdapter.toJson(writer, value_.placeNumber)
    writer.name("max_length")
    nullableFloatAdapter.toJson(writer, value_.maxLength)
    writer.name("max_draft")
    nullableFloatAdapter.toJson(writer, value_.maxDraft)
    writer.name("has_fuel")
    nullableBooleanAdapter.toJson(writer, value_.hasFuel)
    writer.name("has_electricity")
    nullableBooleanAdapter.toJson(writer, value_.hasElectricity)
    writer.name("has_water")
    nullableBooleanAdapter.toJson(writer, value_.hasWaterSource)
    writer.name("has_wc")
    nullableBooleanAdapter.toJson(writer, value_.hasRestrooms)
    writer.name("has_showers")
    nullableBooleanAdapter.toJson(writer, value_.hasShowers)
    writer.name("has_wifi")
    nullableBooleanAdapter.toJson(writer, value_.hasWifi)
    writer.endObject()
  }
}
