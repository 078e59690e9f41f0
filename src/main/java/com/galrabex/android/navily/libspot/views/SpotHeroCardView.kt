/*
 * Shows a rounded card with a swipeable media pager, a title, a rating, a comment count and a page
 * counter, and turns taps into photo or ad-campaign callbacks. setMedias builds the adapter,
 * counts the pages, sets the counter, swaps in a new page listener and, when there are two or more
 * pages, starts one Timer that advances the pager every DELAY_MIN_ON_PHOTO ms. The timer task, the
 * page listener and the tap handler all read mPosition, and touch events clear autoTransitions so
 * timer ticks do nothing while a finger is down. onDetachedFromWindow stops the timer, and the
 * next setMedias call with two or more pages starts a new one.
 */
package com.galrabex.android.navily.libspot.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.isShowOnScreen
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.libspot.views.media.MediaViewPagerAdapter
import com.galrabex.android.navily.libspot.views.media.MediasViewPager
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import java.util.Timer
import java.util.TimerTask

class SpotHeroCardView : CardView, GestureDetector.OnGestureListener {

    lateinit var pagerAdapter: MediaViewPagerAdapter
    /**
     * Last known pager position, not wrapped, so it can grow past nbMedias; every reader takes it
     * modulo nbMedias.
     */
    var mPosition = 0
    /**
     * Set only in setMedias when null and cleared on detach, so at most one timer runs at a time.
     */
    private var timer: Timer? = null
    /**
     * Kept so setMedias can unregister the previous listener before it registers a new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    @SuppressLint("SetTextI18n")
    private var autoTransitions = true

    var listener: SpotHeroCardViewClickCallbacks? = null

    var listenerAdCampaign: SpotHeroCardViewCampaignCallbacks? = null

    private var onClickEnabled = true

    var mGestureDetector: GestureDetector? = null

    /**
     * Page count used for the counter text and for the modulo that finds the campaign page; 0
     * means nothing to page through.
     */
    private var nbMedias = 0

    private var hasCampaign = false

    private var isShop = false

    /**
     * Runs on the Timer thread. When the pager's current item is more than one page away from
     * mPosition (for example after a swipe), mPosition is first resynced: with mPosition 2 and
     * currentItem 5, it becomes 5 and then 6. The page change itself is posted to the main looper.
     */
    private val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            if(autoTransitions) {
                if (Math.abs(mPosition - findViewById<MediasViewPager>(R.id.mediaViewPager).currentItem) > 1) {
                    mPosition = findViewById<MediasViewPager>(R.id.mediaViewPager).currentItem
                }
                mPosition++

                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    findViewById<MediasViewPager>(R.id.mediaViewPager).setCurrentItem(mPosition, true)
                }
            }
        }
    }

    fun showTitle(show: Boolean) {
        findViewById<AppCompatTextView>(R.id.spotTitleTV).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitle(@StringRes titleResId: Int) {
        // Resources.ID_NULL clears the title rather than loading a resource.
        findViewById<AppCompatTextView>(R.id.spotTitleTV).text =
            if (titleResId == Resources.ID_NULL) null else resources.getText(titleResId)
    }

    fun setTitle(title: String?) {
        findViewById<AppCompatTextView>(R.id.spotTitleTV).text = title
    }

    fun showPicCounter(show: Boolean) {
        findViewById<ConstraintLayout>(R.id.picCounter).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showRating(show: Boolean) {
        findViewById<AppCompatRatingBar>(R.id.spotRatingBar).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setRating(pRating: Float?) {
        // A null rating shows as zero stars.
        val rating = pRating ?: 0f
        findViewById<AppCompatRatingBar>(R.id.spotRatingBar).rating = rating
    }

    fun showCommentsCount(show: Boolean) {
        findViewById<TextView>(R.id.spotCommentsCountTV).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setCommentsCount(commentsCount: Int) {
        // Wraps the count in parentheses, so 12 shows as "(12)".
        findViewById<TextView>(R.id.spotCommentsCountTV).text = "($commentsCount)"
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun setMedia(
        media: Media?,
        coordinate: LocationCoordinate,
        campaign: AdCampaignResponse? = null
    ) {
        // A null media becomes an empty list; isOffline and shop keep their defaults.
        setMedias(
            medias = if (media != null) listOf(media) else listOf(),
            coordinate = coordinate,
            campaign = campaign,
        )
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun setMedias(
        medias: List<Media>?,
        coordinate: LocationCoordinate,
        isOffline: Boolean = false,
        campaign: AdCampaignResponse? = null,
        shop: Shop? = null
    ) {
        // A new adapter is built on every call, so the pager content always matches the latest
        // arguments.
        pagerAdapter = MediaViewPagerAdapter(
            medias,
            coordinate,
            campaign?.media,
            shop?.slugForFront,
            isOffline
        )

        findViewById<MediasViewPager>(R.id.mediaViewPager).adapter = pagerAdapter
        findViewById<MediasViewPager>(R.id.mediaViewPager).offscreenPageLimit = 4

        // Same resync as in the timer task, so the counter below starts from the page actually
        // shown.
        if (Math.abs(mPosition - findViewById<MediasViewPager>(R.id.mediaViewPager).currentItem) > 1) {
            mPosition = findViewById<MediasViewPager>(R.id.mediaViewPager).currentItem
        }


        findViewById<MediasViewPager>(R.id.mediaViewPager).setScrollDurationFactor(5.0)

        hasCampaign = campaign != null

        // With medias, the campaign adds one page: 3 medias plus a campaign gives 4. With no
        // medias the count is 0 offline, 2 with a campaign, and 0 otherwise.
        nbMedias =
            if (!medias.isNullOrEmpty()) medias.size + if (campaign != null) 1 else 0
            else if (isOffline) 0 else if (campaign != null) 2 else 0

        isShop = shop != null

        pageChangeListener?.let { findViewById<MediasViewPager>(R.id.mediaViewPager).removeOnPageChangeListener(it) }
        pageChangeListener = null

        // With no pages a shop whose addPhoto permission is ALLOWED keeps the counter area and
        // shows the add text in it; in every other case the counter is hidden.
        if (nbMedias == 0) {
            if (isShop) {
                if (shop?.permissions?.addPhoto == Permission.ALLOWED) {
                    findViewById<TextView>(R.id.picCounterText).text =
                        context.getString(R.string.port_booking_button_add)
                } else {
                    showPicCounter(false)
                }
            } else {
                showPicCounter(false)
            }

        } else {
            // Example: with mPosition 5 and nbMedias 4 the counter reads "2/4".
            findViewById<TextView>(R.id.picCounterText).text =
                String.format("%s/%s", mPosition % nbMedias + 1, nbMedias)


            pageChangeListener = object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Updates mPosition for the timer and tap handler, posts the counter refresh to
                // the main looper, and reports a campaign view only when the selected page maps to
                // CAMPAIGN_PAGER_POSITION and the pager is on screen: with nbMedias 4, position 5
                // gives 5 % 4 = 1.
                override fun onPageSelected(position: Int) {
                    mPosition = position

                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        findViewById<TextView>(R.id.picCounterText).text =
                            String.format("%s/%s", position % nbMedias + 1, nbMedias)
                    }

                    if (hasCampaign && mPosition % nbMedias == CAMPAIGN_PAGER_POSITION) {
                        if (findViewById<MediasViewPager>(R.id.mediaViewPager).isShowOnScreen()) {
                            listenerAdCampaign?.onSeeCardAdCampaign()
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
            pageChangeListener?.let { findViewById<MediasViewPager>(R.id.mediaViewPager).addOnPageChangeListener(it) }
        }

        // With fewer than two pages, swiping and auto-advance are both turned off. The timer==null
        // check keeps a single timer running, and each schedule uses a fresh TimerTask because a
        // TimerTask can be scheduled only once.
        if (nbMedias < 2) {
            findViewById<MediasViewPager>(R.id.mediaViewPager).setPagingEnabled(false)
            autoTransitions = false
        } else {
            findViewById<MediasViewPager>(R.id.mediaViewPager).setPagingEnabled(true)
            autoTransitions = true
            if (timer == null) {
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() = timerTask.run()
                }, DELAY_MIN_ON_PHOTO, DELAY_MIN_ON_PHOTO)
            }
        }

    }

    /**
     * All three constructors do the same setup: an 8 dp corner radius, the inflated layout
     * attached to this card, and a gesture detector that reports to this view.
     */
    constructor(context: Context) : super(context) {
        radius = 8.dpToPx.toFloat()
        LayoutInflater.from(context)
            .inflate(R.layout.spot_hero_card_view_layout, this, true)

        mGestureDetector = GestureDetector(context, this)
    }

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        radius = 8.dpToPx.toFloat()

        LayoutInflater.from(context)
            .inflate(R.layout.spot_hero_card_view_layout, this, true)

        mGestureDetector = GestureDetector(context, this)

    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        radius = 8.dpToPx.toFloat()

        LayoutInflater.from(context)
            .inflate(R.layout.spot_hero_card_view_layout, this, true)

        mGestureDetector = GestureDetector(context, this)
    }

    interface SpotHeroCardViewClickCallbacks {
        // when user click on "Voir toutes les photos"
        fun onSeePhotosClick()
    }

    /**
     * Both are called from this view: the click on a tap over the campaign page, the view when
     * that page is selected while on screen.
     */
    interface SpotHeroCardViewCampaignCallbacks {
        fun onClickCardAdCampaign()
        fun onSeeCardAdCampaign()
    }

    /**
     * Clearing the field after cancel lets a later setMedias create a new timer; any exception is
     * logged rather than thrown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            Log.e("dev0", e.toString())
        }
    }

    /**
     * With the default true, taps no longer fire either callback.
     */
    public fun setSmallState(disablePhotosClickListener: Boolean = true) {
        onClickEnabled = !disablePhotosClickListener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Claims every touch that no child consumed.
        return true
    }


    /**
     * Each event goes to the gesture detector first, then pauses auto-advance on ACTION_DOWN and
     * resumes it on ACTION_UP or ACTION_CANCEL, and is then dispatched to the children as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.let {
            mGestureDetector?.onTouchEvent(it)//returns a boolean

            when (it.action){
                MotionEvent.ACTION_DOWN -> {
                    autoTransitions = false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    autoTransitions = true
                }
            }

            //By calling super you are dispatching this event to other Views contained in your Layout
            //don't super if you don't want to dispatch the event to child Views high chances this won't be what you want
            super.dispatchTouchEvent(ev)
        } ?: super.dispatchTouchEvent(ev)
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * The nbMedias > 0 check keeps the modulo from dividing by zero; a tap on the page that maps
     * to CAMPAIGN_PAGER_POSITION goes to the campaign listener and any other tap opens the photos.
     * The tap is reported as handled even when clicks are disabled.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (onClickEnabled) {
            if (hasCampaign && nbMedias > 0) {
                if (mPosition % nbMedias == CAMPAIGN_PAGER_POSITION) {
                    listenerAdCampaign?.onClickCardAdCampaign()
                } else {
                    listener?.onSeePhotosClick()
                }
            } else {
                listener?.onSeePhotosClick()
            }
        }
        return true
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ) = false

    companion object {
        /**
         * Used as both first delay and period, so the first advance comes after 4 s and then one
         * every 4 s.
         */
        private const val DELAY_MIN_ON_PHOTO: Long = 4000
    }

}
