/*
 * Maps PortDemandDisabledInfo to a JSON object that holds two arrays, dates and conditions. Each
 * list adapter is obtained from Moshi for a parameterized List type, so element conversion goes to
 * whatever adapter Moshi resolves for PortDemandDisabledDate and PortDemandConditionsDate.
 * fromJson reads the keys in any order, skips unknown ones, and throws if either array is null or
 * missing. toJson writes dates then conditions.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class PortDemandDisabledInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PortDemandDisabledInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dates", "conditions")
    /**
     * Types.newParameterizedType builds List<PortDemandDisabledDate> at runtime, because a Class
     * object alone cannot carry the element type.
     */
    private val listOfPortDemandDisabledDateAdapter = moshi.adapter<List<PortDemandDisabledDate>>(Types.newParameterizedType(List::class.java, PortDemandDisabledDate::class.java), emptySet(), "dates")
    private val listOfPortDemandConditionsDateAdapter = moshi.adapter<List<PortDemandConditionsDate>>(Types.newParameterizedType(List::class.java, PortDemandConditionsDate::class.java), emptySet(), "conditions")

    override fun toString(): String {
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("PortDemandDisabledInfo").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PortDemandDisabledInfo {
        reader.beginObject()
        var dates: List<PortDemandDisabledDate>? = null
        var conditions: List<PortDemandConditionsDate>? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // An empty array yields an empty list and is accepted; JSON null throws, and so
                // does any element the element adapter rejects.
                0 -> dates = listOfPortDemandDisabledDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dates", "dates", reader)
                1 -> conditions = listOfPortDemandConditionsDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditions", "conditions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are checked after endObject, so an object like {"dates": []} fails here on
        // conditions.
        return PortDemandDisabledInfo(dates ?: throw Util.missingProperty("dates", "dates", reader), conditions ?: throw Util.missingProperty("conditions", "conditions", reader))
    }

    override fun toJson(writer: JsonWriter, value: PortDemandDisabledInfo?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dates")
        listOfPortDemandDisabledDateAdapter.toJson(writer, value!!.dates)
        writer.name("conditions")
        listOfPortDemandConditionsDateAdapter.toJson(writer, value.conditions)
        writer.endObject()
    }
}
