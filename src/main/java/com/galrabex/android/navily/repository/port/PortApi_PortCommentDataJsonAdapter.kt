/*
 * Converts between port comment JSON and PortApi.PortCommentData. It reads the text message and
 * the five rating fields as required values, and stop_id as an optional nullable one. fromJson
 * collects each field into a local, then builds the object. When stop_id was seen, it calls the
 * primary constructor directly. Otherwise it looks up a constructor that takes a defaults bitmask,
 * caches it in constructorRef, and calls it. toJson writes all seven keys in a fixed order.
 */
package com.galrabex.android.navily.repository.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PortApi_PortCommentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortApi.PortCommentData>() {
  /**
   * selectName returns the position of the matched key in this list, so the order here must match
   * the numbered branches in fromJson: message is 0 and stop_id is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "rating_welcoming",
      "rating_cleanliness", "rating_services", "rating_shops", "rating_tourism", "stop_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * One adapter for non-null Int, shared by all five rating fields; fromJson rejects a null it
   * returns with unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "ratingWelcoming")

  /**
   * Uses the boxed Integer type so a JSON null for stop_id comes back as Kotlin null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "stopId")

  @Volatile
  private var constructorRef: Constructor<PortApi.PortCommentData>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PortApi.PortCommentData").append(')') }

  override fun fromJson(reader: JsonReader): PortApi.PortCommentData {
    var message: String? = null
    var ratingWelcoming: Int? = null
    var ratingCleanliness: Int? = null
    var ratingServices: Int? = null
    var ratingShops: Int? = null
    var ratingTourism: Int? = null
    var stopId: Int? = null
    // Bitmask of parameters that should take their default value, starting with every bit set;
    // only bit 6 (0x40, stopId, the seventh parameter) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null throws unexpectedNull, while a key that never appears
        // throws missingProperty after the loop; if a key repeats, the last value wins.
        0 -> message =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                reader)
        1 -> ratingWelcoming = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ratingWelcoming", "rating_welcoming", reader)
        2 -> ratingCleanliness = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ratingCleanliness", "rating_cleanliness", reader)
        3 -> ratingServices = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ratingServices", "rating_services", reader)
        4 -> ratingShops = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ratingShops", "rating_shops", reader)
        5 -> ratingTourism = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ratingTourism", "rating_tourism", reader)
        // An explicit "stop_id": null still clears bit 6, so stopId becomes null rather than its
        // default.
        6 -> {
          stopId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With stop_id read, mask0 is -1 with 0x40 cleared, which is 0xffffffbf, and the plain
    // constructor is enough; with stop_id absent, mask0 stays -1 and the path below is taken.
    if (mask0 == 0xffffffbf.toInt()) {
      // All defaulted parameters were provided, so the primary constructor is called directly
      return PortApi.PortCommentData(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          ratingWelcoming = ratingWelcoming ?: throw
              Util.missingProperty("ratingWelcoming", "rating_welcoming", reader),
          ratingCleanliness = ratingCleanliness ?: throw
              Util.missingProperty("ratingCleanliness", "rating_cleanliness", reader),
          ratingServices = ratingServices ?: throw
              Util.missingProperty("ratingServices", "rating_services", reader),
          ratingShops = ratingShops ?: throw Util.missingProperty("ratingShops", "rating_shops",
              reader),
          ratingTourism = ratingTourism ?: throw
              Util.missingProperty("ratingTourism", "rating_tourism", reader),
          stopId = stopId
      )
    }
    // Reflection required because some parameters were absent
    val localConstructor = this.constructorRef ?:
        PortApi.PortCommentData::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the looked-up signature: the six required values, stopId (null when
    // absent), the mask with bit 6 set so the constructor fills stopId from its default, and null
    // for the marker parameter.
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        ratingWelcoming ?: throw Util.missingProperty("ratingWelcoming", "rating_welcoming",
        reader),
        ratingCleanliness ?: throw Util.missingProperty("ratingCleanliness", "rating_cleanliness",
        reader),
        ratingServices ?: throw Util.missingProperty("ratingServices", "rating_services", reader),
        ratingShops ?: throw Util.missingProperty("ratingShops", "rating_shops", reader),
        ratingTourism ?: throw Util.missingProperty("ratingTourism", "rating_tourism", reader),
        stopId,
        mask0,
        null
    )
  }

  /**
   * Writes every property under its snake_case key; a null value_ is rejected rather than written,
   * so callers needing nulls must wrap the adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PortApi.PortCommentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("rating_welcoming")
    intAdapter.toJson(writer, value_.ratingWelcoming)
    writer.name("rating_cleanliness")
    intAdapter.toJson(writer, value_.ratingCleanliness)
    writer.name("rating_services")
    intAdapter.toJson(writer, value_.ratingServices)
    writer.name("rating_shops")
    intAdapter.toJson(writer, value_.ratingShops)
    writer.name("rating_tourism")
    intAdapter.toJson(writer, value_.ratingTourism)
    writer.name("stop_id")
    // A null stopId goes through nullValue, and by default Moshi's JsonWriter drops the stop_id
    // pair unless serializeNulls is enabled.
    nullableIntAdapter.toJson(writer, value_.stopId)
    writer.endObject()
  }
}
