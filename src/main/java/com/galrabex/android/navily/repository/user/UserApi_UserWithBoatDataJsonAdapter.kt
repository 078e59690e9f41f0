/*
 * Converts between JSON objects with snake_case keys and UserApi.UserWithBoatData values using
 * Moshi. Per-type adapters are fetched from Moshi once, at construction, and shared across fields.
 * fromJson matches each key against a fixed name table, reads the value through the matching
 * adapter, and builds the object only after the whole JSON object is consumed. toJson writes the
 * nine properties back in a fixed order. All nine properties are required: an explicit JSON null
 * fails as soon as it is read, while an absent key fails after the object closes.
 */
package com.galrabex.android.navily.repository.user

import com.galrabex.android.navily.model.boat.Boat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserApi_UserWithBoatDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserApi.UserWithBoatData>() {
  /**
   * The position of each name here is the index selectName returns in fromJson; for example
   * "length" is 3 and lands in boatLength, so reordering this list without changing the when
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "phone",
      "length", "width", "draft", "is_multihull", "name", "type")

  /**
   * Shared by the four String properties: firstName, lastName, phone and boatName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Shared by length, width and draft.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "boatLength")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMultihull")

  private val kindAdapter: JsonAdapter<Boat.Kind> = moshi.adapter(Boat.Kind::class.java, emptySet(),
      "boatType")

  /**
   * The capacity 46 is the exact output length (21 + 24 + 1 characters), so the builder never
   * grows.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserApi.UserWithBoatData").append(')') }

  /**
   * Keys may arrive in any order; if a key repeats, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): UserApi.UserWithBoatData {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var boatLength: Float? = null
    var boatWidth: Float? = null
    var boatDraft: Float? = null
    var isMultihull: Boolean? = null
    var boatName: String? = null
    var boatType: Boat.Kind? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected immediately, and the error names both the Kotlin
          // property and the JSON key.
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "first_name", reader)
          }
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "last_name", reader)
          }
        }
        2 -> {
          phone = stringAdapter.fromJson(reader)
          if (phone == null) {
            throw Util.unexpectedNull("phone", "phone", reader)
          }
        }
        3 -> {
          boatLength = floatAdapter.fromJson(reader)
          if (boatLength == null) {
            throw Util.unexpectedNull("boatLength", "length", reader)
          }
        }
        4 -> {
          boatWidth = floatAdapter.fromJson(reader)
          if (boatWidth == null) {
            throw Util.unexpectedNull("boatWidth", "width", reader)
          }
        }
        5 -> {
          boatDraft = floatAdapter.fromJson(reader)
          if (boatDraft == null) {
            throw Util.unexpectedNull("boatDraft", "draft", reader)
          }
        }
        6 -> {
          isMultihull = booleanAdapter.fromJson(reader)
          if (isMultihull == null) {
            throw Util.unexpectedNull("isMultihull", "is_multihull", reader)
          }
        }
        7 -> {
          boatName = stringAdapter.fromJson(reader)
          if (boatName == null) {
            throw Util.unexpectedNull("boatName", "name", reader)
          }
        }
        8 -> {
          boatType = kindAdapter.fromJson(reader)
          if (boatType == null) {
            throw Util.unexpectedNull("boatType", "type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the next
          // loop pass starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked only after the object is closed, one at a time in declaration
    // order, so only the first absent property is reported.
    reader.endObject()
    if (firstName == null) {
      throw Util.missingProperty("firstName", "first_name", reader)
    }
    if (lastName == null) {
      throw Util.missingProperty("lastName", "last_name", reader)
    }
    if (phone == null) {
      throw Util.missingProperty("phone", "phone", reader)
    }
    if (boatLength == null) {
      throw Util.missingProperty("boatLength", "length", reader)
    }
    if (boatWidth == null) {
      throw Util.missingProperty("boatWidth", "width", reader)
    }
    if (boatDraft == null) {
      throw Util.missingProperty("boatDraft", "draft", reader)
    }
    if (isMultihull == null) {
      throw Util.missingProperty("isMultihull", "is_multihull", reader)
    }
    if (boatName == null) {
      throw Util.missingProperty("boatName", "name", reader)
    }
    if (boatType == null) {
      throw Util.missingProperty("boatType", "type", reader)
    }
    // Every local has been null-checked above, so each is smart-cast to its non-null type here.
    return UserApi.UserWithBoatData(
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        boatLength = boatLength,
        boatWidth = boatWidth,
        boatDraft = boatDraft,
        isMultihull = isMultihull,
        boatName = boatName,
        boatType = boatType
    )
  }

  /**
   * Unknown keys dropped by fromJson are not written back, and keys always come out in this order
   * whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: UserApi.UserWithBoatData?) {
    if (value_ == null) {
      // To write a null value, callers must wrap this adapter with nullSafe(), which emits JSON
      // null instead of reaching this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("length")
    floatAdapter.toJson(writer, value_.boatLength)
    writer.name("width")
    floatAdapter.toJson(writer, value_.boatWidth)
    writer.name("draft")
    floatAdapter.toJson(writer, value_.boatDraft)
    writer.name("is_multihull")
    booleanAdapter.toJson(writer, value_.isMultihull)
    writer.name("name")
    stringAdapter.toJson(writer, value_.boatName)
    writer.name("type")
    kindAdapter.toJson(writer, value_.boatType)
    writer.endObject()
  }
}
