/*
 * Maps an enum that implements IValueEnum to and from its Int value in JSON. addValueEnum
 * registers the adapter built by create, wrapped in nullSafe so a JSON null reads as null and a
 * null value writes as null. Reading searches the constants for a matching value.
 */
package com.galrabex.android.navily.model.tools.enums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass

fun <T : IValueEnum> Moshi.Builder.addValueEnum(kClass: KClass<T>, unknownFallback: T? = null): Moshi.Builder {
    return this.add(
        kClass.java, EnumValueJsonAdapter.create(
            kClass.java,
            unknownFallback
        ).nullSafe()
    )
}

/**
 * Reads and writes an [IValueEnum] as its Int value; a value no constant has gives
 * unknownFallback, or fails when there is none.
 */
class EnumValueJsonAdapter<T : IValueEnum> private constructor(
    private val constants: Array<T>,
    private val unknownFallback: T?
) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        val value = reader.nextInt()
        // The first constant with a matching value wins, so a duplicate value makes later
        // constants unreadable; an unmatched 7 gives unknownFallback if set, or else throws with
        // the JSON path.
        return constants.firstOrNull { it.value == value } ?: unknownFallback
            ?: throw JsonDataException("Unknown value $value at path ${reader.path}")
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value(value?.value)
    }

    companion object {
        /**
         * type must be an enum class, because enumConstants only lists constants for enums.
         */
        fun <T : IValueEnum> create(type: Class<T>, unknownFallback: T?) =
            EnumValueJsonAdapter(type.enumConstants, unknownFallback)
    }
}
