/*
 * Inflates a banner layout into itself when constructed, then offers setters for the title text,
 * the subtitle text, the avatar image (from a resource id or from a Media item, circle-cropped),
 * the visibility of a down arrow, and a click listener for the inner banner container. Each setter
 * looks up its child view by id on every call, so it relies on the inflation in init having
 * already attached the layout.
 */
package com.galrabex.android.navily.chat.conversation.detail.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.corepresentation.databinding.avatarMedia
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.model.Media

class ConversationProfilesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Passing attachToRoot as true puts the layout's views under this FrameLayout, which is
        // what lets the later findViewById calls find them.
        LayoutInflater.from(context).inflate(R.layout.conversation_profiles_banner_layout, this, true)
    }

    fun setTitle(title: String?) {
        findViewById<AppCompatTextView>(R.id.titleTV).text = title
    }

    fun setSubtitle(subtitle: String?) {
        findViewById<TextView>(R.id.subtitleTV).text = subtitle
    }

    fun setAvatar(avatarResId: Int) {
        findViewById<ImageView>(R.id.avatarIV).setImageResource(avatarResId)
    }

    fun setAvatar(avatarMedia: Media?) {
        findViewById<ImageView>(R.id.avatarIV).avatarMedia(avatarMedia, circleCrop = true)
    }

    fun showArrowView(show: Boolean) {
        findViewById<AppCompatImageView>(R.id.arrowDownIV).visibleOrGone(show)
    }

    /**
     * The listener goes on the inner profilesBannerView rather than on this outer FrameLayout.
     */
    fun setInnerViewClickListener(clickListener: OnClickListener) {
        findViewById<ConstraintLayout>(R.id.profilesBannerView).setOnClickListener(clickListener)
    }
}
