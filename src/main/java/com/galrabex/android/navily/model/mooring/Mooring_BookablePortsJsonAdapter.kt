/*
 * Converts Mooring.BookablePorts to and from a JSON object with nine keys, each optional and
 * nullable. Moshi supplies one child adapter per value type when this adapter is built, and both
 * fromJson and toJson hand every field to them. The float adapter serves distance, rating and
 * price, and the string adapter serves name and currency. Reading matches keys against a fixed
 * option table, and writing emits the same keys in the same order.
 */
package com.galrabex.android.navily.model.mooring

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Mooring_BookablePortsJsonAdapter(moshi: Moshi) :
  JsonAdapter<Mooring.BookablePorts>() {
  /**
   * Capacity 43 is exact: 21 prefix characters, 21 for the type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(")
      .append("Mooring.BookablePorts").append(')') }

  /**
   * Each name's position is the number selectName returns, so reordering this list without
   * renumbering the branches in fromJson would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "distance", "rating",
      "counts", "price", "currency", "media", "coordinate")

  /**
   * The boxed type is requested so that a JSON null decodes to null rather than failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "distance")

  private val nullableCountsAdapter: JsonAdapter<Mooring.BookablePorts.Counts?> =
      moshi.adapter(Mooring.BookablePorts.Counts::class.java, emptySet(), "counts")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
      emptySet(), "media")

  private val nullableLocationCoordinateAdapter: JsonAdapter<LocationCoordinate?> =
      moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

  public override fun fromJson(reader: JsonReader): Mooring.BookablePorts {
    // A key absent from the object leaves its property null instead of raising an error.
    var id: Int? = null
    var name: String? = null
    var distance: Float? = null
    var rating: Float? = null
    var counts: Mooring.BookablePorts.Counts? = null
    var price: Float? = null
    var currency: String? = null
    var media: Media? = null
    var coordinate: LocationCoordinate? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> distance = nullableFloatAdapter.fromJson(reader)
        3 -> rating = nullableFloatAdapter.fromJson(reader)
        4 -> counts = nullableCountsAdapter.fromJson(reader)
        5 -> price = nullableFloatAdapter.fromJson(reader)
        6 -> currency = nullableStringAdapter.fromJson(reader)
        7 -> media = nullableMediaAdapter.fromJson(reader)
        8 -> coordinate = nullableLocationCoordinateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value must be consumed too, or the next selectName would land on a
          // value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Mooring.BookablePorts(
        id = id,
        name = name,
        distance = distance,
        rating = rating,
        counts = counts,
        price = price,
        currency = currency,
        media = media,
        coordinate = coordinate,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Mooring.BookablePorts?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written, nulls included, though a null value may be dropped when the
    // writer's serializeNulls setting is off.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("distance")
    nullableFloatAdapter.toJson(writer, value_.distance)
    writer.name("rating")
    nullableFloatAdapter.toJson(writer, value_.rating)
    writer.name("counts")
    nullableCountsAdapter.toJson(writer, value_.counts)
    writer.name("price")
    nullableFloatAdapter.toJson(writer, value_.price)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("coordinate")
    nullableLocationCoordinateAdapter.toJson(writer, value_.coordinate)
    writer.endObject()
  }
}
