/*
 * Converts Country.Region to and from JSON objects through Moshi, delegating each property to a
 * type-specific adapter that is obtained once from the Moshi instance at construction. Reading
 * walks the object's names, stores each recognised value in a local, and records in a bitmask
 * which defaultable properties were present. Required values (id, name, media) and the non-null
 * lists are checked as they arrive. When every defaultable property is present the primary
 * constructor is called directly; otherwise a reflective default-argument constructor is looked
 * up, kept in constructorRef and given the mask. Writing emits all ten properties in a fixed
 * order.
 */
package com.galrabex.android.navily.model.region

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Country_RegionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country.Region>() {
  @Volatile
  private var constructorRef: Constructor<Country.Region>? = null

  /**
   * selectName returns a name's index in this list, and that index is the case number in fromJson;
   * for example "description" arrives as case 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "coordinate",
      "countryCode", "media", "counts", "country", "description", "moorings", "ports")

  /**
   * The third argument names the property for Moshi's messages when no adapter can be found for
   * the type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableLocationCoordinateAdapter:
      JsonAdapter<LocationCoordinate?> =
      moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

  /**
   * Shared by countryCode and description, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "countryCode")

  private val mediaAdapter: JsonAdapter<Media> = moshi.adapter(Media::class.java, emptySet(),
      "media")

  private val nullableCountsAdapter: JsonAdapter<Country.Counts?> =
      moshi.adapter(Country.Counts::class.java, emptySet(), "counts")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter(Country::class.java, emptySet(), "country")

  private val listOfMooringAdapter: JsonAdapter<List<Country.Region.Mooring>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Country.Region.Mooring::class.java), emptySet(), "moorings")

  private val listOfPortAdapter: JsonAdapter<List<Country.Region.Port>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country.Region.Port::class.java),
      emptySet(), "ports")

  override fun toString(): String = "GeneratedJsonAdapter(Country.Region)"

  override fun fromJson(reader: JsonReader): Country.Region {
    // Cleared bits mark parameters that were read; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var coordinate: LocationCoordinate? = null
    var countryCode: String? = null
    var media: Media? = null
    var counts: Country.Counts? = null
    var country: Country? = null
    var description: String? = null
    var moorings: List<Country.Region.Mooring>? = null
    var ports: List<Country.Region.Port>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // id, name and media have no constructor default, so their mask bits stay set; a JSON null
        // fails here at once with unexpectedNull, while an absent key fails after the loop with
        // missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          coordinate = nullableLocationCoordinateAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null replaces the constructor
          // default; only an absent key keeps the default.
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        5 -> {
          counts = nullableCountsAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          country = nullableCountryAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // moorings and ports may be omitted but not null: a null value throws here, and only
          // absence lets the default apply.
          moorings = listOfMooringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("moorings", "moorings", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          ports = listOfPortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ports",
              "ports", reader)
          mask0 = mask0 and 0x200.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffc13 has only bits 0, 1 and 4 set among the ten parameter bits (id, name, media), so
    // equality holds exactly when bits 2, 3 and 5 to 9 were all cleared. If ports was absent, bit
    // 9 stays set, the mask is 0xfffffe13, and the else branch runs.
    if (mask0 == 0xfffffc13.toInt()) {
      // All optional parameters were read, so the primary constructor can be used.
      return Country.Region(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          coordinate = coordinate,
          countryCode = countryCode,
          media = media ?: throw Util.missingProperty("media", "media", reader),
          counts = counts,
          country = country,
          description = description,
          moorings = moorings as List<Country.Region.Mooring>,
          ports = ports as List<Country.Region.Port>
      )
    } else {
      // Kotlin's default-argument constructor takes the ten parameters, then the int mask and a
      // DefaultConstructorMarker, and substitutes the declared default for each defaultable
      // parameter whose bit is set.
      val localConstructor: Constructor<Country.Region> = this.constructorRef
          ?: Country.Region::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, LocationCoordinate::class.java, String::class.java, Media::class.java,
          Country.Counts::class.java, Country::class.java, String::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required values are still checked here; for a defaultable parameter whose mask bit is set,
      // the value passed is replaced by its default, so a null moorings from an absent key becomes
      // the declared default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          coordinate,
          countryCode,
          media ?: throw Util.missingProperty("media", "media", reader),
          counts,
          country,
          description,
          moorings,
          ports,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Country.Region?) {
    // Null is refused rather than written; wrapping this adapter with nullSafe() makes it emit a
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null optional ones; whether a name with a null value
    // appears in the output is decided by the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("coordinate")
    nullableLocationCoordinateAdapter.toJson(writer, value_.coordinate)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("counts")
    nullableCountsAdapter.toJson(writer, value_.counts)
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("moorings")
    listOfMooringAdapter.toJson(writer, value_.moorings)
    writer.name("ports")
    listOfPortAdapter.toJson(writer, value_.ports)
    writer.endObject()
  }
}
