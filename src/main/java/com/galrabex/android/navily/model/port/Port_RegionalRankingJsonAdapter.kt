/*
 * Converts Port.RegionalRanking, a nullable ranking plus a nullable nested region, to and from
 * JSON. The nested object is read and written by the Port.Region adapter that Moshi returns.
 * Missing or null values become null, and unknown names are skipped.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Port_RegionalRankingJsonAdapter(moshi: Moshi) :
    JsonAdapter<Port.RegionalRanking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ranking", "region")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ranking")

  /**
   * The nested region is handed to whatever adapter Moshi resolves for Port.Region.
   */
  private val nullableRegionAdapter: JsonAdapter<Port.Region?> =
      moshi.adapter(Port.Region::class.java, emptySet(), "region")

  override fun toString(): String = buildString (42) {
      append("GeneratedJsonAdapter(").append("Port.RegionalRanking").append(')')
  }

  override fun fromJson(reader: JsonReader): Port.RegionalRanking {
    var ranking: Int? = null
    var region: Port.Region? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ranking = nullableIntAdapter.fromJson(reader)
        // The nested adapter consumes the whole region object, so the loop resumes at the next
        // name.
        1 -> region = nullableRegionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent names are not an error: {"ranking":3} gives a ranking of 3 and a null region.
    return Port.RegionalRanking(
        ranking = ranking,
        region = region
    )
  }

  override fun toJson(writer: JsonWriter, value_: Port.RegionalRanking?) {
    // A null RegionalRanking is refused; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ranking")
    nullableIntAdapter.toJson(writer, value_.ranking)
    writer.name("region")
    nullableRegionAdapter.toJson(writer, value_.region)
    writer.endObject()
  }
}
