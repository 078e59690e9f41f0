/*
 * Displays at most one port plan image in a ViewPager page that can be zoomed, with a progress bar
 * that fades in only when loading is slow. setMedia stores the single Media and refreshes the
 * pager, and getCount turns that into zero or one page. onCreateViewHolder links the plan view's
 * gestures to the pager and ties the progress bar to the view's position animation.
 * onBindViewHolder schedules the bar's fade-in and then loads the media with a listener that
 * cancels it. onRecycleViewHolder resets the bar and calls clearGlide before the holder is reused.
 */
package com.galrabex.android.navily.port.plan.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrabex.android.navily.corepresentation.databinding.clearGlide
import com.galrabex.android.navily.corepresentation.databinding.loadFullMedia
import com.galrabex.android.navily.corepresentation.extensions.visibleOrInvisible
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.port.R
import kotlinx.android.synthetic.main.port_pager_photo_item.view.*

class PortPlanPagerAdapter(private val viewPager: ViewPager)
    : RecyclePagerAdapter<PortPlanPagerAdapter.ViewHolder>() {

    companion object {
        /**
         * Fade-in delay in milliseconds; a load that ends within 300 ms cancels the animation
         * before the bar is ever visible.
         */
        private const val PROGRESS_DELAY = 300L
    }

    // Only one media is shown; null means the pager has no page yet.
    private var medias: Media? = null

    fun setMedia(media: Media) {
        medias = media
        notifyDataSetChanged()
    }

    // Zero pages before setMedia is first called, one page after.
    override fun getCount() = if (medias == null) 0 else 1

    override fun onCreateViewHolder(container: ViewGroup): ViewHolder {
        val holder = ViewHolder(container)

        holder.itemView.planView.apply {
            // Lets the image's drag gestures and the pager's page swipes work together instead of
            // competing.
            controller.enableScrollInViewPager(viewPager)
            // Progress bar is only shown while the image is at its resting position
            positionAnimator.addPositionUpdateListener { position, _ ->
                holder.itemView.progressBar.visibleOrInvisible(position == 1f)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The fade-in is queued before loading starts, so the listener's hideProgressBar can
        // cancel it if the result arrives quickly.
        holder.itemView.progressBar.animate().setStartDelay(PROGRESS_DELAY).alpha(1f)
        // A local non-null copy lets the load call use the media without further null checks.
        val medias: Media = medias ?: return

        val listener = object : RequestListener<Drawable> {
            // Cancels any pending fade-in and sets alpha to 0, so the bar stays in the layout but
            // cannot be seen.
            fun hideProgressBar() {
                holder.itemView.progressBar.apply {
                    animate().cancel()
                    alpha = 0f
                }
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                hideProgressBar()
                // Returning false lets Glide go on with its normal failure handling on the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                hideProgressBar()
                // Returning false lets Glide put the drawable into the target as usual.
                return false
            }
        }

        holder.itemView.planView.apply {
            loadFullMedia(medias, listener)
        }
    }

    override fun onRecycleViewHolder(holder: ViewHolder) {
        super.onRecycleViewHolder(holder)
        holder.itemView.progressBar.apply {
            // Stops a queued fade-in so a reused holder does not show a stale progress bar.
            animate().cancel()
            alpha = 0f
        }
        holder.itemView.planView.apply {
            controller.enableScrollInViewPager(viewPager)

            // Clears the previous image load from the view before the holder is bound again.
            clearGlide()
        }
    }

    // Inflates port_pager_photo_item, whose planView and progressBar the adapter reaches through
    // synthetic view accessors.
    class ViewHolder(parent: ViewGroup) : RecyclePagerAdapter.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.port_pager_photo_item, parent, false)
    )
}
