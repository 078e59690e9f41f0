/*
 * Reads and writes SearchResults.ShopSearch.Counts, whose two nullable Int fields, likes and
 * comments, are filled by one shared adapter. While reading, mask0 records which keys actually
 * appeared. If both appeared, the normal constructor is called. Otherwise the class's synthetic
 * defaults constructor is found by reflection and given the mask, so each absent field takes its
 * declared default. That reflected constructor is cached in constructorRef after the first lookup.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResults_ShopSearch_CountsJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchResults.ShopSearch.Counts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("likes", "comments")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "likes")

    override fun toString(): String {
    return StringBuilder(53).append("GeneratedJsonAdapter(").append("SearchResults.ShopSearch.Counts")
        .append(')').toString()
}

    override fun fromJson(reader: JsonReader): SearchResults.ShopSearch.Counts {
        var likes: Int? = null
        var comments: Int? = null
        // Starts with all bits set: bit 0 stands for likes and bit 1 for comments, and a set bit
        // means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe; this also happens when the JSON
                    // value is null, which keeps null instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    comments = nullableIntAdapter.fromJson(reader)
                    // Clears bit 1; after both keys mask0 is 0xfffffffc.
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
        // Only the value with both low bits cleared takes the direct path; with only "likes"
        // present, mask0 is 0xfffffffe and bit 1 sends comments to its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SearchResults.ShopSearch.Counts(
                    likes = likes,
                    comments = comments
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchResults.ShopSearch.Counts> =
                    this.constructorRef ?:
                SearchResults.ShopSearch.Counts::class.java.getDeclaredConstructor(
                        java.lang.Integer::class.java, java.lang.Integer::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the lookup signature: the two values, the mask, then null for
            // the marker parameter.
            localConstructor.newInstance(
                    likes,
                    comments,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Volatile makes a cached constructor visible to other threads; if two threads race, both do
     * the same lookup and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResults.ShopSearch.Counts>? = null

    override fun toJson(writer: JsonWriter, value_: SearchResults.ShopSearch.Counts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("likes")
        // The null-handling adapter is used for both fields, so a null count is passed through
        // unchanged.
        nullableIntAdapter.toJson(writer, value_.likes)
        writer.name("comments")
        nullableIntAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
