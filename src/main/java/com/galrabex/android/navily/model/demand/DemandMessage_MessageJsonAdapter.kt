/*
 * Converts DemandMessage.Message to and from a JSON object with four string keys using Moshi.
 * fromJson matches each key against a fixed options table, and the table's index order picks the
 * branch in the when. The two original fields go through a String adapter and are null-checked by
 * hand, so both are required. The two translated fields go through a nullable adapter and may be
 * absent or null.
 */
package com.galrabex.android.navily.model.demand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DemandMessage_MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DemandMessage.Message>() {
  /**
   * Positions 0 to 3 here are the numbers matched in fromJson's when, so reordering these names
   * changes which variable receives each value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "originalLanguage",
      "translated", "translatedLanguage")

  /**
   * A JSON null still comes back from this adapter as null, which is why fromJson checks each
   * result itself; the last argument is only the name used in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "original")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "translated")

  @Suppress("DEPRECATION")
  override fun toString(): String {
    // The capacity 43 is the exact output length: 21 for the prefix, 21 for
    // "DemandMessage.Message" and 1 for the parenthesis.
    val adapterName = StringBuilder(43)
    return adapterName.append("GeneratedJsonAdapter(").append("DemandMessage.Message").append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): DemandMessage.Message {
    reader.beginObject()

    var original: String? = null
    var originalLanguage: String? = null
    var translated: String? = null
    var translatedLanguage: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = stringAdapter.fromJson(reader)
          // This rejects an explicit "original": null; a key that is absent altogether is caught
          // later, when the object is built.
          if (original == null) {
            throw Util.unexpectedNull("original", "original", reader)
          }
        }
        1 -> {
          originalLanguage = stringAdapter.fromJson(reader)
          if (originalLanguage == null) {
            throw Util.unexpectedNull("originalLanguage", "originalLanguage", reader)
          }
        }
        // Both translated fields end up null whether the key is absent or holds JSON null, and
        // neither case throws.
        2 -> translated = nullableStringAdapter.fromJson(reader)
        3 -> translatedLanguage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key, so an
          // unknown entry such as "id": 5 is dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // This runs only after the whole object has been read, so {"original":"Hi"} fails here with
    // missingProperty for originalLanguage.
    return DemandMessage.Message(
        original = original ?: throw Util.missingProperty("original", "original", reader),
        originalLanguage = originalLanguage ?: throw Util.missingProperty("originalLanguage",
            "originalLanguage", reader), translated = translated, translatedLanguage =
            translatedLanguage)
  }

  override fun toJson(writer: JsonWriter, value: DemandMessage.Message?) {
    // A null value is rejected outright; callers that need to write nulls wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value.original)

    writer.name("originalLanguage")
    stringAdapter.toJson(writer, value.originalLanguage)

    writer.name("translated")
    nullableStringAdapter.toJson(writer, value.translated)

    writer.name("translatedLanguage")
    nullableStringAdapter.toJson(writer, value.translatedLanguage)

    writer.endObject()
  }
}
