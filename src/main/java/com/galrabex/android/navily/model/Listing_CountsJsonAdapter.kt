/*
 * Converts Listing.Counts to and from a JSON object with three required integer keys: entries,
 * likes and comments. A single Int adapter from the Moshi instance serves all three fields.
 * fromJson gathers the values in any key order, skips unknown keys, and fails if any of the three
 * is null or absent. toJson always writes all three in that fixed order.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Listing_CountsJsonAdapter(moshi: Moshi) : JsonAdapter<Listing.Counts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entries", "likes", "comments")

  /**
   * This one adapter is shared by all three fields, even though it is requested under the name
   * entries.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "entries")

  /**
   * 36 is the exact length of the built text: 21 for the prefix, 14 for Listing.Counts and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Listing.Counts").append(')') }

  public override fun fromJson(reader: JsonReader): Listing.Counts {
    var entries: Int? = null
    var likes: Int? = null
    var comments: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries",
            reader)

        1 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes",
            reader)

        2 -> comments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
            "comments", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"entries":3,"likes":1} the loop ends normally and this throws missingProperty for
    // comments.
    return Listing.Counts(
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader),
        likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
        comments = comments ?: throw Util.missingProperty("comments", "comments", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Listing.Counts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    intAdapter.toJson(writer, value_.entries)
    writer.name("likes")
    intAdapter.toJson(writer, value_.likes)
    writer.name("comments")
    intAdapter.toJson(writer, value_.comments)
    writer.endObject()
  }
}
