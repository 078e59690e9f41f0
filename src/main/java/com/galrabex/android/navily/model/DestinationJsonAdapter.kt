/*
 * Converts Destination objects to and from JSON objects with Moshi, handing each value to a
 * per-type adapter taken from the Moshi instance at construction. Reading matches each key against
 * a fixed name table and stores the value in a local variable. Once the object is closed, it
 * builds the Destination and fails if id, name, locationName, coordinate or zoom never appeared.
 * Writing always emits all seven keys in the same order as the name table.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DestinationJsonAdapter(moshi: Moshi) : JsonAdapter<Destination>() {
    /**
     * The order of these keys sets the indices that selectName returns (id is 0, media is 6), so
     * reordering them breaks the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "locationName", "coordinate", "distance", "zoom", "media")

    /**
     * Shared by id and zoom, the two Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    /**
     * Shared by name and locationName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val locationCoordinateAdapter: JsonAdapter<LocationCoordinate> =
            moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

    /**
     * Uses the boxed Double type so distance can be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "distance")

    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
            emptySet(), "media")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Destination").append(')')
    }

    /**
     * Values are gathered in nullable locals because keys may come in any order. If a key appears
     * more than once, its last value wins.
     */
    override fun fromJson(reader: JsonReader): Destination {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var locationName: String? = null
        var coordinate: LocationCoordinate? = null
        var distance: Double? = null
        var zoom: Int? = null
        var media: Media? = null
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null for a required field fails right away with that key's name,
                    // instead of failing later as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    locationName = stringAdapter.fromJson(reader)
                    if (locationName == null) {
                        throw Util.unexpectedNull("locationName",
                                "locationName", reader)
                    }
                }
                3 -> {
                    coordinate = locationCoordinateAdapter.fromJson(reader)
                    if (coordinate == null) {
                        throw Util.unexpectedNull("coordinate", "coordinate",
                                reader)
                    }
                }
                // Distance and media are optional, so a JSON null or an absent key leaves them
                // null without error.
                4 -> distance = nullableDoubleAdapter.fromJson(reader)
                5 -> {
                    zoom = intAdapter.fromJson(reader)
                    if (zoom == null) {
                        throw Util.unexpectedNull("zoom", "zoom", reader)
                    }
                }
                6 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the unknown name and its value keeps the reader aligned, so
                    // extra keys such as {"id":1,"extra":[1,2]} are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field that was never seen throws missingProperty here, after the whole
        // object has been read. For example, an input without "zoom" fails at this point even
        // though every other key parsed.
        return Destination(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                locationName = locationName ?: throw Util.missingProperty("locationName", "locationName", reader),
                coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
                distance = distance,
                zoom = zoom ?: throw Util.missingProperty("zoom", "zoom", reader),
                media = media
        )
    }

    /**
     * A null Destination is rejected. Callers that must write null need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Destination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("locationName")
        stringAdapter.toJson(writer, value_.locationName)
        writer.name("coordinate")
        locationCoordinateAdapter.toJson(writer, value_.coordinate)
        writer.name("distance")
        // A null distance is passed to the nullable adapter, and whether the key is kept then
        // depends on the writer's serializeNulls setting. The same applies to media below.
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("zoom")
        intAdapter.toJson(writer, value_.zoom)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
