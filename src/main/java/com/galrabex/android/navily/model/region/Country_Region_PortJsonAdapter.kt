/*
 * Reads and writes a port's JSON object with Moshi, dispatching six keys by their position in
 * options to per-property adapters. fromJson gathers values into locals, rejects explicit nulls
 * except for coordinate, and records in mask0 which defaulted properties (medias, coordinate)
 * appeared. If both appeared it calls the primary constructor. Otherwise it looks up Kotlin's
 * synthetic defaults constructor once, caches it in constructorRef, and passes the mask so that
 * absent properties take their declared defaults.
 */
package com.galrabex.android.navily.model.region

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Country_Region_PortJsonAdapter(moshi: Moshi) : JsonAdapter<Country.Region.Port>() {
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "rating",
        "counts",
        "medias",
        "coordinate"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val ratingAdapter: JsonAdapter<Country.Region.Port.Rating> = moshi.adapter(Country.Region.Port.Rating::class.java, emptySet(), "rating")
    private val countsAdapter: JsonAdapter<Country.Counts> = moshi.adapter(Country.Counts::class.java, emptySet(), "counts")
    private val listOfNullableMediaAdapter = moshi.adapter<List<Media?>>(
        Types.newParameterizedType(List::class.java, Media::class.java),
        emptySet(),
        "medias"
    )
    /**
     * Its result is kept even when the JSON value is null, so an explicit null gives a null
     * coordinate and still counts as present in mask0.
     */
    private val nullableLocationCoordinateAdapter: JsonAdapter<LocationCoordinate?> = moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

    /**
     * Filled lazily by the defaults path. Volatile lets other threads see the cached constructor,
     * and a race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Country.Region.Port>? = null

    override fun fromJson(reader: JsonReader): Country.Region.Port {
        var id: Int? = null
        var name: String? = null
        var rating: Country.Region.Port.Rating? = null
        var counts: Country.Counts? = null
        var medias: List<Media?>? = null
        var coordinate: LocationCoordinate? = null
        // 每读到一个带默认值的参数（medias、coordinate）就清除对应位
        var mask0 = -1
        // 开始对象读取
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any other key, so the
            // case numbers must follow the order of options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // 跳过JSON中多余的内容
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    // A JSON null throws here at once, while an absent key is reported after the
                    // loop through missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    rating = this.ratingAdapter.fromJson(reader)
                    if (rating == null) {
                        throw Util.unexpectedNull("rating", "rating", reader)
                    }
                }
                3 -> {
                    counts = this.countsAdapter.fromJson(reader)
                    if (counts == null) {
                        throw Util.unexpectedNull("counts", "counts", reader)
                    }
                }
                4 -> {
                    medias = this.listOfNullableMediaAdapter.fromJson(reader)
                    if (medias == null) {
                        throw Util.unexpectedNull("medias", "medias", reader)
                    }
                    // Bit 0x10 is parameter index 4. Clearing it makes the synthetic constructor
                    // use the value passed in. From -1, clearing both 0x10 and 0x20 gives -1 - 16
                    // - 32 = -49.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    coordinate = this.nullableLocationCoordinateAdapter.fromJson(reader)
                    // Clears bit 0x20 (parameter index 5), even when the value read was null.
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        // 结束反序列化操作
        reader.endObject()
        // -49 表示 medias 和 coordinate 都已读取，可直接调用主构造函数
        return if (mask0 == -49) {
            // The cast only narrows the type, because -49 means the medias branch ran and passed
            // its null check. The required properties still throw if their key never appeared.
            @Suppress("UNCHECKED_CAST")
            (Country.Region.Port(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
                medias = medias as List<Media?>,
                coordinate = coordinate
            ))
        } else {
            // 缺少带默认值的参数时，通过带默认值掩码的合成构造函数创建对象
            var commonConstructor = this.constructorRef
            if (commonConstructor == null) {
                // The six properties come first, then the Int bitmask and the
                // DefaultConstructorMarker that Kotlin appends for constructors with default
                // arguments.
                commonConstructor = Country.Region.Port::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Country.Region.Port.Rating::class.java,
                    Country.Counts::class.java,
                    List::class.java,
                    LocationCoordinate::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Example: JSON with only id, name, rating and counts leaves mask0 at -1, so both
            // default bits stay set and the nulls passed for medias and coordinate are ignored.
            // With medias present as well, mask0 is -17 and only coordinate takes its default. The
            // final null fills the marker slot.
            commonConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                rating ?: throw Util.missingProperty("rating", "rating", reader),
                counts ?: throw Util.missingProperty("counts", "counts", reader),
                medias,
                coordinate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Country.Region.Port?) {
        // This adapter is not null-safe, so callers that need null values must wrap it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written unconditionally, in the order of options.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("rating")
        this.ratingAdapter.toJson(writer, value_.rating)
        writer.name("counts")
        this.countsAdapter.toJson(writer, value_.counts)
        writer.name("medias")
        this.listOfNullableMediaAdapter.toJson(writer, value_.medias)
        writer.name("coordinate")
        this.nullableLocationCoordinateAdapter.toJson(writer, value_.coordinate)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString (41) {
            append("GeneratedJsonAdapter(")
            append("Country.Region.Port")
            append(')')
        }
    }
}
