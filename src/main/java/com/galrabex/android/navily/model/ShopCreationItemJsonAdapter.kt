/*
 * Converts ShopCreationItem objects to and from JSON objects using Moshi. Reading walks the
 * object's keys and stores each value in a local variable. Once the object closes, it builds the
 * item and fails if a required key was absent or null. Writing emits the thirteen fields in one
 * fixed order. The per-type adapters are fetched from the Moshi instance once, at construction,
 * and both directions share them.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopCreationItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShopCreationItem>() {
  /**
   * selectName returns a key's position in this list, and the branches in fromJson are numbered to
   * match, so reordering these names would route values into the wrong fields; for example,
   * "itemType" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "categoryId",
      "latitude", "longitude", "tagsIds", "itemType", "itemId", "address", "isMoving",
      "placeId", "website", "phone", "email")

  /**
   * Serves both name and itemType; a JSON null read through it comes back as null, which fromJson
   * turns into an error for these required fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "categoryId")

  /**
   * javaObjectType requests the boxed Double, so a JSON null can be held for latitude and
   * longitude instead of being rejected.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  /**
   * Builds the List<Integer> type at runtime because a generic list type cannot be written as a
   * plain class literal.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "tagsIds")

  /**
   * Serves address, placeId, website, phone and email, all of which keep null as a valid value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isMoving")

  override fun toString(): String =
      StringBuilder(38).append("GeneratedJsonAdapter(").append("ShopCreationItem").append(')').toString()

  /**
   * Locals start as null so that, after the loop, a null local means the key never appeared; a key
   * seen more than once keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ShopCreationItem {
    var name: String? = null
    var categoryId: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var tagsIds: List<Int>? = null
    var itemType: String? = null
    var itemId: Int? = null
    var address: String? = null
    var isMoving: Boolean? = null
    var placeId: String? = null
    var website: String? = null
    var phone: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is present but set to null fails right away with unexpectedNull, whereas a key
      // that is never present is caught only after the loop.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
          reader)
        }
        1 -> {
          categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "categoryId", reader)
        }
        // Optional coordinates are stored as read, null included, with no check.
        2 -> latitude = nullableDoubleAdapter.fromJson(reader)
        3 -> longitude = nullableDoubleAdapter.fromJson(reader)
        4 -> {
          tagsIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagsIds",
              "tagsIds", reader)
        }
        5 -> {
          itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
              "itemType", reader)
        }
        6 -> {
          itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
              reader)
        }
        7 -> address = nullableStringAdapter.fromJson(reader)
        8 -> {
          isMoving = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMoving",
              "isMoving", reader)
        }
        9 -> placeId = nullableStringAdapter.fromJson(reader)
        10 -> website = nullableStringAdapter.fromJson(reader)
        11 -> phone = nullableStringAdapter.fromJson(reader)
        12 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before construction leaves the reader past this object even when
    // the item is built successfully.
    reader.endObject()
    // missingProperty reports required keys that never appeared, for example an object without
    // "itemId"; optional fields pass through as null.
    return ShopCreationItem(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        latitude = latitude,
        longitude = longitude,
        tagsIds = tagsIds ?: throw Util.missingProperty("tagsIds", "tagsIds", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
        itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
        address = address,
        isMoving = isMoving ?: throw Util.missingProperty("isMoving", "isMoving", reader),
        placeId = placeId,
        website = website,
        phone = phone,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopCreationItem?) {
    // This adapter does not accept a null item itself, so callers that may pass null must wrap it
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("categoryId")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("tagsIds")
    listOfIntAdapter.toJson(writer, value_.tagsIds)
    writer.name("itemType")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("itemId")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("isMoving")
    booleanAdapter.toJson(writer, value_.isMoving)
    writer.name("placeId")
    nullableStringAdapter.toJson(writer, value_.placeId)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
