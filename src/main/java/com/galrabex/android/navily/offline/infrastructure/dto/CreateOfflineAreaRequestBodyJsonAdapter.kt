/*
 * Converts a CreateOfflineAreaRequestBody to and from a flat JSON object whose snake_case keys
 * differ from the Kotlin property names. Moshi supplies three adapters, and each is shared by
 * type: one for the name, one for all four coordinates and one for both counts. fromJson fills
 * nullable locals as keys arrive in any order, skips unknown keys, and builds the object only
 * after the whole JSON object has been read. toJson writes all seven keys in the same order as
 * this list.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the [CreateOfflineAreaRequestBody].
 *
 * @property options The JSON field names and options of their value.
 * @property stringAdapter The JSON adapter used to convert the [CreateOfflineAreaRequestBody.areaName] value.
 * @property doubleAdapter The JSON adapter used to convert the [CreateOfflineAreaRequestBody.northEastLat],
 * [CreateOfflineAreaRequestBody.northEastLon], [CreateOfflineAreaRequestBody.southWestLat] or
 * [CreateOfflineAreaRequestBody.southWestLon] value.
 * @property intAdapter The JSON adapter used to convert the [CreateOfflineAreaRequestBody.tilesCount] or
 * [CreateOfflineAreaRequestBody.assetsCount] value.
 */
@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UnusedImport",
)
class CreateOfflineAreaRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateOfflineAreaRequestBody>() {
  /**
   * Position in this list is the index that selectName returns, so the order must match when
   * branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "north_east_latitude",
      "north_east_longitude", "south_west_latitude", "south_west_longitude", "count_tiles",
      "count_assets")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "areaName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "northEastLat")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "tilesCount")

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("CreateOfflineAreaRequestBody").append(')') }

  /**
   * Each recognised key overwrites its local. For example, two count_tiles entries of 5 and then 8
   * give a tilesCount of 8.
   */
  override fun fromJson(reader: JsonReader): CreateOfflineAreaRequestBody {
    var areaName: String? = null
    var northEastLat: Double? = null
    var northEastLon: Double? = null
    var southWestLat: Double? = null
    var southWestLon: Double? = null
    var tilesCount: Int? = null
    var assetsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matching uses the JSON names, so a body keyed by Kotlin names such as areaName falls into
      // the -1 branch and is skipped.
      when (reader.selectName(options)) {
        // An explicit null for any field throws at once, naming both the property and the JSON
        // key.
        0 -> areaName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaName",
            "name", reader)
        1 -> northEastLat = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("northEastLat", "north_east_latitude", reader)
        2 -> northEastLon = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("northEastLon", "north_east_longitude", reader)
        3 -> southWestLat = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("southWestLat", "south_west_latitude", reader)
        4 -> southWestLon = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("southWestLon", "south_west_longitude", reader)
        // The Int adapter rejects non-integral numbers, such as 2.5, rather than rounding them.
        5 -> tilesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tilesCount",
            "count_tiles", reader)
        6 -> assetsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetsCount",
            "count_assets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key and its value are both consumed, so the loop resumes on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. The arguments are evaluated in order, so the error names the first
    // missing field in this list; for example, a body without name or count_tiles reports
    // areaName.
    return CreateOfflineAreaRequestBody(
        areaName = areaName ?: throw Util.missingProperty("areaName", "name", reader),
        northEastLat = northEastLat ?: throw Util.missingProperty("northEastLat",
            "north_east_latitude", reader),
        northEastLon = northEastLon ?: throw Util.missingProperty("northEastLon",
            "north_east_longitude", reader),
        southWestLat = southWestLat ?: throw Util.missingProperty("southWestLat",
            "south_west_latitude", reader),
        southWestLon = southWestLon ?: throw Util.missingProperty("southWestLon",
            "south_west_longitude", reader),
        tilesCount = tilesCount ?: throw Util.missingProperty("tilesCount", "count_tiles", reader),
        assetsCount = assetsCount ?: throw Util.missingProperty("assetsCount", "count_assets",
            reader)
    )
  }

  /**
   * Writes keys in the same order as options, and a null value throws before any output.
   */
  override fun toJson(writer: JsonWriter, value: CreateOfflineAreaRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.areaName)
    writer.name("north_east_latitude")
    doubleAdapter.toJson(writer, value.northEastLat)
    writer.name("north_east_longitude")
    doubleAdapter.toJson(writer, value.northEastLon)
    writer.name("south_west_latitude")
    doubleAdapter.toJson(writer, value.southWestLat)
    writer.name("south_west_longitude")
    doubleAdapter.toJson(writer, value.southWestLon)
    writer.name("count_tiles")
    intAdapter.toJson(writer, value.tilesCount)
    writer.name("count_assets")
    intAdapter.toJson(writer, value.assetsCount)
    writer.endObject()
  }
}
