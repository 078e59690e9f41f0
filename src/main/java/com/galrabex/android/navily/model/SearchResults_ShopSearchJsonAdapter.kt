/*
 * Converts SearchResults.ShopSearch to and from a JSON object through Moshi, handing each property
 * to a sub-adapter that the constructor gets once from the Moshi instance. fromJson gathers values
 * into nullable locals in whatever order the keys arrive and skips keys it does not know. It
 * builds the object only after the closing brace. Every property except media must be present and
 * non-null, or a JsonDataException is thrown. toJson writes a name for all seven properties in a
 * fixed order and passes media through even when it is null.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResults_ShopSearchJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResults.ShopSearch>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rating", "counts",
        "media", "category", "coordinate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "rating")

    private val countsAdapter: JsonAdapter<SearchResults.ShopSearch.Counts> =
            moshi.adapter(SearchResults.ShopSearch.Counts::class.java, emptySet(), "counts")

    /**
     * Unlike the other sub-adapters, its result is never null-checked, so a JSON null or an absent
     * "media" key leaves media as null.
     */
    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
        emptySet(), "media")

    private val categoryAdapter: JsonAdapter<Shop.Category> =
            moshi.adapter(Shop.Category::class.java, emptySet(), "category")

    private val locationCoordinateAdapter: JsonAdapter<LocationCoordinate> =
            moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

    override fun toString(): String {
    return StringBuilder(46).append("GeneratedJsonAdapter(").append("SearchResults.ShopSearch")
            .append(')').toString()
}

    override fun fromJson(reader: JsonReader): SearchResults.ShopSearch {
        // null here means "not seen yet"; if a key appears twice, the later value overwrites the
        // earlier one.
        var id: Int? = null
        var name: String? = null
        var rating: Float? = null
        var counts: SearchResults.ShopSearch.Counts? = null
        var media: Media? = null
        var category: Shop.Category? = null
        var coordinate: LocationCoordinate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once with the reader's path,
                // rather than waiting for the missing-property check at the end.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> rating = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                        "rating", reader)
                3 -> counts = countsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts",
                        "counts", reader)
                // No elvis here, so null passes straight into the constructor.
                4 -> media = nullableMediaAdapter.fromJson(reader)
                5 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category", "category", reader)
                6 -> coordinate = locationCoordinateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("coordinate", "coordinate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: the name and then its whole value, so for
                    // {"id":1,"extra":[1,2]} the array is skipped and reading resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so an absent key is reported once the
        // whole object has been read.
        return SearchResults.ShopSearch(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
            media = media,
            category = category ?: throw Util.missingProperty("category", "category", reader),
            coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResults.ShopSearch?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as JSON null; the message points
            // to nullSafe() for callers who need that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("rating")
        floatAdapter.toJson(writer, value_.rating)
        writer.name("counts")
        countsAdapter.toJson(writer, value_.counts)
        writer.name("media")
        // media goes through the same path as the other fields, and a null value is handed to the
        // nullable adapter unchanged.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("coordinate")
        locationCoordinateAdapter.toJson(writer, value_.coordinate)
        writer.endObject()
    }
}
