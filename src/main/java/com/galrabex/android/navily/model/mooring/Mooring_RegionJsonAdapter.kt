/*
 * Converts Mooring.Region to and from a JSON object with the keys id, name and slug, each optional
 * and nullable. fromJson scans keys through a three-entry option table, ignores any others, and
 * builds the region from whatever it found. toJson writes all three keys back in the same order.
 */
package com.galrabex.android.navily.model.mooring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Mooring_RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Mooring.Region>() {
  /**
   * Capacity 36 is exact: 21 prefix characters, 14 for the type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(")
      .append("Mooring.Region").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by name and slug, so both decode a JSON null as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader): Mooring.Region {
    var id: Int? = null
    var name: String? = null
    var slug: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value so that scanning resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Mooring.Region(
        id = id,
        name = name,
        slug = slug
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Mooring.Region?): Unit {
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
