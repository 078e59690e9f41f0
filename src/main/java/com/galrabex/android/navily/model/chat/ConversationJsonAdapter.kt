/*
 * Converts a Conversation to and from a JSON object using Moshi, with one sub-adapter per field
 * type, all built once when the adapter is constructed. Reading matches each key to an index in
 * options, hands the value to that field's adapter, and holds the results in locals. It then
 * checks the required fields and builds the object. When advertiser is absent, a bit mask routes
 * construction through the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. Writing emits all ten keys in a fixed order.
 */
package com.galrabex.android.navily.model.chat

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.OffsetDateTime

class ConversationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Conversation>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * when branches in fromJson (0 for id through 9 for advertiser). Reordering this list without
     * reordering those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "users",
            "lastMessage", "createdAt", "updatedAt", "type", "alert", "unread", "permissions",
            "advertiser")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")
    private val listOfUserAdapter: JsonAdapter<List<User>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java),
            emptySet(), "users")
    private val nullableConversationMessageAdapter: JsonAdapter<ConversationMessage?> =
            moshi.adapter(ConversationMessage::class.java, emptySet(), "lastMessage")
    /**
     * The same adapter is used for both createdAt and updatedAt, since both fields are
     * OffsetDateTime.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")
    private val nullableTypeAdapter: JsonAdapter<Conversation.Type?> =
            moshi.adapter(Conversation.Type::class.java, emptySet(), "type")
    private val nullableSimplifiedAlertAdapter: JsonAdapter<SimplifiedAlert?> =
            moshi.adapter(SimplifiedAlert::class.java, emptySet(), "alert")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "unread")
    private val permissionsAdapter: JsonAdapter<Conversation.Permissions> =
            moshi.adapter(Conversation.Permissions::class.java, emptySet(), "permissions")
    private val nullableAdvertiserAdapter: JsonAdapter<Advertiser?> =
            moshi.adapter(Advertiser::class.java, emptySet(), "advertiser")

    /**
     * Holds the reflective defaults constructor after the first lookup. It is volatile so other
     * threads see the stored reference. Two threads that race here both do the lookup and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Conversation>? = null

    /**
     * The capacity 34 is the length of the result: 21 characters for "GeneratedJsonAdapter(", 12
     * for "Conversation", and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Conversation").append(')') }

    override fun fromJson(reader: JsonReader): Conversation {
        reader.beginObject()
        var id: Int? = null
        var users: List<User>? = null
        var lastMessage: ConversationMessage? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        var type: Conversation.Type? = null
        var alert: SimplifiedAlert? = null
        var unread: Boolean? = null
        var permissions: Conversation.Permissions? = null
        var advertiser: Advertiser? = null
        // A set bit means the constructor parameter at that position should take its Kotlin
        // default. The mask starts at -1, so every bit is set. Only bit 9 (0x200, the tenth
        // parameter, advertiser) is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For a required field, an explicit JSON null fails here with unexpectedNull.
                    // A key that never appears stays null and fails after the loop with
                    // missingProperty instead.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    users = listOfUserAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("users", "users", reader)
                }
                2 -> {
                    // Nullable fields without a default accept JSON null. If the key is absent
                    // they simply stay null.
                    lastMessage = nullableConversationMessageAdapter.fromJson(reader)
                }
                3 -> {
                    createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                4 -> {
                    updatedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("updatedAt", "updatedAt", reader)
                }
                5 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                }
                6 -> {
                    alert = nullableSimplifiedAlertAdapter.fromJson(reader)
                }
                7 -> {
                    unread = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unread", "unread", reader)
                }
                8 -> {
                    permissions = permissionsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("permissions", "permissions", reader)
                }
                9 -> {
                    advertiser = nullableAdvertiserAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even when its value is null.
                    // An explicit null therefore replaces the class default, and only an absent
                    // key leaves the default in place.
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // -1 and 0x200.inv() gives 0xfffffdff. Equality therefore means advertiser was present in
        // the JSON, so no default is needed and the primary constructor can be called directly.
        if (mask0 == 0xfffffdff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Conversation(
                    // The nonnull fields will throw an NPE if they are null, but the platform
                    // type of the parameter is not null and as such does not check.
                            id = id ?: throw Util.missingProperty("id", "id", reader),
                            users = users ?: throw Util.missingProperty("users", "users",
                            reader),
                            lastMessage = lastMessage,
                            createdAt = createdAt ?: throw Util.missingProperty("createdAt",
                            "createdAt", reader),
                            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt",
                            reader),
                            type = type,
                            alert = alert,
                            unread = unread ?: throw Util.missingProperty("unread", "unread", reader),
                            permissions = permissions ?: throw
                            Util.missingProperty("permissions", "permissions", reader),
                            advertiser = advertiser
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter types must mirror the primary constructor in order, followed by
                // the int mask and the marker type. Any mismatch makes getDeclaredConstructor
                // throw NoSuchMethodException.
                localConstructor = Conversation::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, List::class.java,
                        ConversationMessage::class.java, OffsetDateTime::class.java,
                        OffsetDateTime::class.java, Conversation.Type::class.java,
                        SimplifiedAlert::class.java, Boolean::class.javaPrimitiveType,
                        Conversation.Permissions::class.java, Advertiser::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored so that later reads without advertiser skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // The required fields are still checked before the call. mask0 is passed unchanged;
            // for example, -1 has bit 9 set, which makes the constructor use advertiser's default.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    users ?: throw Util.missingProperty("users", "users", reader),
                    lastMessage,
                    createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                    type,
                    alert,
                    unread ?: throw Util.missingProperty("unread", "unread", reader),
                    permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                    advertiser,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Conversation?) {
        // A null value is rejected rather than written. Callers that need to write null must use
        // the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Nullable fields are passed to their
        // adapters even when they hold null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("users")
        listOfUserAdapter.toJson(writer, value_.users)
        writer.name("lastMessage")
        nullableConversationMessageAdapter.toJson(writer, value_.lastMessage)
        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        offsetDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("alert")
        nullableSimplifiedAlertAdapter.toJson(writer, value_.alert)
        writer.name("unread")
        booleanAdapter.toJson(writer, value_.unread)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("advertiser")
        nullableAdvertiserAdapter.toJson(writer, value_.advertiser)
        writer.endObject()
    }
}
