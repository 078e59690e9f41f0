/*
 * Reads and writes Paging<T> JSON by hand, passing the list, links and meta values to adapters
 * fetched from Moshi once at construction. Keys are matched by their position in the options
 * table, so the when-branches in fromJson must follow its order. A required field that is null or
 * absent throws instead of taking a default.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * types holds the type argument for T; for example, [String::class.java] makes the data adapter
 * handle List<String>.
 */
class PagingJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Paging<T>>() {
    init {
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    /**
     * selectName returns the index in this table: 0 for data, 1 for links, 2 for meta, and -1 for
     * unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "links", "meta")

    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, types[0]),
        emptySet(), "data")

    private val nullablePagingLinksAdapter: JsonAdapter<Paging.PagingLinks?> =
        moshi.adapter(Paging.PagingLinks::class.java, emptySet(), "links")

    private val pagingMetaAdapter: JsonAdapter<Paging.PagingMeta> =
        moshi.adapter(Paging.PagingMeta::class.java, emptySet(), "meta")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Paging").append(')')
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun fromJson(reader: JsonReader): Paging<T> {
        reader.beginObject()
        var data_: List<T>? = null
        var links: Paging.PagingLinks? = null
        var meta: Paging.PagingMeta? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data throws at once; a key that appears twice keeps its last
                // value.
                0 -> data_ = listOfTNullableAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                // links may be null or absent, and in both cases it stays null.
                1 -> links = nullablePagingLinksAdapter.fromJson(reader)
                2 -> meta = pagingMetaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing data or meta keys are found only after the whole object has been read.
        return Paging(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            links = links,
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Paging<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfTNullableAnyAdapter.toJson(writer, value_.data)
        // The links name is always written, whether or not value_.links is null.
        writer.name("links")
        nullablePagingLinksAdapter.toJson(writer, value_.links)
        writer.name("meta")
        pagingMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
