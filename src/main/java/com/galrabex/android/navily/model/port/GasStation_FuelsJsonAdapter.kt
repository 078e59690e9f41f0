/*
 * Reads and writes GasStation.Fuels as a JSON object with Moshi. It matches the keys diesel,
 * unleaded98 and unleaded95 through one options table and passes each value to a single Fuel
 * adapter, which it takes from Moshi at construction.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GasStation_FuelsJsonAdapter(moshi: Moshi) : JsonAdapter<GasStation.Fuels>() {

    // diesel, unleaded98, unleaded95 names.
    private val options = JsonReader.Options.of("diesel", "unleaded98", "unleaded95")

    // Shared by diesel, unleaded98 and unleaded95.
    private val nullableFuelAdapter = moshi.adapter<GasStation.Fuel>(GasStation.Fuel::class.java, emptySet(), "diesel")

    override fun toString(): String = "GeneratedJsonAdapter(GasStation.Fuels)"

    /**
     * A key that never appears stays null, and a repeated key keeps its last value; for example
     * {"diesel":{...},"lpg":1} gives Fuels(diesel, null, null).
     */
    override fun fromJson(reader: JsonReader): GasStation.Fuels {
        var diesel: GasStation.Fuel? = null
        var unleaded98: GasStation.Fuel? = null
        var unleaded95: GasStation.Fuel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, from 0 to 2, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    diesel = nullableFuelAdapter.fromJson(reader)
                }
                1 -> {
                    unleaded98 = nullableFuelAdapter.fromJson(reader)
                }
                2 -> {
                    unleaded95 = nullableFuelAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both the name and its whole value keeps the reader lined up on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GasStation.Fuels(diesel, unleaded98, unleaded95)
    }

    override fun toJson(writer: JsonWriter, value: GasStation.Fuels?) {
        // A null Fuels is refused here, so callers must wrap this adapter to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are written every time, even when a grade is null.
        writer.name("diesel")
        nullableFuelAdapter.toJson(writer, value.diesel)
        writer.name("unleaded98")
        nullableFuelAdapter.toJson(writer, value.unleaded98)
        writer.name("unleaded95")
        nullableFuelAdapter.toJson(writer, value.unleaded95)
        writer.endObject()
    }
}
