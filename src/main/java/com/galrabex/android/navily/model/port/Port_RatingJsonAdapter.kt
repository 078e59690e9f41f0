/*
 * Converts between a JSON object and Port.Rating, which needs both a float general score and a
 * Details object. fromJson collects both through delegate adapters from Moshi and fails if either
 * one is null or missing, and toJson writes both keys.
 */
package com.galrabex.android.navily.model.port

import com.galrabex.android.navily.model.port.Port.Rating
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Port_RatingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("general", "details")

  /**
   * This requests the primitive float type, unlike the boxed types used in other adapters where a
   * field may be null.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "general")

  private val detailsAdapter: JsonAdapter<Rating.Details> = moshi.adapter(Rating.Details::class.java,
      emptySet(), "details")

  override fun toString(): String = "GeneratedJsonAdapter(${"Port.Rating"})"

  /**
   * For example, {"general":4.5} throws missingProperty for details once the object has been read,
   * while {"general":4.5,"details":null} throws during the loop.
   */
  override fun fromJson(reader: JsonReader): Rating {
    reader.beginObject()
    var general: Float? = null
    var details: Rating.Details? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> general = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("general",
            "general", reader)
        1 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
      }
    }
    reader.endObject()
    return Rating(
        general = general ?: throw Util.missingProperty("general", "general", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader))
  }

  /**
   * A null value throws, so nullable writes need nullSafe(). Both keys are always written, general
   * first.
   */
  override fun toJson(writer: JsonWriter, value_: Rating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("general")
    floatAdapter.toJson(writer, value_.general)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
