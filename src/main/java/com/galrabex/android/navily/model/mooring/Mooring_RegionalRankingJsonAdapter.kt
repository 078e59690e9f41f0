/*
 * Converts Mooring.RegionalRanking to and from a JSON object that holds an optional ranking number
 * and an optional nested region. The region value goes to whatever adapter Moshi resolves for
 * Mooring.Region, so that adapter reads and writes the region's own keys. This adapter only walks
 * the two outer keys.
 */
package com.galrabex.android.navily.model.mooring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Mooring_RegionalRankingJsonAdapter(moshi: Moshi) :
    JsonAdapter<Mooring.RegionalRanking>() {
  /**
   * Capacity 45 is exact: 21 prefix characters, 23 for the type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(")
      .append("Mooring.RegionalRanking").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("ranking", "region")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ranking")

  private val nullableRegionAdapter: JsonAdapter<Mooring.Region?> =
      moshi.adapter(Mooring.Region::class.java, emptySet(), "region")

  public override fun fromJson(reader: JsonReader): Mooring.RegionalRanking {
    // A missing key leaves its field null, and a repeated key keeps the last value read.
    var ranking: Int? = null
    var region: Mooring.Region? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ranking = nullableIntAdapter.fromJson(reader)
        1 -> region = nullableRegionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Mooring.RegionalRanking(
        ranking = ranking,
        region = region
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Mooring.RegionalRanking?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ranking")
    nullableIntAdapter.toJson(writer, value_.ranking)
    writer.name("region")
    // A null region is passed through the nullable region adapter like any other value, not
    // skipped here.
    nullableRegionAdapter.toJson(writer, value_.region)
    writer.endObject()
  }
}
