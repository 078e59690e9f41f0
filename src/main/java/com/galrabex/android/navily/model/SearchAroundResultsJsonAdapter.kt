/*
 * Converts SearchAroundResults to and from a JSON object holding items and users lists. fromJson
 * records in a bit mask which keys were read. When both keys are present it calls the normal
 * constructor. Otherwise it calls the Kotlin defaults constructor through reflection, so a missing
 * list takes its declared default. The reflected constructor is looked up once and cached in
 * constructorRef.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchAroundResultsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchAroundResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "users")

  private val listOfSearchItemAdapter: JsonAdapter<List<SearchItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchItem::class.java),
      emptySet(), "items")

  private val listOfUserAdapter: JsonAdapter<List<User>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "users")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchAroundResults").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchAroundResults {
    var items: List<SearchItem>? = null
    var users: List<User>? = null

    // A set bit marks a parameter that is still unset: bit 0 for items and bit 1 for users. All
    // higher bits stay 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected because both lists are non-null; only an absent key
          // falls back to the default.
          items = listOfSearchItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          users = listOfUserAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("users", "users", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. For example, input with only items gives
    // 0xfffffffd, so the reflective path runs and users takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchAroundResults(
          items = items!!,
          users = users!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchAroundResults> =
          this.constructorRef ?: SearchAroundResults::class.java.getDeclaredConstructor(
          List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the defaults constructor which arguments to replace with defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          items,
          users,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchAroundResults?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfSearchItemAdapter.toJson(writer, value_.items)
    writer.name("users")
    listOfUserAdapter.toJson(writer, value_.users)
    writer.endObject()
  }

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchAroundResults>? = null
}
