/*
 * Converts JSON objects to and from MooringApi.CreateMooringRequestBody using Moshi's streaming
 * reader and writer. The options table maps each snake_case JSON key to an index, and fromJson
 * switches on that index. Each field is decoded by one of five delegate adapters fetched from the
 * Moshi instance at construction. fromJson collects values into nullable locals and skips unknown
 * keys, then builds the body only after the whole object is read, so a required key that is absent
 * or null fails with an exception. toJson writes all fifteen keys back in one fixed order.
 */
package com.galrabex.android.navily.repository.mooring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MooringApi_CreateMooringRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MooringApi.CreateMooringRequestBody>() {
    /**
     * The order of this list is the contract with the when branches in fromJson: selectName
     * returns a key's position, so "name" is 0 and "has_seagrass" is 14, and inserting or
     * reordering a key without renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "latitude", "longitude",
            "seabeds", "protections", "depth", "has_shops", "has_beach", "has_water_source", "has_dock",
            "authorize_anchor", "has_mooring_buoy", "has_hawser", "has_pontoon", "has_seagrass")

    /**
     * Shared by name and protections, the only two fields that accept JSON null and may be left
     * out.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * One adapter serves both latitude and longitude; because its type is the non-null Double,
     * fromJson still checks each result for null itself.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    /**
     * Only seabeds uses this non-null String adapter, even though protections is also a string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "seabeds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "depth")

    /**
     * Shared by all nine flag fields from has_shops through has_seagrass.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasShops")

    /**
     * Capacity 57 is the 21-character prefix plus the 35-character type name plus the closing
     * parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("MooringApi.CreateMooringRequestBody").append(')')
        }

    /**
     * Every local starts as null, meaning "not seen yet"; if a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MooringApi.CreateMooringRequestBody {
        var name: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var seabeds: String? = null
        var protections: String? = null
        var depth: Int? = null
        var hasShops: Boolean? = null
        var hasBeach: Boolean? = null
        var hasWaterSource: Boolean? = null
        var hasDock: Boolean? = null
        var authorizeAnchor: Boolean? = null
        var hasMooringBuoy: Boolean? = null
        var hasHawser: Boolean? = null
        var hasPontoon: Boolean? = null
        var hasSeaGrass: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options; skipping both the name and its value
            // keeps the reader positioned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null and a missing key both leave name as null, so the two cases
                // cannot be told apart afterwards.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    // A null from the delegate is reported at once as unexpectedNull, naming the
                    // property and key. This is a different error from the missingProperty raised
                    // after the loop when the key never appears.
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                2 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                3 -> {
                    seabeds = stringAdapter.fromJson(reader)
                    if (seabeds == null) {
                        throw Util.unexpectedNull("seabeds", "seabeds", reader)
                    }
                }
                4 -> protections = nullableStringAdapter.fromJson(reader)
                5 -> {
                    depth = intAdapter.fromJson(reader)
                    if (depth == null) {
                        throw Util.unexpectedNull("depth", "depth", reader)
                    }
                }
                6 -> {
                    hasShops = booleanAdapter.fromJson(reader)
                    if (hasShops == null) {
                        // From here on, the Kotlin property name and the JSON key differ, so each
                        // error message carries both, for example "hasShops" and "has_shops".
                        throw Util.unexpectedNull("hasShops", "has_shops", reader)
                    }
                }
                7 -> {
                    hasBeach = booleanAdapter.fromJson(reader)
                    if (hasBeach == null) {
                        throw Util.unexpectedNull("hasBeach", "has_beach", reader)
                    }
                }
                8 -> {
                    hasWaterSource = booleanAdapter.fromJson(reader)
                    if (hasWaterSource == null) {
                        throw Util.unexpectedNull("hasWaterSource", "has_water_source", reader)
                    }
                }
                9 -> {
                    hasDock = booleanAdapter.fromJson(reader)
                    if (hasDock == null) {
                        throw Util.unexpectedNull("hasDock", "has_dock", reader)
                    }
                }
                10 -> {
                    authorizeAnchor = booleanAdapter.fromJson(reader)
                    if (authorizeAnchor == null) {
                        throw Util.unexpectedNull("authorizeAnchor", "authorize_anchor", reader)
                    }
                }
                11 -> {
                    hasMooringBuoy = booleanAdapter.fromJson(reader)
                    if (hasMooringBuoy == null) {
                        throw Util.unexpectedNull("hasMooringBuoy", "has_mooring_buoy", reader)
                    }
                }
                12 -> {
                    hasHawser = booleanAdapter.fromJson(reader)
                    if (hasHawser == null) {
                        throw Util.unexpectedNull("hasHawser", "has_hawser", reader)
                    }
                }
                13 -> {
                    hasPontoon = booleanAdapter.fromJson(reader)
                    if (hasPontoon == null) {
                        throw Util.unexpectedNull("hasPontoon", "has_pontoon", reader)
                    }
                }
                14 -> {
                    // The key "has_seagrass" maps to hasSeaGrass, with a capital G, and both
                    // spellings appear in the errors.
                    hasSeaGrass = booleanAdapter.fromJson(reader)
                    if (hasSeaGrass == null) {
                        throw Util.unexpectedNull("hasSeaGrass", "has_seagrass", reader)
                    }
                }
            }
        }
        // Required fields are checked only after the closing brace is consumed, so input like
        // {"name":"x"} is read in full before it fails.
        reader.endObject()
        // Arguments are evaluated in order, so when several required keys are absent the exception
        // names the first in this list; for {"name":"x"} that is latitude.
        return MooringApi.CreateMooringRequestBody(
                name = name,
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                seabeds = seabeds ?: throw Util.missingProperty("seabeds", "seabeds", reader),
                protections = protections,
                depth = depth ?: throw Util.missingProperty("depth", "depth", reader),
                hasShops = hasShops ?: throw Util.missingProperty("hasShops", "has_shops", reader),
                hasBeach = hasBeach ?: throw Util.missingProperty("hasBeach", "has_beach", reader),
                hasWaterSource = hasWaterSource ?: throw Util.missingProperty("hasWaterSource", "has_water_source", reader),
                hasDock = hasDock ?: throw Util.missingProperty("hasDock", "has_dock", reader),
                authorizeAnchor = authorizeAnchor ?: throw Util.missingProperty("authorizeAnchor", "authorize_anchor", reader),
                hasMooringBuoy = hasMooringBuoy ?: throw Util.missingProperty("hasMooringBuoy", "has_mooring_buoy", reader),
                hasHawser = hasHawser ?: throw Util.missingProperty("hasHawser", "has_hawser", reader),
                hasPontoon = hasPontoon ?: throw Util.missingProperty("hasPontoon", "has_pontoon", reader),
                hasSeaGrass = hasSeaGrass ?: throw Util.missingProperty("hasSeaGrass", "has_seagrass", reader)
        )
    }

    /**
     * A null body is rejected with NullPointerException rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, `value`: MooringApi.CreateMooringRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, whatever order they were read in, using the same
        // snake_case names as options.
        writer.beginObject()
        // The name key is written even when the value is null; whether it appears as null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("seabeds")
        stringAdapter.toJson(writer, value.seabeds)
        writer.name("protections")
        nullableStringAdapter.toJson(writer, value.protections)
        writer.name("depth")
        intAdapter.toJson(writer, value.depth)
        writer.name("has_shops")
        booleanAdapter.toJson(writer, value.hasShops)
        writer.name("has_beach")
        booleanAdapter.toJson(writer, value.hasBeach)
        writer.name("has_water_source")
        booleanAdapter.toJson(writer, value.hasWaterSource)
        writer.name("has_dock")
        booleanAdapter.toJson(writer, value.hasDock)
        writer.name("authorize_anchor")
        booleanAdapter.toJson(writer, value.authorizeAnchor)
        writer.name("has_mooring_buoy")
        booleanAdapter.toJson(writer, value.hasMooringBuoy)
        writer.name("has_hawser")
        booleanAdapter.toJson(writer, value.hasHawser)
        writer.name("has_pontoon")
        booleanAdapter.toJson(writer, value.hasPontoon)
        writer.name("has_seagrass")
        booleanAdapter.toJson(writer, value.hasSeaGrass)
        writer.endObject()
    }
}
