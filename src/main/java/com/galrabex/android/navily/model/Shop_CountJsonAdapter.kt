/*
 * Converts Shop.Count to and from a JSON object holding three integer counts. Reading matches each
 * key against a fixed option list, stores the value in a nullable local, and builds the Count only
 * once the object is closed, so keys may come in any order. A single Int adapter from Moshi reads
 * and writes all three fields. Writing always emits the keys in the same fixed order.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class Shop_CountJsonAdapter(moshi: Moshi) : JsonAdapter<Shop.Count>() {

    /**
     * selectName returns a key's index in this list, and the when branches in fromJson rely on it:
     * 0 is likes, 1 is comments, 2 is commentsWithMessage. Reordering these names without changing
     * the branches would put values in the wrong fields.
     */
    private val options = JsonReader.Options.of("likes", "comments", "commentsWithMessage")

    /**
     * The "likes" argument only labels this lookup, and the same adapter also serves comments and
     * commentsWithMessage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "likes"
    )

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("Shop.Count").append(')')
            .toString()
    }

    /**
     * Expects the reader to be at the start of an object. An explicit JSON null throws
     * unexpectedNull straight away, while a missing key throws missingProperty only after the
     * whole object is read. If a key repeats, the last value wins. For example,
     * {"likes":3,"comments":1} fails on commentsWithMessage.
     */
    override fun fromJson(reader: JsonReader): Shop.Count {
        var likes: Int? = null
        var comments: Int? = null
        var commentsWithMessage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> likes = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("likes", "likes", reader)
                1 -> comments = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comments", "comments", reader)
                2 -> commentsWithMessage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "commentsWithMessage", "commentsWithMessage", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any missingProperty check, so a successful read leaves the
        // reader just past this object.
        reader.endObject()
        return Shop.Count(
                likes ?: throw Util.missingProperty("likes", "likes", reader),
                comments ?: throw Util.missingProperty("comments", "comments", reader),
                commentsWithMessage ?: throw Util.missingProperty(
                        "commentsWithMessage", "commentsWithMessage", reader
                    )
            )
    }

    /**
     * A null Count is rejected rather than written as JSON null, which is what the nullSafe hint
     * in the message points to.
     */
    override fun toJson(writer: JsonWriter, value_: Shop.Count?) {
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
