/*
 * Converts Listing.Permissions to and from a JSON object with four required keys, remove, update,
 * comment and like, each holding a Permission value. One Permission adapter from the Moshi
 * instance handles all four keys, so the encoding of a single Permission is decided there, not
 * here. Reading accepts the keys in any order and skips unknown ones. Writing always emits all
 * four in the order above.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Listing_PermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<Listing.Permissions>() {
  /**
   * Each name's index is the branch number used in fromJson: remove 0, update 1, comment 2, like
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remove", "update", "comment",
      "like")

  private val permissionAdapter: JsonAdapter<Permission> =
      moshi.adapter<Permission>(Permission::class.java, emptySet(), "remove")

  /**
   * 41 is the exact length of the built text: 21 for the prefix, 19 for Listing.Permissions and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Listing.Permissions").append(')') }

  public override fun fromJson(reader: JsonReader): Listing.Permissions {
    var remove: Permission? = null
    var update: Permission? = null
    var comment: Permission? = null
    var like: Permission? = null
    reader.beginObject()
    // Each value stays null until its key is seen, and a later duplicate key replaces the earlier
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> remove = permissionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remove", "remove", reader)

        1 -> update = permissionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("update", "update", reader)

        2 -> comment = permissionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("comment", "comment", reader)

        3 -> like = permissionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("like", "like", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, so an object holding only remove, update and comment fails here
    // with missingProperty for like.
    return Listing.Permissions(
        remove = remove ?: throw Util.missingProperty("remove", "remove", reader),
        update = update ?: throw Util.missingProperty("update", "update", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
        like = like ?: throw Util.missingProperty("like", "like", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Listing.Permissions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remove")
    permissionAdapter.toJson(writer, value_.remove)
    writer.name("update")
    permissionAdapter.toJson(writer, value_.update)
    writer.name("comment")
    permissionAdapter.toJson(writer, value_.comment)
    writer.name("like")
    permissionAdapter.toJson(writer, value_.like)
    writer.endObject()
  }
}
