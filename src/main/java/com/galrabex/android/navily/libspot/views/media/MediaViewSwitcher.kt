/*
 * Shows a slideshow of media in a ViewSwitcher that holds two BlockingLayoutImageViews. Each media
 * loads through imageMedia into the hidden view, and once the image is ready the switcher flips to
 * it without a relayout. After each ready image, when auto transitions are on and there are at
 * least two media, a Runnable is posted that loads the next index once at least five seconds have
 * passed since that load began. loadPreviousMedia and loadNextMedia step manually and wrap around.
 * Starting any load cancels the pending transition, and a null or empty list shows a static map
 * instead.
 */
package com.galrabex.android.navily.libspot.views.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.corepresentation.extensions.visibleOrInvisible
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media

/**
 * XML attributes choose whether transitions run on their own and whether plain fades or the spot
 * photo animations are used. Without attributes, auto transitions stay on and no in or out
 * animation is set.
 */
internal class MediaViewSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ViewSwitcher(context, attrs) {

    /**
     * Use to be notified when the displayed media changes.
     */
    interface Listener {
        /**
         * Called when a media starts loading, with its 1-based position and the media count.
         */
        fun onSwitch(currentIndex: Int, maxIndex: Int)
    }

    var listener: Listener? = null

    private var medias: List<Media>? = null
    /**
     * This is the index of the media last started loading, and it stays null until a non-empty
     * list arrives. loadPreviousMedia and loadNextMedia need it, and the list, to be set first.
     */
    private var currentIndex: Int? = null
    private var simpleAnimsMode = false
    private var autoTransitions = true
    /**
     * Stays true until the first image is ready. That image loads into the visible view and
     * appears without a switch.
     */
    private var firstImageToLoad = true
    /**
     * Raised only while super.showNext runs, so that swapping children does not request a layout.
     */
    private var blockNextLayout = false
    /**
     * The pending automatic transition, cancelled when another media starts loading.
     */
    private var nextTransition: Runnable? = null

    init {
        init(attrs)
        addImageViews()
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MediaViewSwitcher, 0, 0)

            autoTransitions = typedArray.getBoolean(R.styleable.MediaViewSwitcher_media_view_switcher_auto_transitions, true)
            simpleAnimsMode = typedArray.getBoolean(R.styleable.MediaViewSwitcher_media_view_switcher_anims_simple, false)
            setTransition(simpleAnimsMode)

            typedArray.recycle()
        }
    }

    /**
     * Replace medias by new list.
     * If there is no media, display map with [coordinate].
     */
    fun setMedias(newMedias: List<Media>?, coordinate: LocationCoordinate? = null) {

        // This compares the lists by equality, so passing an equal list again keeps the running
        // slideshow and its timer.
        if (medias == newMedias) return

        medias = newMedias
        removeCallbacks(nextTransition)

        // A null or empty list shows the static map in the visible view and leaves currentIndex
        // unchanged. A new list loads into the hidden view, which is switched in once ready,
        // unless nothing has been shown yet.
        if (medias.isNullOrEmpty()) {
            currentView.loadImageOrStaticMap(coordinate = coordinate)
        } else {
            medias?.let { loadMediaAtIndex(if (firstImageToLoad) currentView else nextView, it, 0) }
        }
    }

    private fun loadMediaAtIndex(imageView: ImageView, medias: List<Media>, index: Int) {
        // The start time is taken before the load, so the loading time counts towards the minimum
        // display time.
        val startTime = System.currentTimeMillis()

        currentIndex = index
        removeCallbacks(nextTransition)

        // The index is reported 1-based: index 2 of 5 media gives onSwitch(3, 5).
        listener?.onSwitch(index + 1, medias.size)

        imageView.imageMedia(medias[index], listener = object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {

                // to allow first image to be loaded without anim
                if (firstImageToLoad) {
                    firstImageToLoad = false
                } else {
                    showNextWithoutRelayout()
                }

                if (autoTransitions && medias.size > 1) {
                    // 5 seconds min remaining before next transition
                    val endTime = System.currentTimeMillis()
                    val diff = endTime - startTime
                    // For example, a load that took 1200 ms leaves a delay of 3800 ms. A load
                    // slower than 5000 ms gives 0, so the next load is posted at once.
                    val delay = (DELAY_MIN_ON_PHOTO - diff).coerceAtLeast(0L)

                    nextTransition = object : Runnable {
                        override fun run() {
                            // Once the switcher is detached from its window, the chain stops here
                            // and nothing further loads.
                            val nextView = nextView.takeIf { isAttachedToWindow }
                            nextView?.let {
                                // Wraps back to the start: with 4 media, index 3 is followed by 0.
                                loadMediaAtIndex(it, medias, (index + 1) % medias.size)
                            }
                        }
                    }
                    postDelayed(nextTransition, delay)
                }
                // Returning false lets Glide still deliver the image to the view.
                return false
            }

            // A failed load neither switches views nor schedules a transition, so the slideshow
            // halts until another load starts.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }
        })
    }

    fun loadPreviousMedia() {
        // Adding the size before the modulo keeps the result non-negative: from index 0 of 4 it
        // goes to 3.
        loadMediaAtIndex(nextView, medias!!, (currentIndex!! - 1 + medias!!.size) % medias!!.size)
    }

    fun loadNextMedia() {
        loadMediaAtIndex(nextView, medias!!, (currentIndex!! + 1) % medias!!.size)
    }

    private fun setTransition(simpleAnims: Boolean = false) {
        if (simpleAnims) {
            inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        } else {
            inAnimation = AnimationUtils.loadAnimation(context, R.anim.spot_photo_anim_in)
            outAnimation = AnimationUtils.loadAnimation(context, R.anim.spot_photo_anim_out)
        }
    }

    private fun addImageViews() {
        addView(BlockingLayoutImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(BlockingLayoutImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Only the first child added is visible; the second starts invisible until a switch swaps
        // them.
        child?.visibleOrInvisible(childCount == 1)
    }

    override fun getCurrentView(): ImageView = super.getCurrentView() as ImageView

    override fun getNextView(): ImageView = super.getNextView() as ImageView

    fun getCurrentMediaIndexDisplayed(): Int? = currentIndex
    fun getMediasSize(): Int? = medias?.size

    /**
     * Called once a loaded image is ready, to bring the hidden view to the front.
     */
    fun showNextWithoutRelayout() {
        blockNextLayout = true
        super.showNext()
        blockNextLayout = false
    }

    override fun requestLayout() {
        if (!blockNextLayout) {
            super.requestLayout()
        }
    }

    companion object {
        private const val DELAY_MIN_ON_PHOTO = 5000
    }
}
