/*
 * Converts Country.Counts to and from a JSON object with four optional integer keys (ports,
 * moorings, comments, medias), all read and written through one nullable Int adapter. An explicit
 * JSON null is accepted and kept as null rather than rejected. fromJson clears one mask bit for
 * each key it sees. Only when all four keys were seen does it call the constructor directly;
 * otherwise it uses a reflected constructor that takes the mask, so absent keys get the defaults
 * of Country.Counts.
 */
package com.galrabex.android.navily.model.region

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Country_CountsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country.Counts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ports", "moorings", "comments",
      "medias")

  /**
   * Uses the boxed Int type, so a JSON null reads as Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ports")

  @Volatile
  private var constructorRef: Constructor<Country.Counts>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "Country.Counts" + ")"

  override fun fromJson(reader: JsonReader): Country.Counts {
    var ports: Int? = null
    var moorings: Int? = null
    var comments: Int? = null
    var medias: Int? = null
    // Bits 0 to 3 stand for ports, moorings, comments and medias. A cleared bit means the key was
    // read, even when its value was null, so an explicit null overrides a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ports = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          moorings = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          comments = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          medias = nullableIntAdapter.fromJson(reader)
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
    // For example, with only ports and medias present, -1 and not 1 and not 8 gives 0xfffffff6,
    // which is not 0xfffffff0, so the reflective path runs with bits 1 and 2 still set.
    if (mask0 == 0xfffffff0.toInt()) {
      return Country.Counts(
          ports = ports,
          moorings = moorings,
          comments = comments,
          medias = medias
      )
    } else {
      // Concurrent first calls may each look up the constructor and store an equivalent result.
      val localConstructor: Constructor<Country.Counts> = this.constructorRef ?:
          Country.Counts::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent fields are passed as null placeholders, and the mask bits still set for them tell
      // the constructor to use its defaults instead.
      return localConstructor.newInstance(
          ports,
          moorings,
          comments,
          medias,
      mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Country.Counts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are handed to the nullable adapter in a fixed order rather than skipped here.
    writer.beginObject()
    writer.name("ports")
    nullableIntAdapter.toJson(writer, value_.ports)
    writer.name("moorings")
    nullableIntAdapter.toJson(writer, value_.moorings)
    writer.name("comments")
    nullableIntAdapter.toJson(writer, value_.comments)
    writer.name("medias")
    nullableIntAdapter.toJson(writer, value_.medias)
    writer.endObject()
  }
}
