/*
 * Converts Port.Region to and from a JSON object with id, name and slug. All three fields are
 * nullable, so a JSON null and an absent name both leave the field null and reading never fails
 * for a missing value. Unknown names are skipped.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Port_RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Port.Region>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug")

  /**
   * The boxed Int type lets a JSON null come back as null rather than fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * One nullable string adapter is shared by name and slug.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString (33) {
      append("GeneratedJsonAdapter(").append("Port.Region").append(')')
  }

  override fun fromJson(reader: JsonReader): Port.Region {
    var id: Int? = null
    var name: String? = null
    var slug: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate name overwrites the earlier value.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence check is made, so an empty object {} gives a Region with all three fields null.
    return Port.Region(
        id = id,
        name = name,
        slug = slug
    )
  }

  override fun toJson(writer: JsonWriter, value_: Port.Region?) {
    // Null is refused here; nullSafe() is needed to write it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}
