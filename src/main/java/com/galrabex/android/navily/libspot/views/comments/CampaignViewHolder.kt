/*
 * Reports an ad campaign row in a RecyclerView through EventsListener2 once it has stayed on
 * screen long enough. bind resets the row's visibility state and cancels pending checks. A draw
 * listener, added once per holder, starts a delayed main-thread check when the row comes into
 * view, and that check reports whichever campaign is bound when it fires.
 */
package com.galrabex.android.navily.libspot.views.comments

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView
import com.galrabex.android.navily.model.campaign.AdCampaignResponse

class CampaignViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private var boundItem: AdCampaignResponse? = null
    private var boundEventsListener2: BannerCampaignView.EventsListener2? = null
    /**
     * Set when the row comes into view and cleared whenever a draw finds the row out of range. The
     * delayed check reports only if this is still true.
     */
    private var isShowing = false
    private var isDurationCounting = false
    private var isDrawListenerAdded = false
    private val displayHandler = Handler(Looper.getMainLooper())

    fun bind(item:AdCampaignResponse, eventsListener: BannerCampaignView.EventsListener?,
             eventsListener2: BannerCampaignView.EventsListener2?) {

        // The item view must be a BannerCampaignView, otherwise this cast throws.
        with(itemView as BannerCampaignView) {

            boundItem = item
            boundEventsListener2 = eventsListener2
            isShowing = false
            isDurationCounting = false
            // Drops a pending check from the previous binding, so a recycled row cannot report the
            // old campaign.
            displayHandler.removeCallbacksAndMessages(null)

            if (!isDrawListenerAdded) itemView.viewTreeObserver.addOnDrawListener {

                // Example: with a measured height of 200, the visible rect must start at 0 and end
                // between 160 and 200.
                val totalHeight = itemView.measuredHeight

                val localVisibleRect = Rect()
                itemView.getLocalVisibleRect(localVisibleRect)

                // Report the campaign as displayed once it stays at least 80% visible for 500 ms
                if (localVisibleRect.top == 0 &&
                        localVisibleRect.bottom >= totalHeight / 1.25f &&
                        localVisibleRect.bottom <= totalHeight
                ) {
                    if (!isShowing) {
                        isShowing = true
                        isDurationCounting = true

                        displayHandler.postDelayed({

                            val campaign = boundItem
                            if (isShowing && isDurationCounting && campaign != null) {
                                boundEventsListener2?.onDisplayCampaign(campaign)
                            }
                            isDurationCounting = false
                        }, 500)
                    }
                } else {
                    isShowing = false
                }
            }

            // Keeps later rebinds of this holder from stacking extra draw listeners.
            isDrawListenerAdded = true

            setCampaign(item)
            this.eventsListener = eventsListener
        }
    }
}
