/*
 * Converts LastPremiumOffer to and from JSON with Moshi. Reading matches keys against a two-entry
 * name table and passes each value to a nullable String or Boolean adapter. Because both fields
 * are optional, reading never fails on missing keys. Writing emits endAt and then showOffer.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastPremiumOfferJsonAdapter(moshi: Moshi) : JsonAdapter<LastPremiumOffer>() {
    /**
     * Index 0 is endAt and index 1 is showOffer, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endAt",
            "showOffer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "endAt")

    /**
     * The boxed Boolean type lets showOffer hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showOffer")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LastPremiumOffer").append(')') }

    /**
     * A key that is absent or null leaves its field null, so an empty object {} yields
     * LastPremiumOffer(null, null).
     */
    override fun fromJson(reader: JsonReader): LastPremiumOffer {
        reader.beginObject()
        var endAt: String? = null
        var showOffer: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> endAt = nullableStringAdapter.fromJson(reader)
                1 -> showOffer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so the reader stays
                    // aligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LastPremiumOffer(endAt = endAt, showOffer = showOffer)
    }

    /**
     * Rejects a null LastPremiumOffer. Use nullSafe to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: LastPremiumOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endAt")
        nullableStringAdapter.toJson(writer, value_.endAt)
        writer.name("showOffer")
        nullableBooleanAdapter.toJson(writer, value_.showOffer)
        writer.endObject()
    }
}
