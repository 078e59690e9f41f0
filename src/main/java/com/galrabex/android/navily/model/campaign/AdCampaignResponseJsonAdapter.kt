/*
 * Converts AdCampaignResponse to and from JSON, with one Moshi adapter per field type created once
 * in the constructor and shared by both directions. fromJson gathers fields into nullable locals
 * and builds the object only after the closing brace, so keys may arrive in any order. toJson
 * writes all five keys in one fixed order.
 */
package com.galrabex.android.navily.model.campaign

import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdCampaignResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdCampaignResponse>() {
  /**
   * selectName returns an index into this list, so fromJson's branches 0 to 4 must keep this
   * order; a key not in the list yields -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "link", "adTargetingLanguageId", "media")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType gives the boxed Integer, so this adapter can read and write JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "adTargetingLanguageId")

  private val mediaAdapter: JsonAdapter<Media> = moshi.adapter(Media::class.java, emptySet(),
      "media")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AdCampaignResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AdCampaignResponse {
    var id: Int? = null
    var name: String? = null
    var link: String? = null
    var adTargetingLanguageId: Int? = null
    var media: Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws unexpectedNull here, while a key that is
        // absent is caught later by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
            reader)
        2 -> link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link",
            reader)
        // Only this field may be null: an explicit null and a missing key both leave it null.
        3 -> adTargetingLanguageId = nullableIntAdapter.fromJson(reader)
        4 -> media = mediaAdapter.fromJson(reader) ?: throw unexpectedNull("media", "media",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so extra fields do not
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdCampaignResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        link = link ?: throw missingProperty("link", "link", reader),
        adTargetingLanguageId = adTargetingLanguageId,
        media = media ?: throw missingProperty("media", "media", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdCampaignResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("adTargetingLanguageId")
    nullableIntAdapter.toJson(writer, value_.adTargetingLanguageId)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
