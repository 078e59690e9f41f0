/*
 * Converts a Country to and from a JSON object with the keys id, code, name and regions, passing
 * each value to an adapter fetched from Moshi at construction. The regions adapter is built for
 * the parameterized type List<Country.Region>. fromJson collects values into locals and records in
 * mask0 whether regions was read. When regions was read, it calls the Country constructor
 * directly. Otherwise it calls, through reflection, a constructor that takes that mask and a
 * marker, so Country supplies its own default for regions. That reflected constructor is cached
 * between calls in constructorRef.
 */
package com.galrabex.android.navily.model.region

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "regions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val listOfRegionAdapter: JsonAdapter<List<Country.Region>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country.Region::class.java),
      emptySet(), "regions")

  /**
   * Volatile so that a constructor looked up on one thread is visible to the others; a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Country>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "Country" + ")"

  override fun fromJson(reader: JsonReader): Country {
    var id: Int? = null
    var code: String? = null
    var name: String? = null
    var regions: List<Country.Region>? = null
    // All bits start set, and each set bit marks a parameter that was not read; only reading
    // regions clears bit 3 (0x8).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For id, code and name, an explicit JSON null throws here, and a key that never appears
          // throws missingProperty later, on either construction path.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          regions = listOfRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions", "regions", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With regions present, mask0 is -1 and not 8, which is 0xfffffff7, so every value is known
    // and the plain constructor runs; without regions, mask0 stays -1 and the reflective branch
    // runs.
    if (mask0 == 0xfffffff7.toInt()) {
      return Country(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          regions = regions as List<Country.Region>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The looked-up signature is the four properties, then an int mask, then the marker type,
        // matching the arguments passed below.
        localConstructor = Country::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // regions is null on this path and its mask bit is still set, which tells the constructor to
      // fill in its default value.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          regions,
      mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Country?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written in the same fixed order.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("regions")
    listOfRegionAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }
}
