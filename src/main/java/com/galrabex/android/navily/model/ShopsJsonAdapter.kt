/*
 * Converts Shops to and from a JSON object with two list-valued keys, premium and categories. Each
 * list goes through a parameterised List adapter from Moshi that delegates its elements to the
 * Shop or Shop.Category adapter. Both fields are nullable, so nothing here is required.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class ShopsJsonAdapter(moshi: Moshi) : JsonAdapter<Shops>() {

    /**
     * Index 0 is premium and index 1 is categories, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("premium", "categories")

    private val nullableListOfShopAdapter: JsonAdapter<List<Shop>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Shop::class.java),
            emptySet(), "premium"
        )

    private val nullableListOfCategoryAdapter: JsonAdapter<List<Shop.Category>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Shop.Category::class.java),
            emptySet(), "categories"
        )

    override fun toString(): String {
        return StringBuilder(27).append("GeneratedJsonAdapter(").append("Shops").append(')')
            .toString()
    }

    /**
     * Unlike the Count and Tag adapters, this method has no null or missing checks. An absent key,
     * or an explicit JSON null, leaves that list null. For example, {} yields Shops(null, null),
     * and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): Shops {
        var premium: List<Shop>? = null
        var categories: List<Shop.Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> premium = nullableListOfShopAdapter.fromJson(reader)
                1 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Shops(premium, categories)
    }

    /**
     * Both names are always written. A null list is handed to the list adapter as it is.
     */
    override fun toJson(writer: JsonWriter, value_: Shops?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("premium")
        nullableListOfShopAdapter.toJson(writer, value_.premium)
        writer.name("categories")
        nullableListOfCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
