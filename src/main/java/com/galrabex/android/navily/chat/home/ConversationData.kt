/*
 * Maps a domain Conversation to ConversationData, the display model of one row in the conversation
 * list. toConversationData filters out the current user, then the private extract helpers choose
 * the title, subtitle, avatar and last-message preview according to the conversation type and its
 * alert or shareable flags. The placeholder drawable and text color are also chosen by type and
 * alert state and resolved through Resources. getDurationAsStringForChat turns the last message
 * time into a relative label or a date.
 */
package com.galrabex.android.navily.chat.home

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.chat.Conversation
import java.util.Locale
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * textColor holds a color value, resolved from its resource by the mapper below.
 */
data class ConversationData(
    val id: Int,
    val withUserIds: List<Int>,
    val title: String?,
    val media: Media?,
    val mediaPlaceholder: Drawable,
    val subtitle: String?,
    val lastMessageText: String?,
    val lastMessageDate: OffsetDateTime?,
    val lastMessageDateAsString: String?,
    val unread: Boolean,
    @ColorInt val textColor: Int
)

/**
 * For non-ad conversations the other participants' first names are joined, e.g. "Ann, Bob"; with
 * no other participants the result is an empty string, not null.
 */
private fun extractTitle(conversation: Conversation, withUsers: List<User>): String? =
    when (conversation.type) {
        Conversation.Type.AD -> conversation.advertiser?.name
        else -> withUsers.map(User::firstName).joinToString(", ")
    }


/**
 * Branches are checked in order, so an unfinished alert shows the alert label even when it has
 * many users.
 */
private fun extractSubtitle(
    conversation: Conversation,
    resources: Resources,
    withUsers: List<User>
): String? =
    when (conversation.type) {
        Conversation.Type.AD -> resources.getString(R.string.conversation_list_content_ad)
            .uppercase(Locale.ROOT)
        else -> when {
            // Also true when alert is null, so an alert conversation without alert data counts as
            // ongoing.
            conversation.isAlertConversation && conversation.alert?.isFinished != true ->
                resources.getString(R.string.conversation_alert)
            // The count shown is users.size - 1, e.g. 4 users gives "3".
            conversation.isGroupConversation || (conversation.isAlertConversation && conversation.users.size > 2) -> {
                StringsFormatter.formatString(
                    resources,
                    R.string.conversation_users_count,
                    "count",
                    (conversation.users.size - 1).toString()
                )
            }
            else -> withUsers.firstOrNull()?.boat?.name
        }
    }

/**
 * Only ad and single conversations get a media; others fall back to the placeholder chosen in
 * toConversationData.
 */
private fun extractMedia(conversation: Conversation, withUsers: List<User>): Media? =
    when (conversation.type) {
        Conversation.Type.AD -> conversation.advertiser?.avatar
        Conversation.Type.SINGLE -> {
            withUsers.firstOrNull()?.avatar
        }
        else -> null
    }

/**
 * The first matching shareable flag wins; a plain message falls back to its body, which may be
 * null.
 */
private fun extractMessageText(conversation: Conversation, resources: Resources): String? =
    when {
        conversation.lastMessage?.isShareableMedia == true -> {
            resources.getString(R.string.conversations_shared_picture)
        }
        conversation.lastMessage?.isShareableSearchItem == true -> {
            StringsFormatter.formatString(
                resources,
                R.string.conversations_shared_spot,
                "name",
                conversation.lastMessage?.shareable?.item?.name
            )
        }
        conversation.lastMessage?.isShareableCoordinates == true -> {
            resources.getString(R.string.conversations_shared_location)
        }
        conversation.lastMessage?.isShareableVideo == true -> {
            resources.getString(R.string.conversations_shared_video)
        }
        else -> conversation.lastMessage?.body
    }

/**
 * withUsers excludes myUserId and feeds the title, subtitle, media and withUserIds.
 */
fun Conversation.toConversationData(myUserId: Int, resources: Resources): ConversationData {
    val withUsers = users.filter { it.id != myUserId }
    val title = extractTitle(this, withUsers)
    val subtitle = extractSubtitle(this, resources, withUsers)
    val media = extractMedia(this, withUsers)
    val messageText = extractMessageText(this, resources)
    // Alert conversations use a distinct icon once the alert is finished; unknown types reuse the
    // profile placeholder.
    val placeHolderResourceDrawable = when (type) {
        Conversation.Type.SINGLE -> R.drawable.profile_picture_placeholder
        Conversation.Type.GROUP -> R.drawable.ic_contact_users
        Conversation.Type.ALERT -> when {
            alert?.isFinished == true -> R.drawable.ic_alert_sos_finished
            else -> R.drawable.ic_alert_sos
        }
        else -> R.drawable.profile_picture_placeholder
    }
    val placeholder = resources.getDrawable(placeHolderResourceDrawable)
    return ConversationData(
        id,
        withUsers.map(User::id),
        title,
        media,
        placeholder,
        subtitle,
        messageText,
        lastMessage?.updatedAt,
        lastMessage?.updatedAt?.getDurationAsStringForChat(resources),
        unread,
        when (type) {
            // Unfinished alerts, including those with a null alert, get red_orange; resolving the
            // resource through getColor gives the @ColorInt value.
            Conversation.Type.ALERT -> when {
                alert?.isFinished != true -> R.color.red_orange
                else -> R.color.midnight
            }
            else -> R.color.midnight
        }.let { resources.getColor(it) }
    )
}

/**
 * Builds a label for how long ago this time was, using the largest non-zero unit.
 */
fun OffsetDateTime.getDurationAsStringForChat(resources: Resources): String {
    val duration = Duration.between(this, OffsetDateTime.now())
    // A time in the future yields an empty label.
    if (duration.seconds < 0) return ""
    // Each unit is the remainder under the next larger one, e.g. 3725 seconds gives hours 1,
    // minutes 2, seconds 5, which selects the hours branch.
    val days = duration.seconds / 86400
    val hours = duration.seconds / 3600 % 24
    val minutes = duration.seconds / 60 % 60
    val seconds = duration.seconds % 60

    // Counts above 1 use the plural resource, so 1 uses the singular one.
    fun getStringForPeriod(
        count: Long,
        simpleStringRes: Int,
        multipleStringRes: Int
    ): String {
        return StringsFormatter.formatString(
            resources,
            if (count > 1) multipleStringRes else simpleStringRes,
            "count",
            count.toString()
        )
    }

    return when {
        // More than six full days ago shows the calendar date, formatted in the default locale.
        days > 6 -> DateTimeFormatter.ofPattern("dd/MM/yyyy").format(this)
        // One to six days ago shows the weekday name, e.g. 2 days 5 hours ago.
        days > 0 -> DateTimeFormatter.ofPattern("EEEE").format(this)
        hours > 0 -> getStringForPeriod(
            hours,
            R.string.word_hour_count,
            R.string.word_hours_count
        )
        minutes > 0 -> getStringForPeriod(
            minutes,
            R.string.word_minute_count,
            R.string.word_minutes_count
        )
        // A duration of exactly zero seconds falls through to an empty string.
        seconds > 0 -> getStringForPeriod(
            seconds,
            R.string.word_second_count,
            R.string.word_seconds_count
        )
        else -> ""
    }
}
