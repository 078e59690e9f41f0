/*
 * Reads and writes UpdateOfflineAreaRequestBody as a JSON object with the keys name and
 * is_deleted. fromJson collects both keys in one pass, and a bitmask records whether is_deleted
 * appeared. If it did, the constructor is called directly; otherwise a cached reflective
 * constructor applies the declared default of false. toJson writes both keys.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateOfflineAreaRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateOfflineAreaRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "name",
                "is_deleted",
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isDeleted",
        )

    @Volatile
    private var constructorRef: Constructor<UpdateOfflineAreaRequestBody>? = null

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("UpdateOfflineAreaRequestBody").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateOfflineAreaRequestBody {
        // name has no default, so a missing key and an explicit JSON null both yield null.
        var name: String? = null
        // The false here is only a placeholder passed to the reflective constructor; when
        // is_deleted is absent bit 1 stays set and the declared default is used instead.
        var isDeleted: Boolean? = false
        // Bit 1 (0x2) matches isDeleted, the second constructor parameter; it starts set and is
        // cleared when is_deleted is read.
        var `mask0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // Unlike name, an explicit null for is_deleted throws.
                    isDeleted =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDeleted",
                            "is_deleted",
                            reader,
                        )
                    `mask0` = `mask0` and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // {"name":"Home","is_deleted":true} leaves the mask at 0xfffffffd and takes this direct
        // call, while {"name":"Home"} keeps it at -1 and takes the reflective path.
        if (`mask0` == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateOfflineAreaRequestBody(
                name = name,
                isDeleted = isDeleted!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UpdateOfflineAreaRequestBody> =
                this.constructorRef ?:
                    UpdateOfflineAreaRequestBody::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; the constructor handle is cached after
            // the first lookup, so later reads skip getDeclaredConstructor.
            return localConstructor.newInstance(
                name,
                isDeleted,
                `mask0`,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UpdateOfflineAreaRequestBody?,
    ) {
        // A null value throws, so nullable values need this adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // name is passed to the nullable adapter even when null.
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("is_deleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.endObject()
    }
}
