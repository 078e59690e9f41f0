/*
 * Turns an ordered list of chat messages into display items for a conversation screen: day-section
 * headers that span ranges of message indices, and message rows with formatted timestamps. One
 * private pass builds both kinds of item. One public method keeps only the message rows and the
 * other keeps only the section headers, so each call runs the whole pass again. The pass sets the
 * shared today and yesterday boundaries in the companion object before any date is formatted.
 */
package com.galrabex.android.navily.chat.conversation.detail.data

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.model.chat.ConversationMessage
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Needs the Context only to read string resources. The date boundaries live in the companion
 * object, so every instance shares them.
 */
class ConversationDetailsMapper(private val context: Context) {

    /**
     * Sections hold message indices, fromPosition inclusive and toPosition exclusive. A section is
     * appended after its group's rows. For example, messages on Mon, Mon, Tue give two Mon rows,
     * then section(Mon, 0, 2), then the Tue row, then section(Tue, 2, 3).
     */
    private fun getConversationData(
        messages: List<ConversationMessage>,
        showUserInfo: Boolean,
        myUserId: Int
    ): List<ConversationDetailsData> {
        // Returning here, before the boundaries are set, keeps the later previousDate!! from
        // running when there are no messages.
        if (messages.isEmpty()) return emptyList()

        val conversationItems = mutableListOf<ConversationDetailsData>()
        var startDatePosition = -1
        var previousDate: OffsetDateTime? = null
        var previousMessage: ConversationMessage? = null
        // Recomputed on every pass in the system default zone, so the Today and Yesterday labels
        // follow the current clock.
        todayAtStartOfDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
        yesterdayAtStartOfDay =
            LocalDate.now().atStartOfDay(ZoneId.systemDefault()).minusDays(1).toOffsetDateTime()
        messages.forEachIndexed { position, message ->

            // first message, initialize the start date filler
            if (previousDate == null) {
                startDatePosition = position
                previousDate = message.updatedAt
            } else if (previousDate?.toLocalDate() == message.updatedAt.toLocalDate()) {
                // same day: for today, the section date follows the latest message
                if (message.updatedAt.isAfter(todayAtStartOfDay)) {
                    // Only today's section moves its date to the latest message; earlier days keep
                    // the first message's timestamp.
                    previousDate = message.updatedAt
                }
                // this is a new date, we should add the date filler and move the pointer
            } else {
                // previousDate cannot be null here, because index 0 always takes the first branch.
                conversationItems.add(
                    getConversationDetailDateSectionData(
                        previousDate!!,
                        startDatePosition,
                        position
                    )
                )

                // restart the pointer
                startDatePosition = position
                previousDate = message.updatedAt
            }

            // Automatic messages skip the author and hour comparison, but they still become
            // previousMessage below, so the next normal message is compared with them.
            if (message.isAutomaticMessage) {
                conversationItems.add(
                    getConversationDetailMessageAutoData(message)
                )
            } else {
                // show the date info when the author, the day or the hour differs from the previous message
                val isDifferentFrom =
                    (previousMessage?.userId != message.userId || previousMessage?.advertiserId != message.advertiserId ||
                            previousMessage?.updatedAt?.toLocalDate() != message.updatedAt.toLocalDate() ||
                            previousMessage?.updatedAt?.truncatedTo(ChronoUnit.HOURS) != message.updatedAt.truncatedTo(
                        ChronoUnit.HOURS
                    ))

                // For the same author on the same day, 10:05 then 10:50 gives false because both
                // truncate to 10:00, while 10:50 then 11:02 gives true. A message with a null user
                // is never counted as from me.
                conversationItems.add(
                    getConversationDetailMessageData(
                        message,
                        isDifferentFrom,
                        showUserInfo,
                        message.user?.id == myUserId
                    )
                )
            }

            previousMessage = message
        }

        // add the date section of the last group of messages
        val lastItem =
            conversationItems.lastOrNull() as? ConversationDetailsData.ConversationDetailDateSectionData
        // Every loop iteration ends by appending a message row, so the last item is never a
        // section here, and the final group's section, ending at messages.size, gets added.
        if (conversationItems.isEmpty() || lastItem == null || messages.size - 1 >= lastItem.toPosition) {
            conversationItems.add(
                getConversationDetailDateSectionData(
                    previousDate!!,
                    startDatePosition,
                    messages.size
                )
            )
        }
        return conversationItems
    }

    fun getConversationMessages(
        messages: List<ConversationMessage>,
        showUserInfo: Boolean,
        myUserId: Int
    ): List<ConversationDetailsData> {
        return getConversationData(messages, showUserInfo, myUserId).filterNot { it is ConversationDetailsData.ConversationDetailDateSectionData }
    }

    fun getSectionsInfo(messages: List<ConversationMessage>): List<ConversationDetailsData.ConversationDetailDateSectionData> {
        // The showUserInfo and user id arguments only shape message rows, which are filtered out.
        return getConversationData(
            messages,
            false,
            0
        ).filterIsInstance(ConversationDetailsData.ConversationDetailDateSectionData::class.java)
    }

    private fun getConversationDetailDateSectionData(
        date: OffsetDateTime,
        fromPosition: Int,
        toPosition: Int
    ): ConversationDetailsData.ConversationDetailDateSectionData {
        val spannableBuilder = SpannableStringBuilder()
        val span = StyleSpan(Typeface.BOLD)
        var startIndex = spannableBuilder.length
        spannableBuilder.append(
            when {
                // isAfter is strict, so a message stamped exactly at today's midnight fails this
                // test and is labelled Yesterday.
                date.isAfter(todayAtStartOfDay) -> context.resources.getString(R.string.date_today)
                date.isAfter(yesterdayAtStartOfDay) -> context.resources.getString(R.string.date_yesterday)
                else -> date.format(dateFormatter)
            }
        )
        // startIndex is 0 on the empty builder, so the bold span covers the whole label. The
        // result is wrapped in a SpannedString rather than handing out the mutable builder.
        spannableBuilder.setSpan(
            span,
            startIndex,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ConversationDetailsData.ConversationDetailDateSectionData(
            SpannedString(spannableBuilder),
            date,
            fromPosition,
            toPosition
        )
    }

    private fun getConversationDetailMessageAutoData(
        conversationMessage: ConversationMessage
    ): ConversationDetailsData.ConversationDetailMessageAutoData {
        return ConversationDetailsData.ConversationDetailMessageAutoData(
            formatMessageDate(context.resources, conversationMessage.updatedAt),
            conversationMessage
        )
    }

    private fun getConversationDetailMessageData(
        conversationMessage: ConversationMessage,
        showDateInfo: Boolean,
        showUserInfo: Boolean,
        isFromMe: Boolean
    ): ConversationDetailsData.ConversationDetailMessageData {
        // The bullet prefix appears only when user info is shown and the message is not mine.
        return ConversationDetailsData.ConversationDetailMessageData(
            (if (showUserInfo && !isFromMe) "\u2022  " else "") + formatMessageDate(
                context.resources,
                conversationMessage.updatedAt
            ),
            conversationMessage,
            showDateInfo,
            showUserInfo,
            isFromMe
        )
    }

    private fun formatMessageDate(
        resources: Resources,
        datetime: OffsetDateTime
    ): String {
        // Example: 14:30 today gives "14:30"; yesterday gives the yesterday string followed by " -
        // 14:30"; older dates give "05 Mar - 14:30", with the month name in the default locale.
        val formattedTime = datetime.format(timeFormatter)
        return when {
            datetime.isAfter(todayAtStartOfDay) -> formattedTime
            datetime.isAfter(yesterdayAtStartOfDay) -> "${resources.getString(R.string.date_yesterday)} - $formattedTime"
            else -> "${datetime.format(messageDateFormatter)} - $formattedTime"
        }
    }

    companion object {

        /**
         * Reading these before the first non-empty pass throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var todayAtStartOfDay: OffsetDateTime
        private lateinit var yesterdayAtStartOfDay: OffsetDateTime

        /**
         * Built once on first use. withZone converts each OffsetDateTime into the system zone
         * before printing, so the output can differ from the value's own offset.
         */
        private val messageDateFormatter: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("dd MMM").withZone(
                ZoneId.systemDefault()
            )
        }

        private val timeFormatter: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("HH:mm").withZone(
                ZoneId.systemDefault()
            )
        }

        private val dateFormatter: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("dd MMM").withZone(
                ZoneId.systemDefault()
            )
        }
    }
}
