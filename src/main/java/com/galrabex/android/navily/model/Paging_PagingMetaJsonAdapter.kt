/*
 * Reads and writes Paging.PagingMeta as a JSON object with snake_case keys through Moshi. fromJson
 * gathers each known key into a local variable and skips unknown keys. It builds the object only
 * after endObject, so each required int is checked twice: once for an explicit null and once for
 * absence. toJson writes all seven keys in a fixed order. Both directions use the same per-type
 * adapters, which are created once in the constructor.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Paging_PagingMetaJsonAdapter(moshi: Moshi) : JsonAdapter<Paging.PagingMeta>() {
  /**
   * The order of the names here fixes the indices that selectName returns below. Reordering them
   * without renumbering the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "last_page",
      "per_page", "from", "to", "total", "path")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentPage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

  /**
   * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Paging.PagingMeta").append(')')
  }

  override fun fromJson(reader: JsonReader): Paging.PagingMeta {
    var currentPage: Int? = null
    var lastPage: Int? = null
    var perPage: Int? = null
    var from: Int? = null
    var to: Int? = null
    var total: Int? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the four required ints, a key given as JSON null fails here with unexpectedNull. A
        // key that is absent fails later with missingProperty.
        0 -> currentPage = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentPage", "current_page", reader)
        1 -> lastPage = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastPage", "last_page", reader)
        2 -> perPage = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("perPage", "per_page", reader)
        // from, to and path accept JSON null and simply stay null when their keys are missing.
        3 -> from = nullableIntAdapter.fromJson(reader)
        4 -> to = nullableIntAdapter.fromJson(reader)
        5 -> total = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("total", "total", reader)
        6 -> path = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed, so the order of keys in the input does
    // not matter.
    return Paging.PagingMeta(
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page",
            reader),
        lastPage = lastPage ?: throw Util.missingProperty("lastPage", "last_page", reader),
        perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
        from = from,
        to = to,
        total = total ?: throw Util.missingProperty("total", "total", reader),
        path = path
    )
  }

  override fun toJson(writer: JsonWriter, value_: Paging.PagingMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("last_page")
    intAdapter.toJson(writer, value_.lastPage)
    writer.name("per_page")
    intAdapter.toJson(writer, value_.perPage)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value_.from)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value_.to)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
