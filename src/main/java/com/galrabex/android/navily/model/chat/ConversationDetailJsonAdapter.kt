/*
 * Converts ConversationDetail to and from JSON by passing each of its two fields to an adapter
 * that Moshi supplies when this adapter is built.
 */
package com.galrabex.android.navily.model.chat

import com.galrabex.android.navily.model.Paging
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationDetailJsonAdapter(moshi: Moshi) :
        JsonAdapter<ConversationDetail>() {
    /**
     * The order of these names sets the indexes that selectName returns: 0 for conversation and 1
     * for messages, as the when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversation", "messages")

    private val conversationAdapter: JsonAdapter<Conversation> = moshi.adapter<Conversation>(
        Conversation::class.java, emptySet(), "conversation")

    /**
     * The parameterized type keeps the ConversationMessage argument, so Moshi looks up an adapter
     * for Paging<ConversationMessage> and not for the raw Paging type.
     */
    private val pagingOfConversationMessageAdapter: JsonAdapter<Paging<ConversationMessage>> =
        moshi.adapter(Types.newParameterizedType(Paging::class.java, ConversationMessage::class.java),
            emptySet(), "messages")

    override fun toString(): String {
        val s = StringBuilder(40).append("GeneratedJsonAdapter(").append("ConversationDetail")
            .append(')').toString()
        return s
    }

    /**
     * An explicit JSON null for either field throws unexpectedNull right away. A field that is
     * missing throws missingProperty only after the object has been closed. Unknown keys are
     * skipped, and if a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): ConversationDetail? {
        var conversation: Conversation? = null
        var messages: Paging<ConversationMessage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> conversation = conversationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("conversation", "conversation", reader)
                1 -> messages = pagingOfConversationMessageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name has to be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ConversationDetail(
            conversation = conversation ?: throw Util.missingProperty("conversation", "conversation", reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConversationDetail?) {
        // Null cannot be written here, so callers that need null must wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("conversation")
        conversationAdapter.toJson(writer, value.conversation)
        writer.name("messages")
        pagingOfConversationMessageAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
