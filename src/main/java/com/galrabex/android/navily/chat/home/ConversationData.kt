package com.galrabex.android.navily.chat.home

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.galrabex.android.navily.model.Media
import org.threeten.bp.OffsetDateTime

/**
 * textColor holds a color resource id, not a color value.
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
    @ColorRes val textColor: Int
)
