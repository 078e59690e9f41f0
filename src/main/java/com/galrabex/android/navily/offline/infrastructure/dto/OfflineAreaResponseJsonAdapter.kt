/*
 * Converts between JSON objects and OfflineAreaResponse values with Moshi, mapping the wire keys
 * isDeleted, file and staticMap onto the properties hasBeenSoftlyDeleted, packageSize and
 * previewMapMedia. Reading walks the object once and stores each recognised key in a local through
 * a per-type adapter, then builds the value after endObject. A bitmask records which of the two
 * optional keys appeared, and that picks between calling the constructor directly and calling the
 * defaults-aware constructor through reflection, whose handle is cached in shared state. Writing
 * emits all nine keys in a fixed order.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import java.lang.reflect.Constructor

class OfflineAreaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfflineAreaResponse>() {
    /**
     * The position of each key in this list is the index selectName returns, so the when branches
     * in fromJson depend on this order; adding or reordering a key means renumbering them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "id",
                "name",
                "userId",
                "bounds",
                "createdAt",
                "updatedAt",
                "isDeleted",
                "file",
                "staticMap",
            )

    /**
     * Shared by id and userId, since adapters are looked up by type and not by field.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val boundsResponseAdapter: JsonAdapter<BoundsResponse?> =
        moshi.adapter(
            BoundsResponse::class.java,
            emptySet(),
            "bounds",
        )

    /**
     * Shared by createdAt and updatedAt.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "createdAt",
        )

    /**
     * Reads and writes the isDeleted key, which is stored as hasBeenSoftlyDeleted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "hasBeenSoftlyDeleted",
        )

    /**
     * Handles the file key, stored as packageSize, whose value may be null.
     */
    private val nullableFileSizeResponseAdapter: JsonAdapter<FileSizeResponse?> =
        moshi.adapter(
            FileSizeResponse::class.java,
            emptySet(),
            "packageSize",
        )

    private val nullableMediaAdapter: JsonAdapter<Media?> =
        moshi.adapter(
            Media::class.java,
            emptySet(),
            "previewMapMedia",
        )

    /**
     * Filled on first use and reused after that; volatile so other threads see the stored handle,
     * and two threads racing may each look it up once and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OfflineAreaResponse>? = null

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("OfflineAreaResponse").append(')')
        }

    /**
     * Throws when a required key is absent or explicitly null, allows null for file and staticMap,
     * ignores unknown keys, and keeps the last value when a key repeats.
     */
    override fun fromJson(reader: JsonReader): OfflineAreaResponse {
        var id: Int? = null
        var name: String? = null
        var userId: Int? = null
        var bounds: BoundsResponse? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        var hasBeenSoftlyDeleted: Boolean? = null
        var packageSize: FileSizeResponse? = null
        var previewMapMedia: Media? = null
        // Every bit starts set; bit 7 (0x80) is cleared when file is read and bit 8 (0x100) when
        // staticMap is read, with bit positions matching the constructor parameter order.
        var `mask0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value are skipped so the reader sits at the next key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once, naming the key; an absent key is
                    // caught only after the loop.
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                }
                2 -> {
                    userId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userId",
                            "userId",
                            reader,
                        )
                }
                3 -> {
                    bounds =
                        boundsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bounds",
                            "bounds",
                            reader,
                        )
                }
                4 -> {
                    createdAt =
                        offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt",
                            reader,
                        )
                }
                5 -> {
                    updatedAt =
                        offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "updatedAt",
                            "updatedAt",
                            reader,
                        )
                }
                6 -> {
                    hasBeenSoftlyDeleted =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasBeenSoftlyDeleted",
                            "isDeleted",
                            reader,
                        )
                }
                7 -> {
                    packageSize = nullableFileSizeResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, because an explicit
                    // null must override the constructor default.
                    `mask0` = `mask0` and 0x80.inv()
                }
                8 -> {
                    previewMapMedia = nullableMediaAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe7f is -1 with bits 7 and 8 cleared, so this branch runs only when both file and
        // staticMap appeared; with only file present the mask is 0xffffff7f and the reflective
        // branch is used.
        if (`mask0` == 0xfffffe7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OfflineAreaResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                hasBeenSoftlyDeleted = hasBeenSoftlyDeleted
                    ?: throw Util.missingProperty("hasBeenSoftlyDeleted", "isDeleted", reader),
                packageSize = packageSize,
                previewMapMedia = previewMapMedia,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<OfflineAreaResponse> =
                this.constructorRef ?:
                    OfflineAreaResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        BoundsResponse::class.java,
                        OffsetDateTime::class.java,
                        OffsetDateTime::class.java,
                        Boolean::class.javaPrimitiveType,
                        FileSizeResponse::class.java,
                        Media::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the Kotlin defaults constructor to use declared
            // defaults for those parameters, so a missing staticMap takes its default instead of
            // the null passed here; the trailing null fills the marker parameter, and required
            // fields are checked as on the direct path.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                hasBeenSoftlyDeleted ?: throw Util.missingProperty("hasBeenSoftlyDeleted", "isDeleted", reader),
                packageSize,
                previewMapMedia,
                `mask0`,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OfflineAreaResponse?,
    ) {
        // A null value throws, so callers writing nullable values must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written under its wire key, the reverse of the mapping in fromJson, so
        // packageSize goes out as file and previewMapMedia as staticMap.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("bounds")
        boundsResponseAdapter.toJson(writer, value.bounds)
        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        offsetDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.hasBeenSoftlyDeleted)
        writer.name("file")
        // packageSize and previewMapMedia are handed to the nullable adapters even when null.
        nullableFileSizeResponseAdapter.toJson(writer, value.packageSize)
        writer.name("staticMap")
        nullableMediaAdapter.toJson(writer, value.previewMapMedia)
        writer.endObject()
    }
}
