/*
 * Converts BoatApi.BoatData to and from a JSON object with snake_case keys, using Moshi. The
 * constructor asks the Moshi instance for one delegate adapter per value type. fromJson reads keys
 * in any order by matching them against the options table and gathers the values into local
 * nullables. It builds the data object only after the whole JSON object has been read. toJson
 * writes every key in one fixed order, and name, type, length and is_multihull must be present and
 * non-null when reading.
 */
package com.galrabex.android.navily.repository.boat

import com.galrabex.android.navily.model.boat.Boat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoatApi_BoatDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoatApi.BoatData>() {
  /**
   * Each name's position in this list is its case number in fromJson's when: "length" is at index
   * 9, so it lands in case 9. Inserting or reordering a name shifts every later case, so the list
   * and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "year", "brand_id",
      "model", "type", "registration", "mmsi", "country_code", "port_name", "length", "width",
      "draft", "air_draft", "weight", "is_multihull", "has_water_tank", "status")

  /**
   * The last argument is the property name Moshi reports if it cannot supply an adapter. Only name
   * reads through this non-null String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null can decode to null; year and
   * brand_id share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "model")

  private val kindAdapter: JsonAdapter<Boat.Kind> = moshi.adapter(Boat.Kind::class.java, emptySet(),
      "type")

  /**
   * Float::class.java is the primitive type here, unlike the boxed javaObjectType used by the
   * nullable width, draft, air_draft and weight.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "length")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "width")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMultihull")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasWaterTank")

  private val nullableStatusAdapter: JsonAdapter<Boat.Status?> =
      moshi.adapter(Boat.Status::class.java, emptySet(), "status")

  /**
   * The builder capacity 38 equals the length of the fixed label built below.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BoatApi.BoatData").append(')') }

  /**
   * Later duplicates of a key overwrite earlier ones, because each case simply reassigns its
   * local. For {"name":…,"type":…,"length":…,"is_multihull":…} alone, every other field comes back
   * null.
   */
  override fun fromJson(reader: JsonReader): BoatApi.BoatData {
    reader.beginObject()
    // Every local starts as null so that, after the loop, an absent key can be detected.
    var name: String? = null
    var year: Int? = null
    var brandId: Int? = null
    var model: String? = null
    var type: Boat.Kind? = null
    var registration: String? = null
    var mmsi: String? = null
    var countryCode: String? = null
    var portName: String? = null
    var length: Float? = null
    var width: Float? = null
    var draft: Float? = null
    var airDraft: Float? = null
    var weight: Float? = null
    var isMultihull: Boolean? = null
    var hasWaterTank: Boolean? = null
    var status: Boat.Status? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        // This catches an explicit JSON null for a required field; an absent key is caught later
        // by missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> year = nullableIntAdapter.fromJson(reader)
        2 -> brandId = nullableIntAdapter.fromJson(reader)
        3 -> model = nullableStringAdapter.fromJson(reader)
        4 -> type = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        5 -> registration = nullableStringAdapter.fromJson(reader)
        6 -> mmsi = nullableStringAdapter.fromJson(reader)
        7 -> countryCode = nullableStringAdapter.fromJson(reader)
        8 -> portName = nullableStringAdapter.fromJson(reader)
        9 -> length = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length",
            reader)
        10 -> width = nullableFloatAdapter.fromJson(reader)
        11 -> draft = nullableFloatAdapter.fromJson(reader)
        12 -> airDraft = nullableFloatAdapter.fromJson(reader)
        13 -> weight = nullableFloatAdapter.fromJson(reader)
        // The Kotlin name and the JSON key differ here, so both are passed for the error message.
        14 -> isMultihull = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMultihull", "is_multihull", reader)
        15 -> hasWaterTank = nullableBooleanAdapter.fromJson(reader)
        16 -> status = nullableStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, keeping the
          // reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // The required-field checks below run only after the closing brace is consumed, so a missing
    // key is reported once the whole object has been read.
    reader.endObject()
    return BoatApi.BoatData(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        year = year,
        brandId = brandId,
        model = model,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        registration = registration,
        mmsi = mmsi,
        countryCode = countryCode,
        portName = portName,
        length = length ?: throw Util.missingProperty("length", "length", reader),
        width = width,
        draft = draft,
        airDraft = airDraft,
        weight = weight,
        isMultihull = isMultihull ?: throw Util.missingProperty("isMultihull", "is_multihull",
            reader),
        hasWaterTank = hasWaterTank,
        status = status
    )
  }

  /**
   * A null value is rejected instead of written; callers that need nulls wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BoatApi.BoatData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same spelling as the options table, so output read back through
    // fromJson maps to the same fields.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("brand_id")
    nullableIntAdapter.toJson(writer, value_.brandId)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("type")
    kindAdapter.toJson(writer, value_.type)
    writer.name("registration")
    nullableStringAdapter.toJson(writer, value_.registration)
    writer.name("mmsi")
    nullableStringAdapter.toJson(writer, value_.mmsi)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("port_name")
    nullableStringAdapter.toJson(writer, value_.portName)
    writer.name("length")
    floatAdapter.toJson(writer, value_.length)
    writer.name("width")
    nullableFloatAdapter.toJson(writer, value_.width)
    writer.name("draft")
    nullableFloatAdapter.toJson(writer, value_.draft)
    writer.name("air_draft")
    nullableFloatAdapter.toJson(writer, value_.airDraft)
    writer.name("weight")
    nullableFloatAdapter.toJson(writer, value_.weight)
    writer.name("is_multihull")
    booleanAdapter.toJson(writer, value_.isMultihull)
    writer.name("has_water_tank")
    nullableBooleanAdapter.toJson(writer, value_.hasWaterTank)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
