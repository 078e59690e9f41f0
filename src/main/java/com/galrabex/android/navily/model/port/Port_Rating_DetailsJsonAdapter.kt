/*
 * Converts Port.Rating.Details to and from a JSON object holding five float scores. Reading scans
 * names in any order into nullable locals and builds the object only after the closing brace, so a
 * score that is null or absent fails the whole read. Writing emits all five names in one fixed
 * order through the same float adapter, whatever order they were read in.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Port_Rating_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Port.Rating.Details>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("welcoming", "cleanliness",
      "services", "shops", "tourism")

  /**
   * This single non-null Float adapter serves all five scores, on both read and write.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "welcoming")

  override fun toString(): String = buildString (41) {
      append("GeneratedJsonAdapter(").append("Port.Rating.Details").append(')')
  }

  override fun fromJson(reader: JsonReader): Port.Rating.Details {
    var welcoming: Float? = null
    var cleanliness: Float? = null
    var services: Float? = null
    var shops: Float? = null
    var tourism: Float? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws at once, naming the field, instead of leaving the local null; a
            // repeated name overwrites the earlier value, so the last one wins.
            welcoming = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("welcoming",
                "welcoming", reader)
        }
        1 -> {
            cleanliness = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cleanliness",
                "cleanliness", reader)
        }
        2 -> {
            services = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services",
                "services", reader)
        }
        3 -> {
            shops = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shops", "shops",
                reader)
        }
        4 -> {
            tourism = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourism",
                "tourism", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next name/value pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Names never seen leave their locals null; for {"welcoming":4.5} welcoming passes, then
    // cleanliness is null and missingProperty throws for it, so the later fields are not checked.
    return Port.Rating.Details(
        welcoming = welcoming ?: throw Util.missingProperty("welcoming", "welcoming", reader),
        cleanliness = cleanliness ?: throw Util.missingProperty("cleanliness", "cleanliness",
            reader),
        services = services ?: throw Util.missingProperty("services", "services", reader),
        shops = shops ?: throw Util.missingProperty("shops", "shops", reader),
        tourism = tourism ?: throw Util.missingProperty("tourism", "tourism", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Port.Rating.Details?) {
    // Callers that need to write a null Details must use nullSafe(), because this adapter rejects
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("welcoming")
    floatAdapter.toJson(writer, value_.welcoming)
    writer.name("cleanliness")
    floatAdapter.toJson(writer, value_.cleanliness)
    writer.name("services")
    floatAdapter.toJson(writer, value_.services)
    writer.name("shops")
    floatAdapter.toJson(writer, value_.shops)
    writer.name("tourism")
    floatAdapter.toJson(writer, value_.tourism)
    writer.endObject()
  }
}
