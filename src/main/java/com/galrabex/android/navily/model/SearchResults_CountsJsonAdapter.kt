/*
 * Maps JSON objects to Counts and back, in the same way as the SearchResults adapter. Keys are
 * matched by their position in options, and all six integers are read through one shared Int
 * adapter. A bit mask records which keys appeared: a full set goes to the primary constructor, and
 * any gap goes through a cached reflective constructor that takes the mask.
 */
package com.galrabex.android.navily.model

import com.galrabex.android.navily.model.SearchResults.Counts
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchResults_CountsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Counts>() {
  /**
   * 42 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchResults.Counts").append(')') }

  /**
   * Here users comes before places, so users is branch 2 and places is branch 3; this list, the
   * branches and the constructor order must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ports", "moorings", "users",
      "places", "shops", "regions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "ports")

  @Volatile
  private var constructorRef: Constructor<Counts>? = null

  public override fun fromJson(reader: JsonReader): Counts {
    val result: Counts
    // Starts at 0 rather than null because the reflective call below passes these to primitive int
    // parameters, which cannot take null; the 0 is ignored wherever the mask bit stays set.
    var ports: Int? = 0
    var moorings: Int? = 0
    var users: Int? = 0
    var places: Int? = 0
    var shops: Int? = 0
    var regions: Int? = 0
    reader.beginObject()
    // Bits 0 to 5 stand for ports, moorings, users, places, shops and regions, in that order.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName leaves an unmatched name unconsumed.
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws, while a missing key leaves the value to the constructor's default.
          ports = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ports", "ports",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          moorings = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moorings",
              "moorings", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          users = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          places = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("places", "places",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          shops = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shops", "shops",
              reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          regions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions", "regions",
              reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        else -> {
          /*no-op*/
        }
      }
    }
    reader.endObject()
    // All six properties were present: use the primary constructor.
    if (mask0 == 0xffffffc0.toInt()) {
      result = Counts(
        ports!!, moorings!!, users!!, places!!, shops!!, regions!!)
    } else {
      val localConstructorRef = this.constructorRef
      // The parameters are six ints for the properties, one int for the mask, and the marker; with
      // only shops present, for example, mask0 is 0xffffffef and every other count takes its
      // default.
      val constructorToUse = localConstructorRef ?: Counts::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
          it }
      result = constructorToUse.newInstance(
          ports,
          moorings,
          users,
          places,
          shops,
          regions,
          mask0,
          null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: Counts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes users before places, matching the order in options.
    writer.beginObject()
    writer.name("ports")
    intAdapter.toJson(writer, value_.ports)
    writer.name("moorings")
    intAdapter.toJson(writer, value_.moorings)
    writer.name("users")
    intAdapter.toJson(writer, value_.users)
    writer.name("places")
    intAdapter.toJson(writer, value_.places)
    writer.name("shops")
    intAdapter.toJson(writer, value_.shops)
    writer.name("regions")
    intAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }
}
