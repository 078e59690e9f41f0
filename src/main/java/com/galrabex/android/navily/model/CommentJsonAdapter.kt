/*
 * Moshi adapter that converts a Comment to and from a JSON object. The options table and the
 * delegate adapters are built once from the shared Moshi instance and serve both directions.
 * fromJson collects each known name into a local variable, then builds the Comment, throwing when
 * a required field is absent or null. toJson writes all eleven names in a fixed order, delegating
 * each value to its adapter.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.OffsetDateTime

internal class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    /**
     * The index of each name here is its branch number in fromJson's when, for example "counts" is
     * 7. Inserting or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "message", "note", "verified", "author", "createdAt",
                    "updatedAt", "counts", "portRatings", "permissions", "response")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            kotlin.collections.emptySet(), "id")

    private val nullableLocalizedStringAdapter: JsonAdapter<LocalizedString?> =
            moshi.adapter<LocalizedString?>(LocalizedString::class.java, kotlin.collections.emptySet(),
                    "message")

    /**
     * javaObjectType selects the boxed Float, so note can be read as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
            kotlin.collections.emptySet(), "note")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            kotlin.collections.emptySet(), "verified")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
            kotlin.collections.emptySet(), "author")

    /**
     * This one adapter serves both createdAt and updatedAt. Its type is nullable, but fromJson
     * rejects null for both fields.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, kotlin.collections.emptySet(),
                    "createdAt")

    private val countsAdapter: JsonAdapter<Comment.Counts> =
            moshi.adapter<Comment.Counts>(Comment.Counts::class.java, kotlin.collections.emptySet(),
                    "counts")

    private val nullablePortRatingsAdapter: JsonAdapter<Comment.PortRatings?> =
            moshi.adapter<Comment.PortRatings?>(Comment.PortRatings::class.java,
                    kotlin.collections.emptySet(), "portRatings")

    private val permissionsAdapter: JsonAdapter<Comment.Permissions> =
            moshi.adapter<Comment.Permissions>(Comment.Permissions::class.java,
                    kotlin.collections.emptySet(), "permissions")

    private val nullableCommentResponseAdapter: JsonAdapter<Comment.CommentResponse?> =
            moshi.adapter<Comment.CommentResponse?>(Comment.CommentResponse::class.java,
                    kotlin.collections.emptySet(), "response")

    /**
     * Locals start as null, so a required field still null after the loop means its name never
     * appeared. For example, a body without "counts" is read to the end and then fails with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): Comment {
        var id: Int? = null
        var message: LocalizedString? = null
        var note: Float? = null
        var verified: Boolean? = null
        var author: User? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        var counts: Comment.Counts? = null
        var portRatings: Comment.PortRatings? = null
        var permissions: Comment.Permissions? = null
        var response: Comment.CommentResponse? = null
        reader.beginObject()
        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for an unlisted name.
            when (reader.selectName(options)) {
                // A required key whose adapter returns null fails here with unexpectedNull. This
                // is separate from the missingProperty error raised later when the key is absent.
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                // Nullable fields accept an explicit null and stay null when absent.
                1 -> message = nullableLocalizedStringAdapter.fromJson(reader)
                2 -> note = nullableFloatAdapter.fromJson(reader)
                3 -> verified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verified", "verified", reader)
                4 -> author = nullableUserAdapter.fromJson(reader)
                5 -> createdAt = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                6 -> updatedAt = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                7 -> counts = countsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("counts", "counts", reader)
                8 -> portRatings = nullablePortRatingsAdapter.fromJson(reader)
                9 -> permissions = permissionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                10 -> response = nullableCommentResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so the reader
                    // lands on the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so required-field checks run only after
        // the entire object has been read.
        reader.endObject()
        return Comment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                message = message,
                note = note,
                verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
                author = author,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
                portRatings = portRatings,
                permissions = permissions ?: throw Util.missingProperty("permissions", "permissions",
                        reader),
                response = response
        )
    }

    /**
     * A null Comment is rejected; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable values go through nullable adapters. Whether they appear as explicit nulls or
        // are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("message")
        nullableLocalizedStringAdapter.toJson(writer, value_.message)
        writer.name("note")
        nullableFloatAdapter.toJson(writer, value_.note)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("author")
        nullableUserAdapter.toJson(writer, value_.author)
        writer.name("createdAt")
        offsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        offsetDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("counts")
        countsAdapter.toJson(writer, value_.counts)
        writer.name("portRatings")
        nullablePortRatingsAdapter.toJson(writer, value_.portRatings)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("response")
        nullableCommentResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of "GeneratedJsonAdapter(Comment)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Comment").append(')')
    }

}
