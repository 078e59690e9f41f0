/*
 * Converts CountrySosInfo to and from JSON for Moshi. fromJson records in a bitmask which of the
 * five keys appeared. When all five were present it calls the primary constructor; when any were
 * missing it calls a defaults-aware constructor found by reflection and cached in constructorRef.
 * toJson writes all five keys in a fixed order.
 */
package com.galrabex.android.navily.model.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CountrySosInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CountrySosInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
      "emergencyPhone", "vhf")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Volatile so a constructor looked up on one thread is visible to others. Concurrent first calls
   * may each look it up and store it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CountrySosInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CountrySosInfo)"

  override fun fromJson(reader: JsonReader): CountrySosInfo {
    var id: Int? = null
    var code: String? = null
    var name: String? = null
    var emergencyPhone: String? = null
    var vhf: String? = null
    reader.beginObject()
    // A bit still set means the matching field was absent, so its default applies.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          emergencyPhone = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          vhf = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all five keys are present, only the low five bits are cleared, giving exactly
    // 0xffffffe0. If only id and code arrive, mask is 0xfffffffc, so the else branch passes it on
    // and the constructor applies defaults for name, emergencyPhone and vhf.
    return if (mask == 0xffffffe0.toInt()) {
      CountrySosInfo(
          id = id,
          code = code,
          name = name,
          emergencyPhone = emergencyPhone,
          vhf = vhf
      )
    } else {
      // On first use, looks up the constructor whose parameters are the five values, an Int mask
      // and a marker, then reuses it from constructorRef.
      val localConstructor: Constructor<CountrySosInfo> = this.constructorRef ?:
          CountrySosInfo::class.java.getDeclaredConstructor(
          java.lang.Integer::class.java,
          java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // arguments to replace with their defaults.
      localConstructor.newInstance(
          id,
          code,
          name,
          emergencyPhone,
          vhf,
          mask,
          null
      )
    }
  }

  /**
   * Throws rather than writing JSON null, so null values must go through a nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: CountrySosInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("emergencyPhone")
    nullableStringAdapter.toJson(writer, value_.emergencyPhone)
    writer.name("vhf")
    nullableStringAdapter.toJson(writer, value_.vhf)
    writer.endObject()
  }
}
