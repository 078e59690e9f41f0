/*
 * Binds one conversation message into the views of a list row, with a separate function for each
 * message kind: text, location, media, spot, video and button. Each function fills its own views
 * and then calls bindUserInfoMessageViewHolder last. That function shows or hides the shared date,
 * avatar and sender line using the item's showDateInfo and showUserInfo flags. The sender line is
 * a styled SpannedString built by the private User.getUserInfo extension. The location, media and
 * spot functions return early when their shareable payload is missing, and in that case nothing is
 * bound, including the date and avatar.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.chat.conversation.share.getFormattedLocationInDegree
import com.galrabex.android.navily.corepresentation.databinding.avatarMedia
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.databinding.imageUrl
import com.galrabex.android.navily.corepresentation.databinding.loadStaticMap
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.model.User

internal fun bindMessageViewHolder(
    context: Context,
    item: ConversationDetailsData.ConversationDetailMessageData,
    messageTV: AppCompatTextView,
    dateTV: TextView,
    avatarIV: ImageView,
    userInfoTV: TextView? = null
) {
    // The body may be null, and assigning null text empties the view so a reused row does not keep
    // the previous message.
    val message = item.conversationMessage.body
    if (message == null) {
        messageTV.text = null
    } else {
        // The text layout is precomputed off the UI thread with messageTV's own metrics params, so
        // the result matches the view's font and size; those params must not change on messageTV
        // before the future is applied.
        val precomputedTextFuture = PrecomputedTextCompat.getTextFuture(
            message,
            TextViewCompat.getTextMetricsParams(messageTV),
            null
        )
        // The text is applied when the view is next measured, waiting for the future there if it
        // has not finished.
        messageTV.setTextFuture(precomputedTextFuture)
    }
    bindUserInfoMessageViewHolder(context, item, dateTV, avatarIV, userInfoTV)
}

internal fun bindLocationMessageViewHolder(
    context: Context,
    item: ConversationDetailsData.ConversationDetailMessageData,
    locationLayout: ViewGroup,
    locationMapIV: ImageView,
    pinpointIV: ImageView,
    locationTitleTV: TextView,
    locationDmsTV: TextView,
    dateTV: TextView,
    avatarIV: ImageView,
    userInfoTV: TextView? = null
) {
    // Without a coordinate the function binds nothing at all, including the date and avatar.
    if (item.conversationMessage.shareable?.coordinate == null) {
        return
    }
    // The coordinate is read again after the null check above.
    val coordinate = item.conversationMessage.shareable?.coordinate!!
    locationMapIV.loadStaticMap(coordinate)
    // Ad messages put their title into the "name" placeholder and other messages use the sender's
    // first name; a null title on an ad or a null user on another message throws here.
    locationTitleTV.text = StringsFormatter.formatString(
        context,
        R.string.conversation_user_location,
        "name",
        (
                if (item.conversationMessage.isAdMessage) {
                    item.conversationMessage.title!!
                } else {
                    item.conversationMessage.user!!.firstName
                }
                )
    )
    locationDmsTV.text = getFormattedLocationInDegree(coordinate.latitude, coordinate.longitude)
    // Clips the map image to the outline of the container.
    locationLayout.clipToOutline = true
    // The alert pin is used only when the sender's alert has isFinished exactly false; a null
    // user, a null alert or a finished alert gives the plain pin.
    pinpointIV.setImageResource(
        if (item.conversationMessage.user?.alert?.isFinished == false) {
            R.drawable.ic_pinpoint_alert
        } else {
            R.drawable.ic_pinpoint
        }
    )
    bindUserInfoMessageViewHolder(context, item, dateTV, avatarIV, userInfoTV)
}

internal fun bindMediaMessageViewHolder(
    context: Context,
    item: ConversationDetailsData.ConversationDetailMessageData,
    mediaIV: ImageView,
    dateTV: TextView,
    avatarIV: ImageView,
    userInfoTV: TextView? = null
) {
    // A message with no media returns without binding anything.
    if (item.conversationMessage.shareable?.media == null) {
        return
    }
    mediaIV.imageMedia(item.conversationMessage.shareable?.media)
    mediaIV.clipToOutline = true
    bindUserInfoMessageViewHolder(context, item, dateTV, avatarIV, userInfoTV)
}

internal fun bindSpotMessageViewHolder(
    context: Context,
    item: ConversationDetailsData.ConversationDetailMessageData,
    spotHeroCardView: SpotHeroCardView,
    dateTV: TextView,
    avatarIV: ImageView,
    userInfoTV: TextView? = null
) {
    // A message with no spot item returns without binding anything.
    if (item.conversationMessage.shareable?.item == null) {
        return
    }
    // The item must also carry a coordinate, because setMedia below receives it with !!.
    val mediaEntry = item.conversationMessage.shareable!!.item!!
    spotHeroCardView.setTitle(mediaEntry.name)
    // A missing counts object shows as zero comments.
    spotHeroCardView.setCommentsCount(
        mediaEntry.counts?.comments ?: 0
    )
    spotHeroCardView.setRating(mediaEntry.rating)
    spotHeroCardView.setMedia(mediaEntry.media, mediaEntry.coordinate!!)
    spotHeroCardView.setSmallState(false)
    bindUserInfoMessageViewHolder(context, item, dateTV, avatarIV, userInfoTV)
}

internal fun bindVideoMessageViewHolder(
    context: Context,
    item: ConversationDetailsData.ConversationDetailMessageData,
    thumbnailIV: ImageView,
    dateTV: TextView,
    avatarIV: ImageView,
    userInfoTV: TextView? = null
) {
    // Unlike the location, media and spot kinds, there is no early return here: a missing video
    // passes a null URL, and the user info is still bound.
    val thumbnailUrl = item.conversationMessage.shareable?.video?.thumbnail
    thumbnailIV.imageUrl(thumbnailUrl, true)
    thumbnailIV.clipToOutline = true
    bindUserInfoMessageViewHolder(context, item, dateTV, avatarIV, userInfoTV)
}

internal fun bindButtonMessageViewHolder(
    context: Context,
    item: ConversationDetailsData.ConversationDetailMessageData,
    button: Button,
    dateTV: TextView,
    avatarIV: ImageView,
    userInfoTV: TextView? = null
) {
    // A null text is assigned as-is and leaves the button empty.
    val text = item.conversationMessage.shareable?.button?.text
    button.text = text
    bindUserInfoMessageViewHolder(context, item, dateTV, avatarIV, userInfoTV)
}

internal fun bindUserInfoMessageViewHolder(
    context: Context,
    item: ConversationDetailsData.ConversationDetailMessageData,
    dateTV: TextView,
    avatarIV: ImageView,
    userInfoTV: TextView? = null
) {
    // The avatar of an ad message comes from its advertiser, and that of any other message from
    // its user.
    val avatar = if (item.conversationMessage.isAdMessage) {
        item.conversationMessage.advertiser?.avatar
    } else {
        item.conversationMessage.user?.avatar
    }

    // showDateInfo governs all three views, and showUserInfo is only consulted when it is true;
    // for example, true/false shows the date and avatar but hides the sender line.
    if (item.showDateInfo) {
        dateTV.visible()
        avatarIV.visible()
        dateTV.text = item.dateFormatted
        avatarIV.avatarMedia(avatar, null, true, null, true)
        if (item.showUserInfo) {
            userInfoTV?.visible()
            // When userInfoTV is null the right side is not evaluated; otherwise the message must
            // have a user, even for ad messages.
            userInfoTV?.text = item.conversationMessage.user!!.getUserInfo(context)
        } else {
            userInfoTV?.gone()
        }
    } else {
        dateTV.gone()
        avatarIV.gone()
        userInfoTV?.gone()
    }
}

/**
 * Builds the first name in bold midnight, followed by a dark_pastel_blue boat part: two spaces,
 * the boat name and three spaces, or just three spaces when there is no boat name. For example, a
 * 4-character first name with a 5-character boat name gives spans [0,4) and [4,14).
 */
private fun User.getUserInfo(context: Context): SpannedString {
    val ssb = SpannableStringBuilder()
    val boldNameSpan = StyleSpan(Typeface.BOLD)

    // This is always 0, because the builder starts empty.
    val nameSpanStart = ssb.length
    val color = R.color.midnight.toColorInt(context)
    val colorSpan = ForegroundColorSpan(color)

    ssb.apply {
        ssb.append(firstName)
        // INCLUSIVE_EXCLUSIVE keeps the boat text appended next out of the name's bold and color
        // spans.
        ssb.setSpan(colorSpan, nameSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(boldNameSpan, nameSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val boatSpanStart = ssb.length
        val boatColor = R.color.dark_pastel_blue.toColorInt(context)
        val boatColorSpan = ForegroundColorSpan(boatColor)

        // The trailing spaces fall inside the blue span.
        if (boat?.name.isNullOrEmpty()) ssb.append("   ")
        else ssb.append("  ${boat!!.name}   ")

        setSpan(boatColorSpan, boatSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    // Copies the result into an immutable SpannedString.
    return SpannedString(ssb)
}
