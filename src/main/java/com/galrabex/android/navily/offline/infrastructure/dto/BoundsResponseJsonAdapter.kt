/*
 * Converts a BoundsResponse to and from a JSON object with the keys northEastCorner and
 * southWestCorner. Both corners go through one LocationCoordinate adapter that is fetched from
 * Moshi once, at construction. Reading stores each key in a nullable local and builds the object
 * only after the JSON object closes, so the keys may come in any order and a repeated key keeps
 * its last value. Writing always emits both keys in a fixed order.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.galrabex.android.navily.model.LocationCoordinate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the [BoundsResponse].
 *
 * @property options The JSON field names and options of their value.
 * @property locationCoordinateAdapter The JSON adapter used to convert the [BoundsResponse.northEastCorner] or
 * [BoundsResponse.southWestCorner] value.
 */
@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UnusedImport",
)
class BoundsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BoundsResponse>() {
  /**
   * Each name's position in this list is the index that selectName returns, so 0 maps to
   * northEastCorner and 1 to southWestCorner in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("northEastCorner",
      "southWestCorner")

  private val locationCoordinateAdapter: JsonAdapter<LocationCoordinate> =
      moshi.adapter(LocationCoordinate::class.java, emptySet(), "northEastCorner")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BoundsResponse").append(')') }

  override fun fromJson(reader: JsonReader): BoundsResponse {
    var northEastCorner: LocationCoordinate? = null
    var southWestCorner: LocationCoordinate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here as an unexpected-null error, not later as a
        // missing-property error.
        0 -> northEastCorner = locationCoordinateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("northEastCorner", "northEastCorner", reader)
        1 -> southWestCorner = locationCoordinateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("southWestCorner", "southWestCorner", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well keeps the reader on the next key, so unrecognised fields
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws here. For example,
    // {"northEastCorner":{...}} on its own fails on southWestCorner.
    return BoundsResponse(
        northEastCorner = northEastCorner ?: throw Util.missingProperty("northEastCorner",
            "northEastCorner", reader),
        southWestCorner = southWestCorner ?: throw Util.missingProperty("southWestCorner",
            "southWestCorner", reader)
    )
  }

  /**
   * A null value throws before anything is written to the writer.
   */
  override fun toJson(writer: JsonWriter, value: BoundsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northEastCorner")
    locationCoordinateAdapter.toJson(writer, value.northEastCorner)
    writer.name("southWestCorner")
    locationCoordinateAdapter.toJson(writer, value.southWestCorner)
    writer.endObject()
  }
}
