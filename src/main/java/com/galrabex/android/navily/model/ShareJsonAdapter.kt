/*
 * Converts Share objects to and from JSON objects with string values under url, subject and email,
 * reading and writing all three through one String adapter from Moshi. fromJson accepts the keys
 * in any order, skips unknown keys, and throws when any of the three is null or absent. toJson
 * writes all three in a fixed order.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Share>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "subject", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Share").append(')') }

  override fun fromJson(reader: JsonReader): Share {
    var url: String? = null
    var subject: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and both the name and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here, whereas an absent key fails at construction.
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          subject = stringAdapter.fromJson(reader)
          if (subject == null) {
            throw Util.unexpectedNull("subject", "subject", reader)
          }
        }
        2 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read is the one kept.
    return Share(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Share?) {
    // A null value throws instead of writing JSON null, and wrapping the adapter with nullSafe()
    // allows nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
