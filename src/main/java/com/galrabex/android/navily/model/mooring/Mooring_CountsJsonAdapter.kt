/*
 * Converts Mooring.Counts to and from a JSON object whose three integer keys, likes, comments and
 * commentsWithMessage, are all required. fromJson fills three local holders while it scans the
 * keys and rejects an explicit null as soon as it reads one. After the object closes, it rejects
 * any key that never appeared. toJson writes the three values back under the same names.
 */
package com.galrabex.android.navily.model.mooring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Mooring_CountsJsonAdapter(moshi: Moshi) : JsonAdapter<Mooring.Counts>() {
  /**
   * Capacity 36 is exact: 21 prefix characters, 14 for the type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(")
      .append("Mooring.Counts").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("likes", "comments",
      "commentsWithMessage")

  /**
   * One adapter serves all three keys, on both the read path and the write path.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "likes")

  public override fun fromJson(reader: JsonReader): Mooring.Counts {
    // Nullable locals tell a key that was never seen apart from one that was read, and the
    // missingProperty checks below depend on this.
    var likes: Int? = null
    var comments: Int? = null
    var commentsWithMessage: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes",
            reader)
        1 -> comments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
            "comments", reader)
        2 -> commentsWithMessage = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commentsWithMessage", "commentsWithMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value so that scanning resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"likes": 3, "comments": 1} passes the loop but throws missingProperty for
    // commentsWithMessage here.
    return Mooring.Counts(
        likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
        comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
        commentsWithMessage = commentsWithMessage ?: throw Util.missingProperty("commentsWithMessage", "commentsWithMessage", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Mooring.Counts?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("likes")
    intAdapter.toJson(writer, value_.likes)
    writer.name("comments")
    intAdapter.toJson(writer, value_.comments)
    writer.name("commentsWithMessage")
    intAdapter.toJson(writer, value_.commentsWithMessage)
    writer.endObject()
  }
}
