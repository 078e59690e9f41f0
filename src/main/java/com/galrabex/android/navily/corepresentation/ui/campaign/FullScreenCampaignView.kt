/*
 * Shows an ad campaign as a full-screen overlay on a black background, kept at alpha 0 and
 * disabled until its media loads. Every constructor inflates the layout and then runs
 * setInitialState, which also disables the close button. A successful Glide load calls
 * onImageLoaded, which enables the view and the close button, calls the visible extension and
 * makes the image a click target. A failed load enables only the close button. removeAd disables
 * the view and its close button, calls the gone extension, and detaches the view from its parent
 * 400 ms later.
 */
package com.galrabex.android.navily.corepresentation.ui.campaign

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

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
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.invisible
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.campaign.AdCampaignResponse

class FullScreenCampaignView : ConstraintLayout {

    /**
     * Called after removeAd when the loaded image is tapped; when it is null, a tap only closes
     * the overlay.
     */
    var eventsListener: EventsListener? = null

    constructor (context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.fullscreen_campaign_view_layout, this, true)
        id = R.id.campaignView

        setBackgroundColor(Color.BLACK)
        setInitialState()
        // closeIV starts disabled, so this listener can only fire after a load succeeds or fails
        // and enables it.
        findViewById<ImageView>(R.id.closeIV).setOnClickListener {
            removeAd()
        }
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.fullscreen_campaign_view_layout, this, true)
        id = R.id.campaignView
        setBackgroundColor(Color.BLACK)
        setInitialState()
        findViewById<ImageView>(R.id.closeIV).setOnClickListener {
            removeAd()
        }
    }

    constructor (context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        LayoutInflater.from(context).inflate(R.layout.fullscreen_campaign_view_layout, this, true)
        id = R.id.campaignView
        setBackgroundColor(Color.BLACK)
        setInitialState()
        findViewById<ImageView>(R.id.closeIV).setOnClickListener {
            removeAd()
        }
    }

    /**
     * Unlike the banner's listener, the callback gets no campaign, so a caller that needs it must
     * keep its own reference.
     */
    interface EventsListener {
        fun onCampaignClick()
    }

    /**
     * Must run after inflation because it looks up closeIV. An elevation of 8 dp, converted to
     * pixels, raises the overlay above siblings with a lower elevation. Alpha 0 and the disabled
     * state last until onImageLoaded.
     */
    private fun setInitialState() {
        elevation = 8.dpToPx.toFloat()
        invisible(false)
        alpha = 0f
        isEnabled = false
        findViewById<ImageView>(R.id.closeIV).isEnabled = false
    }

    /**
     * Disables the close button first, so it ignores further taps while the view is closing. After
     * the 400 ms delay, the view is removed only if its parent is a ViewGroup; if it is already
     * detached, the cast gives null and nothing happens.
     */
    fun removeAd() {
        findViewById<ImageView>(R.id.closeIV).isEnabled = false
        isEnabled = false
        gone(true)
        postDelayed({
            (parent as? ViewGroup)?.removeView(this)
        }, 400)
    }

    /**
     * The only place that enables the view itself. A tap on the image calls removeAd before
     * notifying eventsListener, so the listener runs while the overlay is already closing.
     */
    private fun onImageLoaded() {
        findViewById<ImageView>(R.id.closeIV).isEnabled = true
        isEnabled = true
        visible(true)
        findViewById<ImageView>(R.id.campaignImageIV).setOnClickListener {
            removeAd()
            eventsListener?.onCampaignClick()
        }
    }

    /**
     * Same GIF-or-image branch as the banner, but the campaign itself is not passed on.
     */
    fun setCampaign(campaign: AdCampaignResponse) {
        if (campaign.media.isGif) {
            displayAsGif(campaign.media)
        } else {
            displayAsImage(campaign.media)
        }
    }

    private fun displayAsImage(imageMedia: Media) {
        findViewById<ImageView>(R.id.campaignImageIV).imageMedia(
            media = imageMedia,
            listener = object : RequestListener<Drawable> {
                // On failure only the close button is enabled, so the user can dismiss the
                // overlay. The view stays disabled, its alpha stays 0 and no image click listener
                // is added.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<ImageView>(R.id.closeIV).isEnabled = true
                    return false
                }

                // Returning false lets Glide still place the drawable into campaignImageIV, in
                // addition to running onImageLoaded.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onImageLoaded()
                    return false
                }
            }
        )
    }

    /**
     * Works the same way as displayAsImage, but the listener expects GifDrawable results.
     */
    private fun displayAsGif(gifMedia: Media) {
        findViewById<ImageView>(R.id.campaignImageIV).gifMedia(
            media = gifMedia,
            gifListener = object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // As in the still-image path, a failed load leaves only the close button
                    // usable.
                    findViewById<ImageView>(R.id.closeIV).isEnabled = true
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Reveals the overlay through the same onImageLoaded path as a still image.
                    onImageLoaded()
                    return false
                }
            }
        )
    }

}
