/*
 * Reads and writes Comment.PortRatings as a JSON object of five integer ratings: shops, tourism,
 * services, welcoming and cleanliness. A single Int adapter from the given Moshi handles every
 * value. fromJson takes the keys in any order and skips unknown names, but all five are required,
 * so there is no default mask or reflected constructor. toJson writes the ratings back in the
 * fixed order listed.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class Comment_PortRatingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Comment.PortRatings>() {
  /**
   * Positions 0 to 4 map to the when branches in fromJson, so reordering the names here without
   * changing those branches would put values into the wrong ratings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shops", "tourism", "services",
      "welcoming", "cleanliness")

  /**
   * Reused for all five fields, although it is requested under the name shops.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "shops")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Comment.PortRatings").append(')') }

  public override fun fromJson(reader: JsonReader): Comment.PortRatings {
    var shops: Int? = null
    var tourism: Int? = null
    var services: Int? = null
    var welcoming: Int? = null
    var cleanliness: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays under an unknown name, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
        0 -> {
          // A key present with a null value throws unexpectedNull at once instead of waiting for
          // the missing-property check.
          shops = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shops", "shops",
              reader)
        }
        1 -> {
          tourism = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourism", "tourism",
              reader)
        }
        2 -> {
          services = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services",
              "services", reader)
        }
        3 -> {
          welcoming = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("welcoming",
              "welcoming", reader)
        }
        4 -> {
          cleanliness = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cleanliness",
              "cleanliness", reader)
        }
      }
    }
    reader.endObject()
    return Comment.PortRatings.CREATOR.run {
      // A rating that is still null here means its key never appeared; missingProperty is thrown
      // for the first such field in parameter order, so shops is reported before tourism.
      Comment.PortRatings(
        shops = shops ?: throw Util.missingProperty("shops", "shops", reader),
        tourism = tourism ?: throw Util.missingProperty("tourism", "tourism", reader),
        services = services ?: throw Util.missingProperty("services", "services", reader),
        welcoming = welcoming ?: throw Util.missingProperty("welcoming", "welcoming", reader),
        cleanliness = cleanliness ?: throw Util.missingProperty("cleanliness", "cleanliness",
            reader)
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Comment.PortRatings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shops")
    intAdapter.toJson(writer, value_.shops)
    writer.name("tourism")
    intAdapter.toJson(writer, value_.tourism)
    writer.name("services")
    intAdapter.toJson(writer, value_.services)
    writer.name("welcoming")
    intAdapter.toJson(writer, value_.welcoming)
    writer.name("cleanliness")
    intAdapter.toJson(writer, value_.cleanliness)
    writer.endObject()
  }
}
