/*
 * Shows one ad campaign's media as a banner. setCampaign picks a GIF load or a still-image load
 * from the media's isGif flag, and both loads go into campaignImageIV. A Glide request listener
 * adds the click handler only once the resource has loaded, so a banner whose media failed to load
 * never reports a click. Set eventsListener and withRoundedCorners before calling setCampaign,
 * because the corner radius is read when the load starts. Every constructor inflates the same
 * layout into this view and gives it the id R.id.campaignView.
 */
package com.galrabex.android.navily.corepresentation.ui.campaign

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.databinding.gifMedia
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.campaign.AdCampaignResponse

class BannerCampaignView : ConstraintLayout {

    /**
     * Read at click time, so it can be set or replaced after setCampaign; while it is null, a tap
     * does nothing.
     */
    var eventsListener: EventsListener? = null

    /**
     * Read by both display paths when a load starts: true passes an 8 dp radius converted to
     * pixels, and false passes null. Changing it later does not affect an image that is already
     * loading.
     */
    var withRoundedCorners: Boolean = true

    constructor (context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.banner_campaign_view_layout, this, true)
        id = R.id.campaignView
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.banner_campaign_view_layout, this, true)
        id = R.id.campaignView
    }

    constructor (context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        LayoutInflater.from(context).inflate(R.layout.banner_campaign_view_layout, this, true)
        id = R.id.campaignView
    }

    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface EventsListener {
        fun onCampaignClick(campaign: AdCampaignResponse)
    }

    interface EventsListener2 {
        fun onDisplayCampaign(campaign: AdCampaignResponse)
    }

    /**
     * Shows the sponsor title; the banner is then displayed without rounded corners.
     */
    fun setCampaignWithTitle(campaign: AdCampaignResponse) {
        findViewById<TextView>(R.id.campaignSponsoTitle).visibility = VISIBLE
        withRoundedCorners = false
        setCampaign(campaign)
    }

    /**
     * Both branches pass the whole campaign on, so the click handler can return it to the
     * listener.
     */
    fun setCampaign(campaign: AdCampaignResponse) {
        if (campaign.media.isGif) {
            displayAsGif(campaign.media, campaign)
        } else {
            displayAsImage(campaign.media, campaign)
        }
    }

    private fun displayAsImage(imageMedia: Media, campaign: AdCampaignResponse) {
        findViewById<ImageView>(R.id.campaignImageIV).imageMedia(
            media = imageMedia,
            roundedCornersRadius = if (withRoundedCorners) 8.dpToPx.toFloat() else null,
            listener = object : RequestListener<Drawable> {
                // The click listener is added only here, after a successful load. The lambda
                // captures this campaign, and the next successful load replaces it. Returning
                // false lets Glide go on to put the drawable into the view.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<ImageView>(R.id.campaignImageIV).apply {
                        setOnClickListener { eventsListener?.onCampaignClick(campaign) }
                    }
                    return false
                }

                // No click listener is added on failure; returning false leaves Glide's default
                // failure handling in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }
        )
    }

    /**
     * Works the same way as displayAsImage, but the listener expects GifDrawable results.
     */
    private fun displayAsGif(gifMedia: Media, campaign: AdCampaignResponse) {
        findViewById<ImageView>(R.id.campaignImageIV).gifMedia(
            media = gifMedia,
            roundedCornersRadius = if (withRoundedCorners) 8.dpToPx.toFloat() else null,
            gifListener = object : RequestListener<GifDrawable> {
                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // As in the still-image path, the click handler is added only once the GIF is
                    // ready.
                    findViewById<ImageView>(R.id.campaignImageIV).apply {
                        setOnClickListener { eventsListener?.onCampaignClick(campaign) }
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }
        )
    }
}
