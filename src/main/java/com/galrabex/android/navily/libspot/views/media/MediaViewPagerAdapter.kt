/*
 * Supplies a classic ViewPager with an endless run of pages, one inflated image page per position,
 * with positions wrapped onto the media list by modulo. An optional campaign media is inserted as
 * the second entry. An empty list becomes a single null entry, shown as the category placeholder
 * when slug is set, or else as a static map of the coordinate. Pages are added to the pager in
 * instantiateItem and removed in destroyItem, and each page view serves as its own key.
 */
package com.galrabex.android.navily.libspot.views.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.databinding.imageMediaForShop
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.corepresentation.extensions.model.placeHolder
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Shop

/**
 * PagerAdapter for pager view that display [Media] element.
 */
class MediaViewPagerAdapter(
        medias: List<Media>?,
        locationCoordinate: LocationCoordinate,
        private var mCampaignMedia: Media? = null,
        private val slug: Shop.Category.Slug? = null,
        private val isOffline: Boolean = false
) : PagerAdapter() {

    private var mMedias: ArrayList<Media?> = ArrayList()
    private var mLocationCoordinate: LocationCoordinate = locationCoordinate

    init {
        setMedias(medias, locationCoordinate, mCampaignMedia)
    }

    /**
     * For example, medias [a, b] with campaign c give [a, c, b], and null medias with campaign c
     * give [null, c].
     */
    private fun setMedias(medias: List<Media>?, locationCoordinate: LocationCoordinate, campaignMedia: Media?) {

        medias?.let { mMedias = ArrayList(it) }

        if (mMedias.isEmpty()) {
            mMedias.add(null)
        }
        mLocationCoordinate = locationCoordinate
        mCampaignMedia = campaignMedia
        // Inserting at index 1 cannot go out of range, because the list has at least one entry by
        // this point.
        mCampaignMedia?.let {
            mMedias.add(1, it)
        }
    }

    override fun getCount(): Int = if (mMedias.isNotEmpty()) Integer.MAX_VALUE else 0

    /**
     * instantiateItem returns the page view itself, so an identity check pairs each view with its
     * key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view: View = LayoutInflater.from(container.context).inflate(R.layout.media_view_pager2_item, container, false)

        val media = mMedias[position % mMedias.size]
        val ivSliderImage = view.findViewById<ImageView>(R.id.image)

        if (media == null) {
            if (slug != null) {
                // If the drawable lookup returns null, the image view is left without any image.
                ContextCompat.getDrawable(container.context, slug.placeHolder)?.let { placeHolder ->
                    ivSliderImage.imageMediaForShop(null, placeHolder)
                }
            } else {
                // The offline flag is passed only to the map path; real media ignore it.
                ivSliderImage.loadImageOrStaticMap(coordinate = mLocationCoordinate, isOffline = isOffline)
            }
        } else {
            ivSliderImage.imageMedia(media)
        }

        (container as ViewPager).addView(view, 0)

        return view

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
