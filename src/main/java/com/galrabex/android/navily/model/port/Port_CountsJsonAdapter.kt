/*
 * Reads and writes Port.Counts as a JSON object of three integer counters: likes, comments and
 * commentsWithMessage. One Int adapter handles all three. Each key is required and must hold a
 * non-null number. Unknown keys are skipped.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Port_CountsJsonAdapter(moshi: Moshi) : JsonAdapter<Port.Counts>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "likes",
            "comments",
            "commentsWithMessage")

    /**
     * Moshi's Int adapter accepts only whole numbers within Int range. 3.0 reads as 3, but 3.5 or
     * a value above Int.MAX_VALUE makes reading fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "likes")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Port.Counts" + ")"

    override fun fromJson(reader: JsonReader): Port.Counts {
        reader.beginObject()
        var likes: Int? = null
        var comments: Int? = null
        var commentsWithMessage: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Counts are taken as given: nothing checks that they are non-negative or that
                // commentsWithMessage is at most comments.
                0 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes",
                        "likes", reader)
                1 -> comments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
                        "comments", reader)
                2 -> commentsWithMessage = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("commentsWithMessage", "commentsWithMessage",
                        reader)
                -1 -> {
                    // skipName then skipValue drops an unknown key together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"likes":3,"comments":5,"commentsWithMessage":2} builds Counts(3, 5, 2).
        // Leaving out commentsWithMessage throws missingProperty here.
        return Port.Counts(
                likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
                comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
                commentsWithMessage = commentsWithMessage ?: throw Util.missingProperty(
                "commentsWithMessage", "commentsWithMessage", reader)
        )
    }

    /**
     * Writes the three counters in key order. A null Counts throws, so callers holding a nullable
     * value must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Port.Counts?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likes")
        intAdapter.toJson(writer, value_.likes)
        writer.name("comments")
        intAdapter.toJson(writer, value_.comments)
        writer.name("commentsWithMessage")
        intAdapter.toJson(writer, value_.commentsWithMessage)
        writer.endObject()
    }
}
