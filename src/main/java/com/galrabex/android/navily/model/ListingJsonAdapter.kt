/*
 * Converts a Listing to and from a JSON object with the keys id, name, description, author, media,
 * counts and permissions. Each property is read or written through a child adapter taken from the
 * Moshi instance at construction, so nested User, Media, Counts and Permissions values are encoded
 * however that instance resolves them. Reading collects values into local nullable variables while
 * the keys arrive in any order, then builds the Listing once the object ends. Writing emits the
 * keys in the fixed order above.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ListingJsonAdapter(moshi: Moshi) : JsonAdapter<Listing>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, from 0 for id to 6
   * for permissions, so reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "description", "author", "media", "counts", "permissions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java, emptySet(),
      "author")

  private val nullableMediaAdapter: JsonAdapter<Media?> =
      moshi.adapter<Media?>(Media::class.java, emptySet(), "media")

  private val countsAdapter: JsonAdapter<Listing.Counts> =
      moshi.adapter<Listing.Counts>(Listing.Counts::class.java, emptySet(), "counts")

  private val permissionsAdapter: JsonAdapter<Listing.Permissions> =
      moshi.adapter<Listing.Permissions>(Listing.Permissions::class.java, emptySet(), "permissions")

  /**
   * The capacity 29 is the exact length of the built text: 21 characters for the prefix and
   * opening parenthesis, 7 for Listing and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Listing").append(')') }

  public override fun fromJson(reader: JsonReader): Listing {
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var author: User? = null
    var media: Media? = null
    var counts: Listing.Counts? = null
    var permissions: Listing.Permissions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for a required property
      // fails at once with unexpectedNull, while description and media accept null.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> description = nullableStringAdapter.fromJson(reader)

        3 -> author = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author",
            reader)

        4 -> media = nullableMediaAdapter.fromJson(reader)

        5 -> counts = countsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts",
            "counts", reader)

        6 -> permissions = permissionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("permissions", "permissions", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are only detected here, after the whole object is consumed, so
    // missingProperty reports the first absent one in constructor order. Description and media
    // stay null when missing.
    return Listing(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        author = author ?: throw Util.missingProperty("author", "author", reader),
        media = media,
        counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
        permissions = permissions ?: throw Util.missingProperty("permissions", "permissions",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Listing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    // A null description is passed on as a null value, and the writer's serializeNulls setting
    // decides whether the description key is kept or dropped.
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("author")
    userAdapter.toJson(writer, value_.author)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("counts")
    countsAdapter.toJson(writer, value_.counts)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value_.permissions)
    writer.endObject()
  }
}
