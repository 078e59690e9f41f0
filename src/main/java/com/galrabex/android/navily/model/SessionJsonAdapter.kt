/*
 * Converts Session objects to and from JSON objects keyed id, token and useProdDomain, using one
 * Moshi adapter per value type. fromJson takes keys in any order, skips unknown keys, and rejects
 * nulls or missing required keys. It also records in a bit mask whether useProdDomain appeared.
 * That mask picks either the plain constructor or a defaults constructor found by reflection and
 * cached across calls.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Session>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that the when branches in fromJson
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "token", "useProdDomain")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "useProdDomain")

  @Volatile
  private var constructorRef: Constructor<Session>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Session").append(')') }

  override fun fromJson(reader: JsonReader): Session {
    var id: Int? = null
    var token: String? = null
    var useProdDomain: Boolean? = false
    // A set bit means that parameter takes its default, so -1 starts with every parameter
    // defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so that key and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // A key given as JSON null fails here, while a key never seen fails later as missing.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
        }
        2 -> {
          useProdDomain = booleanAdapter.fromJson(reader)
          if (useProdDomain == null) {
            throw Util.unexpectedNull("useProdDomain", "useProdDomain", reader)
          }
          // Clears bit 3 (value 8), so -1 becomes 0xfffffff7.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when useProdDomain was read, so the !! below cannot fail.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Session(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          token = token ?: throw Util.missingProperty("token", "token", reader),
          useProdDomain = useProdDomain!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          Session::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // With bit 3 still set, the constructor uses its own default for useProdDomain instead of
      // the false passed here.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          token ?: throw Util.missingProperty("token", "token", reader),
          /* hasJustBeenCreated */ null,
          useProdDomain,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Session?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("useProdDomain")
    booleanAdapter.toJson(writer, value_.useProdDomain)
    writer.endObject()
  }
}
