/*
 * Shows the list last given to setMedias as ViewPager pages, one fitted ImageView per Media. Pages
 * are built when the pager asks for a position and removed when it discards them; the page view is
 * itself the key the pager compares.
 */
package com.galrabex.android.navily.profiletutorials.slides

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.model.Media

/**
 * One page per slide, each showing the slide's image.
 */
class TutorialSlidesViewPagerAdapter(private val context: Context) : PagerAdapter() {
    private var medias: List<Media> = emptyList()

    fun setMedias(medias: List<Media>) {
        // Only swaps the list; the pager learns of a new count after the caller calls
        // notifyDataSetChanged.
        this.medias = medias
    }

    override fun getCount() = medias.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            imageMedia(medias[position])
            container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
