/*
 * Reads and writes a PortPricing.PricingOn as a JSON object with Moshi. fromJson walks the
 * object's keys once. It matches each key against options by index and passes its value to the
 * adapter for that field's type. toJson writes the five keys in a fixed order. boatId and name may
 * be null or absent, but length, width and multihull must be present and non-null, or reading
 * throws.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortPricing_PricingOnJsonAdapter(moshi: Moshi) : JsonAdapter<PortPricing.PricingOn>() {
    /**
     * Each name's position here is the index that selectName returns in fromJson. Reordering or
     * adding a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "boatId",
            "name",
            "length",
            "width",
            "multihull")
    /**
     * javaObjectType asks Moshi for the boxed Int adapter, so a JSON null for boatId reads as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "boatId")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "length")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "multihull")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "PortPricing.PricingOn" + ")"

    /**
     * Each local stays null until its key is seen, so after the loop a null marks a missing key. A
     * key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PortPricing.PricingOn {
        reader.beginObject()
        var boatId: Int? = null
        var name: String? = null
        var length: Float? = null
        var width: Float? = null
        var multihull: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> boatId = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> length = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("length", "length", reader)
                3 -> width = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("width", "width", reader)
                4 -> multihull = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("multihull", "multihull", reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not stop the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"length":12.5,"width":4.1,"multihull":false} gives a PricingOn with boatId and
        // name null. Without "width", this step throws missingProperty, naming the reader's path.
        return PortPricing.PricingOn(
            boatId = boatId,
            name = name,
            length = length ?: throw Util.missingProperty("length", "length", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            multihull = multihull ?: throw Util.missingProperty("multihull", "multihull", reader)
        )
    }

    /**
     * Callers that may hold a null PricingOn must wrap this adapter with nullSafe(), since a null
     * here throws at once.
     */
    override fun toJson(writer: JsonWriter, value_: PortPricing.PricingOn?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boatId")
        nullableIntAdapter.toJson(writer, value_.boatId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("length")
        floatAdapter.toJson(writer, value_.length)
        writer.name("width")
        floatAdapter.toJson(writer, value_.width)
        writer.name("multihull")
        booleanAdapter.toJson(writer, value_.multihull)
        writer.endObject()
    }
}
