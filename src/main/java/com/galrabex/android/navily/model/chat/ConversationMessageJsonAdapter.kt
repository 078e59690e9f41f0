/*
 * Converts ConversationMessage to and from JSON with Moshi, passing each field to a child adapter
 * that is resolved once from the Moshi instance at construction. Reading collects up to ten fields
 * into locals and records in a bit mask which defaultable keys appeared. It then either calls the
 * constructor directly or uses a cached reflective constructor that lets the class fill in
 * defaults for absent keys. Writing emits all ten keys in a fixed order. id, createdAt and
 * updatedAt are required and reject JSON null, while the other fields accept null.
 */
package com.galrabex.android.navily.model.chat

import com.galrabex.android.navily.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import java.lang.reflect.Constructor

class ConversationMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationMessage>() {

    /**
     * The index of each name here is the case number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "body", "userId", "user", "advertiserId", "advertiser", "createdAt", "updatedAt",
            "shareable")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "user")

    private val nullableAdvertiserAdapter: JsonAdapter<Advertiser?> =
            moshi.adapter(Advertiser::class.java, emptySet(), "advertiser")

    /**
     * Shared by createdAt and updatedAt, and fromJson rejects a null result for both.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    private val nullableShareableAdapter: JsonAdapter<ConversationMessage.Shareable?> =
            moshi.adapter(ConversationMessage.Shareable::class.java, emptySet(), "shareable")

    @Volatile
    private var constructorRef: Constructor<ConversationMessage>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ConversationMessage").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ConversationMessage? {
        var id: Int? = null
        var title: String? = null
        var body: String? = null
        var userId: Int? = null
        var user: User? = null
        var advertiserId: Int? = null
        var advertiser: Advertiser? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        var shareable: ConversationMessage.Shareable? = null
        // Starts with every bit set, and reading title, body, advertiser or shareable clears bit
        // 1, 2, 6 or 9. A bit clears when its key is present even if the value is JSON null, so an
        // explicit null replaces the class default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit null for a required field fails here, while an absent key
                        // fails later with missingProperty.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> userId = nullableIntAdapter.fromJson(reader)
                4 -> user = nullableUserAdapter.fromJson(reader)
                5 -> advertiserId = nullableIntAdapter.fromJson(reader)
                6 -> {
                    advertiser = nullableAdvertiserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    createdAt = offsetDateTimeAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                8 -> {
                    updatedAt = offsetDateTimeAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                9 -> {
                    shareable = nullableShareableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffdb9 is -1 with exactly bits 1, 2, 6 and 9 cleared (0x2+0x4+0x40+0x200 = 0x246),
        // so this branch runs only when all four defaultable keys were present. If shareable is
        // missing, for example, mask0 is 0xffffffb9 and the reflective path runs instead.
        if (mask0 == 0xfffffdb9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ConversationMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                body = body,
                userId = userId,
                user = user,
                advertiserId = advertiserId,
                advertiser = advertiser,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                        reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt",
                        reader),
                shareable = shareable
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ConversationMessage> =
                this.constructorRef ?:
                ConversationMessage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    User::class.java, Int::class.javaObjectType, Advertiser::class.java,
                    OffsetDateTime::class.java, OffsetDateTime::class.java,
                    ConversationMessage.Shareable::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter types above: the ten fields, then mask0 to tell the
            // constructor which parameters to default, then null for the marker slot. A
            // defaultable field whose key was absent is passed as null and ignored, because its
            // bit is still set.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                body,
                userId,
                user,
                advertiserId,
                advertiser,
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                shareable,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all ten names in a fixed order. Whether null-valued entries appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ConversationMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value.userId)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("advertiserId")
        nullableIntAdapter.toJson(writer, value.advertiserId)
        writer.name("advertiser")
        nullableAdvertiserAdapter.toJson(writer, value.advertiser)
        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        offsetDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("shareable")
        nullableShareableAdapter.toJson(writer, value.shareable)
        writer.endObject()
    }
}
