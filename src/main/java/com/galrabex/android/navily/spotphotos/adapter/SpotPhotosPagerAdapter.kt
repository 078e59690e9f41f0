/*
 * Pages Media items in a ViewPager using gesture-enabled image views and reports image taps and
 * like taps to a MediaCallbacksListener. The page count stays 0 until setActivated(true), so
 * medias can be set first and shown later; both setMedias and a real activation change trigger a
 * full refresh. Each holder's click and gesture wiring is set once when it is created. Each bind
 * fills the like button and starts an image load whose listener hides a progress bar that fades in
 * after a delay. Recycling hides the bar again and calls clearGlide on the image view.
 */
package com.galrabex.android.navily.spotphotos.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.viewpager.widget.ViewPager

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter
import com.alexvasilkov.gestures.views.GestureImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrabex.android.navily.corepresentation.databinding.clearGlide
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.databinding.loadFullMedia
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visibleOrInvisible
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.spotphotos.R
import com.google.android.material.button.MaterialButton

class SpotPhotosPagerAdapter(
        private val viewPager: ViewPager,
        private val fromDirectMediaSource: Boolean,
        private val isShop: Boolean
) : RecyclePagerAdapter<SpotPhotosPagerAdapter.ViewHolder>() {

    /**
     * Stays null until setMedias is called; getCount and getMedia treat null as having no items.
     */
    private var medias: List<Media>? = null

    /**
     * While false, getCount reports 0 pages even if medias are set.
     */
    private var activated = false

    private var clicksListener: MediaCallbacksListener? = null

    fun setMedias(medias: List<Media>) {
        this.medias = medias
        notifyDataSetChanged()
    }

    fun getMedia(pos: Int): Media? {
        // Bounds-checked lookup: with 3 medias, pos 3 or -1 returns null instead of throwing.
        return medias?.takeIf { pos >= 0 && pos < it.size }?.get(pos)
    }

    fun setImageClickListener(clicksListener: MediaCallbacksListener) {
        this.clicksListener = clicksListener
    }

    fun setActivated(activated: Boolean) {
        // Only a real change refreshes the pager, so setting the same state repeatedly causes no
        // redundant notifyDataSetChanged.
        if (this.activated != activated) {
            this.activated = activated
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return if (activated) medias?.size ?: 0 else 0
    }

    override fun onCreateViewHolder(container: ViewGroup): SpotPhotosPagerAdapter.ViewHolder {
        val holder = SpotPhotosPagerAdapter.ViewHolder(container)
        val view: GestureImageView = holder.itemView.findViewById(R.id.mediaIV)
        view.setOnClickListener {
            clicksListener?.onGalleryImageClick()
        }

        // Lets the gesture controller share horizontal drags with viewPager, so swiping between
        // pages keeps working.
        view.controller.enableScrollInViewPager(viewPager)

        // The progress bar shows only when the position animator reports exactly 1f; at every
        // other position it is made invisible.
        view.positionAnimator.addPositionUpdateListener { pos, _ ->
            val bar: ProgressBar = holder.itemView.findViewById(R.id.progressBar)
            (if (pos == 1f) bar.visibleOrInvisible(true) else bar.visibleOrInvisible(false))
        }
        val likeView = holder.itemView.findViewById<MaterialButton>(R.id.likeBT)
        likeView.setOnClickListener {
            clicksListener?.onLikeMediaClick()
        }
        return holder
    }

    override fun onBindViewHolder(holder: SpotPhotosPagerAdapter.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val progressDelay = PROGRESS_DELAY
        val bar = holder.itemView.findViewById<ProgressBar>(R.id.progressBar)

        // The bar fades in only after PROGRESS_DELAY (300 ms), so images that load sooner never
        // show it; hideProgressBar cancels this animation.
        bar.animate().setStartDelay(progressDelay).alpha(1f)

        // A position without media returns here, leaving the like button and image unbound.
        val media = getMedia(position) ?: return

        val likes = media.counts?.likes ?: 0

        // The two flags are fixed for the adapter's lifetime, so every bind takes the same branch
        // and a like button hidden in the else branch never needs to be shown again.
        if (!fromDirectMediaSource && !isShop) {
            val likeButton = holder.itemView.findViewById<MaterialButton>(R.id.likeBT)
            likeButton.text = StringsFormatter.formatString(context, R.string.photos_viewer_button_like,
                    "count", likes.toString())
            // ALLOWED shows ic_general_heart; any other value, or missing permissions, shows
            // ic_general_heart_full.
            likeButton.setIconResource(if (media.permissions?.like == Permission.ALLOWED)
                R.drawable.ic_general_heart
            else
                R.drawable.ic_general_heart_full
            )
        } else {
            holder.itemView.findViewById<MaterialButton>(R.id.likeBT).gone()
        }

        val mediaListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                hideProgressBar()
                // Returning false leaves the result unhandled by this listener, so Glide still
                // delivers it to the target.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                hideProgressBar()
                return false
            }

            // Cancels the delayed fade-in and zeroes alpha, so the bar stays hidden even when the
            // load finishes before the delay runs out.
            fun hideProgressBar() {
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar)
                        .apply {
                            animate().cancel()
                            alpha = 0f
                        }
            }
        }
        // Direct-source media loads through imageMedia and other media through loadFullMedia; both
        // report back through mediaListener.
        if (fromDirectMediaSource) {
            holder.itemView.findViewById<GestureImageView>(R.id.mediaIV)
                    .imageMedia(media =media, listener =  mediaListener)
        } else {
            holder.itemView.findViewById<GestureImageView>(R.id.mediaIV).loadFullMedia(media, mediaListener)
        }
    }

    override fun onRecycleViewHolder(holder: ViewHolder) {
        super.onRecycleViewHolder(holder)

        // Resets the bar so a reused holder starts hidden before its next bind starts a new
        // fade-in.
        holder.itemView.findViewById<ProgressBar>(R.id.progressBar)
                .apply {
                    animate().cancel()
                    alpha = 0f
                }
        holder.itemView.findViewById<GestureImageView>(R.id.mediaIV).clearGlide()
    }

    class ViewHolder(parent: ViewGroup) : RecyclePagerAdapter.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.spot_pager_photos_photo_item, parent, false))

    companion object {
        private const val PROGRESS_DELAY = 300L

        /**
         * The cast throws ClassCastException if the holder does not come from this adapter.
         */
        fun getImage(holder: RecyclePagerAdapter.ViewHolder): GestureImageView {
            return (holder as ViewHolder).itemView.findViewById(R.id.mediaIV)
        }

        fun getLikeButton(holder: RecyclePagerAdapter.ViewHolder): View {
            return (holder as ViewHolder).itemView.findViewById<MaterialButton>(R.id.likeBT)
        }
    }

    /**
     * Callbacks fire from the click listeners attached in onCreateViewHolder; with no listener
     * set, taps do nothing.
     */
    interface MediaCallbacksListener {
        fun onGalleryImageClick()

        fun onLikeMediaClick()
    }
}
