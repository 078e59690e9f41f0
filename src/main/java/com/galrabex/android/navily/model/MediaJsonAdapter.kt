/*
 * Converts a Media between a JSON object and a Kotlin instance through Moshi, handing each
 * property's value to a child adapter obtained from the Moshi instance when this adapter is built.
 * Reading walks the object's keys through the options table, keeps each value in a local, and
 * records in a bit mask which of the seven optional properties appeared. That mask then chooses
 * between calling the primary constructor directly and calling Kotlin's default-argument
 * constructor, whose reflective handle is cached in constructorRef. Writing emits all ten
 * properties in a fixed order. id, mime and url must be present and non-null, while the other
 * seven may be absent or null.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import java.lang.reflect.Constructor

class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
    /**
     * The position of each name is the index selectName returns, so the cases 0 to 9 in fromJson
     * and the mask bit for each property (bit n for index n) depend on this order and must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mime", "url", "size",
            "ratio", "sizes", "counts", "createdAt", "user", "permissions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for both mime and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "mime")

    private val nullableSizeAdapter: JsonAdapter<Media.Size?> = moshi.adapter(Media.Size::class.java,
            emptySet(), "size")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "ratio")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "sizes")

    private val nullableCountsAdapter: JsonAdapter<Media.Counts?> =
            moshi.adapter(Media.Counts::class.java, emptySet(), "counts")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "user")

    private val nullablePermissionsAdapter: JsonAdapter<Media.Permissions?> =
            moshi.adapter(Media.Permissions::class.java, emptySet(), "permissions")

    /**
     * Reflective handle for the default-argument constructor, looked up on the first read that
     * lacks an optional key. It is volatile so that a handle stored by one thread is visible to
     * the others, and two threads that arrive together each do the lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Media>? = null

    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Media").append(')') }

    override fun fromJson(reader: JsonReader): Media {
        var id: Int? = null
        var mime: String? = null
        var url: String? = null
        var size: Media.Size? = null
        var ratio: Float? = null
        var sizes: List<Int>? = null
        var counts: Media.Counts? = null
        var createdAt: OffsetDateTime? = null
        var user: User? = null
        var permissions: Media.Permissions? = null
        // Starts with all 32 bits set. Cases 3 to 9 clear bit n for property index n whenever that
        // key is read, even when its value is null, so an explicit null replaces the default. Bits
        // 0 to 2 are never cleared because id, mime and url have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null throws here, which is separate from the
                    // missingProperty error raised after the loop when the key never appeared at
                    // all.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    mime = stringAdapter.fromJson(reader)
                    if (mime == null) {
                        throw Util.unexpectedNull("mime", "mime", reader)
                    }
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                3 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    ratio = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    sizes = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    counts = nullableCountsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    permissions = nullablePermissionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all seven optional bits (0x3f8) from 0xffffffff leaves 0xfffffc07. For example,
        // a body with only id, mime, url and size gives 0xfffffff7, so control falls through to
        // the default-argument constructor.
        if (mask0 == 0xfffffc07.toInt()) {
            // Every parameter with a default value was present, so the primary constructor
            // can be called directly.
            @Suppress("UNCHECKED_CAST")
            return Media(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    mime = mime ?: throw Util.missingProperty("mime", "mime", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    size = size,
                    ratio = ratio,
                    sizes = sizes,
                    counts = counts,
                    createdAt = createdAt,
                    user = user,
                    permissions = permissions
            )
        }

        // Reads the volatile field once so that the null check and the call below use the same
        // reference.
        var localConstructor: Constructor<Media>? = this.constructorRef
        // Each bit still set in mask0 makes that constructor use the property's default value, so
        // the nulls held for unseen optional keys are not assigned.
        if (localConstructor == null) {
            // Lists the ten property types in the same order as the newInstance arguments,
            // followed by the Int mask and the marker type that Kotlin appends to default-argument
            // constructors. If Media's properties change, this signature and those arguments must
            // change with it.
            localConstructor = Media::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Media.Size::class.java,
                    Float::class.javaObjectType, List::class.java, Media.Counts::class.java,
                    OffsetDateTime::class.java, User::class.java, Media.Permissions::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Stored only after the lookup succeeds; a failed lookup throws and leaves the cache
            // empty for the next call.
            this.constructorRef = localConstructor
        }
        // Call the synthetic constructor with positional arguments and mask
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                mime ?: throw Util.missingProperty("mime", "mime", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                size,
                ratio,
                sizes,
                counts,
                createdAt,
                user,
                permissions,
                mask0,
                /* DefaultConstructorMarker */ null)
    }

    /**
     * A null Media is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, and every optional property is
        // passed to its nullable adapter even when its value is null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("mime")
        stringAdapter.toJson(writer, value_.mime)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value_.size)
        writer.name("ratio")
        nullableFloatAdapter.toJson(writer, value_.ratio)
        writer.name("sizes")
        nullableListOfIntAdapter.toJson(writer, value_.sizes)
        writer.name("counts")
        nullableCountsAdapter.toJson(writer, value_.counts)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("permissions")
        nullablePermissionsAdapter.toJson(writer, value_.permissions)
        writer.endObject()
    }
}
