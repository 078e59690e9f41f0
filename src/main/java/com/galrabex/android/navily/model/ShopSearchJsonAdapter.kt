/*
 * Reads and writes ShopSearch as a JSON object with eight required fields. fromJson matches each
 * key against a fixed name table and passes its value to one of the delegate adapters fetched from
 * Moshi at construction. It rejects an explicit null at once, and after the object closes it
 * raises a missing-property error for any field still unset. toJson writes the same eight names in
 * table order and refuses a null value.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopSearchJsonAdapter(moshi: Moshi) : JsonAdapter<ShopSearch>() {
    /**
     * Order here sets the indices selectName returns (0 is businessStatut through 7 is category),
     * so the when branches below must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "businessStatut",
        "name",
        "placeId",
        "formattedAddress",
        "latitude",
        "longitude",
        "tags",
        "category"
    )
    /**
     * One String adapter serves all four string fields; the trailing name is only used when
     * reporting errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "businessStatut")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "latitude")
    /**
     * Parameterized List<Shop.Tag> type, so Moshi supplies a collection adapter that delegates
     * each element to the Tag adapter.
     */
    private val listOfTagAdapter: JsonAdapter<List<Shop.Tag>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Shop.Tag::class.java), emptySet(), "tags")
    private val categoryAdapter: JsonAdapter<Shop.Category> =
        moshi.adapter(Shop.Category::class.java, emptySet(), "category")

    /**
     * Labels the adapter as ShopSearch; the capacity 32 only presizes the builder.
     */
    override fun toString(): String {
        val s = StringBuilder(32).append("GeneratedJsonAdapter(").append(
            "ShopSearch").append(')').toString()
        return s
    }

    /**
     * Expects the reader at the start of an object and leaves it just past the closing brace.
     */
    override fun fromJson(reader: JsonReader): ShopSearch {
        reader.beginObject()
        // Locals start null so the final check can tell an absent key from a present one; latitude
        // and longitude are boxed for the same reason.
        var businessStatut: String? = null
        var name: String? = null
        var placeId: String? = null
        var formattedAddress: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var tags: List<Shop.Tag>? = null
        var category: Shop.Category? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails immediately with unexpectedNull, which names the
                    // field and the reader path.
                    businessStatut = stringAdapter.fromJson(reader)
                    if (businessStatut == null) {
                        throw Util.unexpectedNull("businessStatut", "businessStatut", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    placeId = stringAdapter.fromJson(reader)
                    if (placeId == null) {
                        throw Util.unexpectedNull("placeId", "placeId", reader)
                    }
                }
                3 -> {
                    formattedAddress = stringAdapter.fromJson(reader)
                    if (formattedAddress == null) {
                        throw Util.unexpectedNull("formattedAddress", "formattedAddress", reader)
                    }
                }
                4 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                5 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                6 -> {
                    // An empty array is accepted and yields an empty list; only a null list is
                    // rejected.
                    tags = listOfTagAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                }
                7 -> {
                    category = categoryAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
            }
        }
        // Missing keys are reported only after the whole object has been consumed.
        reader.endObject()
        // Each absent key throws missingProperty; for example, an object with seven keys but no
        // longitude fails here.
        return ShopSearch(
                businessStatut = businessStatut ?: throw Util.missingProperty("businessStatut",
                "businessStatut", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
                formattedAddress = formattedAddress ?: throw Util.missingProperty("formattedAddress", "formattedAddress", reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader)
            )
    }

    /**
     * Writes every field in fixed order; coordinate and slugForFront are not written, because they
     * are derived body properties.
     */
    override fun toJson(writer: JsonWriter, value_: ShopSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessStatut")
        stringAdapter.toJson(writer, value_.businessStatut)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("placeId")
        stringAdapter.toJson(writer, value_.placeId)
        writer.name("formattedAddress")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("tags")
        // Nested shapes come from the Tag and Category adapters, so their JSON form is decided
        // there.
        listOfTagAdapter.toJson(writer, value_.tags)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
