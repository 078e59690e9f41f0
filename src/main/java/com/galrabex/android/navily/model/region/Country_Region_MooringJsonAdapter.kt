/*
 * Converts Country.Region.Mooring to and from JSON with Moshi in the same pattern as the Region
 * adapter. Property adapters are built once, and a read loop stores values in locals while
 * clearing a mask bit for each defaultable property it sees. The result then comes from either the
 * primary constructor or a cached reflective default-argument constructor. id, rating and counts
 * are required and non-null, while name, media and coordinate are nullable and have defaults.
 * toJson writes all six properties in a fixed order.
 */
package com.galrabex.android.navily.model.region

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Country_Region_MooringJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country.Region.Mooring>() {
  /**
   * Filled on the first read that omits name, media or coordinate, then reused by later reads.
   */
  @Volatile
  private var constructorRef: Constructor<Country.Region.Mooring>? = null

  /**
   * selectName returns the index in this list, so "coordinate" arrives as case 4 and "counts" as
   * case 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rating", "media",
      "coordinate", "counts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Adapter for the primitive float: rating must be a JSON number, and a JSON null is rejected in
   * the read loop.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "rating")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
      emptySet(), "media")

  private val nullableLocationCoordinateAdapter:
      JsonAdapter<LocationCoordinate?> =
      moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

  private val countsAdapter: JsonAdapter<Country.Counts> = moshi.adapter(Country.Counts::class.java,
      emptySet(), "counts")

  override fun toString(): String = "GeneratedJsonAdapter(Country.Region.Mooring)"

  override fun fromJson(reader: JsonReader): Country.Region.Mooring {
    // Cleared bits mark parameters that were read; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var rating: Float? = null
    var media: Media? = null
    var coordinate: LocationCoordinate? = null
    var counts: Country.Counts? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Required values throw unexpectedNull on an explicit JSON null, and missingProperty after
        // the loop when the key never appeared.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          // Even a JSON null clears bit 1, so it overrides whatever default name has.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> rating = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
            "rating", reader)
        3 -> {
          media = nullableMediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          coordinate = nullableLocationCoordinateAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> counts = countsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts",
            "counts", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffe5 keeps bits 0, 2 and 5 set (id, rating, counts) and has bits 1, 3 and 4 clear. A
    // payload without "media" leaves bit 3 set, giving 0xffffffed, and takes the reflective path.
    if (mask0 == 0xffffffe5.toInt()) {
      // All optional parameters were read, so the primary constructor can be used.
      return Country.Region.Mooring(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
          media = media,
          coordinate = coordinate,
          counts = counts ?: throw Util.missingProperty("counts", "counts", reader)
      )
    } else {
      // The parameter types must match the synthetic constructor exactly: the six properties with
      // primitives for id and rating, then the int mask and the marker class.
      val localConstructor: Constructor<Country.Region.Mooring> = this.constructorRef
          ?: Country.Region.Mooring::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Float::class.javaPrimitiveType, Media::class.java,
          LocationCoordinate::class.java, Country.Counts::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // name, media and coordinate are passed as read; the constructor swaps in defaults for those
      // whose bit is still set.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          rating ?: throw Util.missingProperty("rating", "rating", reader),
          media,
          coordinate,
          counts ?: throw Util.missingProperty("counts", "counts", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Country.Region.Mooring?) {
    // Mirrors the Region adapter: a null Mooring is refused unless this adapter is wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, and null name, media and coordinate are
    // passed to the writer as well.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("rating")
    floatAdapter.toJson(writer, value_.rating)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("coordinate")
    nullableLocationCoordinateAdapter.toJson(writer, value_.coordinate)
    writer.name("counts")
    countsAdapter.toJson(writer, value_.counts)
    writer.endObject()
  }
}
