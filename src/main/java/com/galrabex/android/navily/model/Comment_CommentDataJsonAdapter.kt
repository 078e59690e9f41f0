/*
 * Moshi adapter for Comment.CommentData, a JSON object with a string "message" and an int
 * "rating". fromJson looks up each name by its index in options, skips unknown names, and throws
 * if either field is absent or null. toJson writes both fields in a fixed order.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Comment_CommentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<Comment.CommentData>() {
    /**
     * Index 0 is message and 1 is rating, which match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
            "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            kotlin.collections.emptySet(), "rating")

    /**
     * Locals start as null so that, after the loop, an absent key is told apart from one read
     * successfully. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Comment.CommentData {
        var message: String? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> rating = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rating", "rating", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps the reader aligned when unknown names carry
                    // nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. For example, {"message":"x"} is read to the end and then fails
        // with missingProperty on rating.
        return Comment.CommentData(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
        )
    }

    /**
     * Passing null throws; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: Comment.CommentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of "GeneratedJsonAdapter(Comment.CommentData)": 21 + 19 +
     * 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Comment.CommentData").append(')')
    }

}
