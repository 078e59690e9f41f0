/*
 * Converts BookablePortSummary to and from JSON by hand, delegating each field to a Moshi adapter
 * that the constructor fetches once. Reading walks the object's keys and matches each one against
 * a fixed option list by index. It keeps decoded values in nullable locals until the object
 * closes, and only then builds the data class, so a missing required key is reported after the
 * whole object has been consumed. Writing emits all eight keys in one fixed order, using their
 * JSON spellings, and the same intAdapter serves both id and commentsCount.
 */
package com.galrabex.android.navily.model.port

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookablePortSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<BookablePortSummary>() {
    /**
     * Positions in this list are the branch numbers used in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "coordinate", "rating", "commentsCount", "media", "distance", "price"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val locationCoordinateAdapter: JsonAdapter<LocationCoordinate> =
        moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinates")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "evaluationRating")
    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(
        Media::class.java, emptySet(), "preview"
    )
    private val distanceAdapter: JsonAdapter<Distance> = moshi.adapter(
        Distance::class.java, emptySet(), "distanceToCurrentLookingPort"
    )
    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(), "bookingPrice")

    /**
     * Capacity 41 is the exact output length: 21 characters of "GeneratedJsonAdapter(", 19 of
     * "BookablePortSummary" and one closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("BookablePortSummary").append(')').toString()

    override fun fromJson(reader: JsonReader): BookablePortSummary {
        // Locals start null so that, after the loop, a null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var id: Int? = null
        var evaluationRating: Float? = null
        var commentTotalCount: Int? = null
        var name: String? = null
        var coordinates: LocationCoordinate? = null
        var preview: Media? = null
        var distance: Distance? = null
        var bookingPrice: Price? = null
        reader.beginObject()
        // selectName returns the option index of a known key or -1 for any other key; an explicit
        // JSON null on a required key throws at once instead of waiting for the missing-property
        // check.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            2 -> coordinates = locationCoordinateAdapter.fromJson(
                reader
            ) ?: throw Util.unexpectedNull("coordinates", "coordinate", reader)
            3 -> evaluationRating = floatAdapter.fromJson(
                reader
            ) ?: throw Util.unexpectedNull("evaluationRating", "rating", reader)
            4 -> commentTotalCount = intAdapter.fromJson(
                reader
            ) ?: throw Util.unexpectedNull("commentTotalCount", "commentsCount", reader)
            // preview has no null check, so an explicit null and an absent media key both leave it
            // null.
            5 -> preview = nullableMediaAdapter.fromJson(reader)
            6 -> distance = distanceAdapter.fromJson(
                reader
            ) ?: throw Util.unexpectedNull("distanceToCurrentLookingPort", "distance", reader)
            7 -> bookingPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingPrice", "price", reader)
            -1 -> {
                // On -1 the name is still unconsumed, so both it and its value are skipped to keep
                // the reader aligned on the next key.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Each required property that never appeared throws here, with an error naming both the
        // property and its JSON key.
        return BookablePortSummary(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinate", reader),
            evaluationRating = evaluationRating ?: throw Util.missingProperty("evaluationRating", "rating", reader),
            commentTotalCount = commentTotalCount ?: throw Util.missingProperty(
                "commentTotalCount", "commentsCount", reader
            ),
            preview = preview,
            distanceToCurrentLookingPort = distance ?: throw Util.missingProperty(
                "distanceToCurrentLookingPort", "distance", reader
            ),
            bookingPrice = bookingPrice ?: throw Util.missingProperty("bookingPrice", "price", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookablePortSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and a null preview is still
        // passed to its adapter instead of being skipped.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("coordinate")
        locationCoordinateAdapter.toJson(writer, value_.coordinates)
        writer.name("rating")
        floatAdapter.toJson(writer, value_.evaluationRating)
        writer.name("commentsCount")
        intAdapter.toJson(writer, value_.commentTotalCount)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.preview)
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distanceToCurrentLookingPort)
        writer.name("price")
        priceAdapter.toJson(writer, value_.bookingPrice)
        writer.endObject()
    }
}
