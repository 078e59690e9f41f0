/*
 * Converts SearchItem.Counts, which has five nullable counters, to and from JSON. fromJson tracks
 * in a bit mask which of the five keys appeared. When all five appear it calls the constructor
 * directly; otherwise it reflectively calls the defaults constructor, so absent counters take
 * their declared defaults. One nullable Int adapter serves every field, and the reflected
 * constructor is cached in constructorRef after first use.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchItem_CountsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchItem.Counts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("likes", "comments", "moorings",
      "ports", "medias")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "likes")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchItem.Counts").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchItem.Counts {
    var likes: Int? = null
    var comments: Int? = null
    var moorings: Int? = null
    var ports: Int? = null
    var medias: Int? = null

    // Bits 0 to 4 stand for likes, comments, moorings, ports and medias, in that order; a cleared
    // bit means that key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null replaces
          // the default instead of falling back to it.
          likes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          comments = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          moorings = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          ports = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          medias = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its low five bits cleared. For example, if only likes and ports are
    // present, the mask is -1 and ~1 and ~8 = 0xfffffff6, so the reflective path is taken.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchItem.Counts(
          likes = likes,
          comments = comments,
          moorings = moorings,
          ports = ports,
          medias = medias
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchItem.Counts> =
          this.constructorRef ?: SearchItem.Counts::class.java.getDeclaredConstructor(
          Integer::class.javaObjectType, Integer::class.javaObjectType,
          Integer::class.javaObjectType, Integer::class.javaObjectType,
          Integer::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The arguments follow the parameter order of the defaults constructor: the five counters,
      // then the mask, then null for the marker.
      localConstructor.newInstance(
          likes,
          comments,
          moorings,
          ports,
          medias,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchItem.Counts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written in a fixed order; whether null counters appear as values depends
    // on how the writer handles nulls.
    writer.beginObject()
    writer.name("likes")
    nullableIntAdapter.toJson(writer, value_.likes)
    writer.name("comments")
    nullableIntAdapter.toJson(writer, value_.comments)
    writer.name("moorings")
    nullableIntAdapter.toJson(writer, value_.moorings)
    writer.name("ports")
    nullableIntAdapter.toJson(writer, value_.ports)
    writer.name("medias")
    nullableIntAdapter.toJson(writer, value_.medias)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<SearchItem.Counts>? = null
}
