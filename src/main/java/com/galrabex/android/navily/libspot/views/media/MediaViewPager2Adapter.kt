/*
 * Feeds a ViewPager2 with an endless carousel of media images. The item count is
 * Integer.MAX_VALUE, and each adapter position wraps onto the media list by modulo, so the user
 * can keep swiping the same way. A null or empty list is replaced by one null entry, which the
 * holder draws as a static map of the stored coordinate. SliderTransformer stacks the upcoming
 * pages behind the current one by scaling, shifting and fading them.
 */
package com.galrabex.android.navily.libspot.views.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media

import kotlin.math.abs

/**
 * PagerAdapter for pager view that display [Media] element.
 */
internal class MediaViewPager2Adapter(
        medias: List<Media>?,
        locationCoordinate: LocationCoordinate
) : RecyclerView.Adapter<MediaViewPager2Adapter.ViewPagerHolder>() {

    /**
     * After init this list is never empty, so the modulo in onBindViewHolder never divides by
     * zero. A null can only appear as the single placeholder entry.
     */
    private var mMedias: ArrayList<Media?> = ArrayList()
    private var mLocationCoordinate: LocationCoordinate = locationCoordinate

    init {
        setMedias(medias, locationCoordinate)
    }

    /**
     * A null list keeps the current (initially empty) list. An empty result gets one null entry,
     * so both null and an empty list give one map page repeated forever.
     */
    private fun setMedias(medias: List<Media>?, locationCoordinate: LocationCoordinate) {
        if (medias != null) {
            mMedias = ArrayList(medias)
        }

        if (mMedias.isEmpty()) {
            mMedias.add(null)
        }
        mLocationCoordinate = locationCoordinate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.media_view_pager2_item, parent, false)
        // Each holder keeps the coordinate that was current when it was created.
        return ViewPagerHolder(view, mLocationCoordinate)
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        // Maps the huge position onto the list. With 3 medias, position 7 binds index 1.
        holder.bind(mMedias[position % mMedias.size])
    }

    override fun getItemCount(): Int {
        // Because the list always holds at least one entry, the placeholder included, this returns
        // Integer.MAX_VALUE.
        return if (mMedias.isNotEmpty()) Integer.MAX_VALUE else 0
    }

    internal class ViewPagerHolder(itemView: View, private val mLocationCoordinate: LocationCoordinate) : RecyclerView.ViewHolder(itemView) {

        private val ivSliderImage: ImageView = itemView.findViewById(R.id.image)

        /**
         * A null media draws the static map for the holder's coordinate; any other media goes
         * through imageMedia.
         */
        fun bind(media: Media?) {
            if (media == null) {
                ivSliderImage.loadImageOrStaticMap(coordinate = mLocationCoordinate)
            } else {
                ivSliderImage.imageMedia(media)
            }
        }
    }

    /**
     * Pages at or left of the current one keep full size and fade out as they move towards -1.
     * Pages ahead, up to position offscreenPageLimit - 1, shrink, fade and are pulled back behind
     * the current page. Pages further away are reset.
     */
    class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {

        companion object {
            private const val DEFAULT_TRANSLATION_X = 0f
            private const val DEFAULT_TRANSLATION_FACTOR = 1.2f
            private const val DEFAULT_SCALE = 1f
            private const val SCALE_FACTOR = 0.14f
            private const val DEFAULT_ALPHA = 1f
            private const val ALPHA_FACTOR = 0.3f
        }

        override fun transformPage(page: View, position: Float) {
            // The elevation is the negative distance from the centre, so the current page at 0
            // draws above its neighbours.
            ViewCompat.setElevation(page, -abs(position))
            // For example, at position 1 the scale is 0.86 and the alpha 0.7; at position 2 they
            // are 0.72 and 0.4.
            val scaleFactor = 1 - SCALE_FACTOR * position
            val alphaFactor = 1 - ALPHA_FACTOR * position
            when {
                position <= 0 -> {
                    // This is the page you're coming from (on the left)
                    page.translationX = DEFAULT_TRANSLATION_X
                    page.scaleX = DEFAULT_SCALE // keep the page the same size as you scroll
                    page.scaleY = DEFAULT_SCALE // keep the page the same size as you scroll
                    // Alpha goes from 1 at position 0 down to 0 at position -1.
                    page.alpha = DEFAULT_ALPHA + position
                }
                // With offscreenPageLimit 3, positions above 0 up to 2 get the stacked look. With
                // a limit of 1 this range is empty.
                position <= offscreenPageLimit - 1 -> {
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    // The page moves left by its width divided by 1.2 per position. A 1200 px page
                    // at position 1 shifts 1000 px left.
                    page.translationX = -(page.width / DEFAULT_TRANSLATION_FACTOR) * position
                    page.alpha = alphaFactor
                }
                else -> {
                    // Pages beyond the offscreen limit are reset
                    page.translationX = DEFAULT_TRANSLATION_X
                    page.scaleX = DEFAULT_SCALE // keep the page the same size as you scroll
                    page.scaleY = DEFAULT_SCALE // keep the page the same size as you scroll
                    page.alpha = DEFAULT_ALPHA
                }
            }
        }
    }
}
