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

    fun bind(item:AdCampaignResponse, eventsListener: BannerCampaignView.EventsListener?,
             eventsListener2: BannerCampaignView.EventsListener2?) {

        // The cast throws ClassCastException unless the row view is a BannerCampaignView.
        with(itemView as BannerCampaignView) {

            var isShowing = false
            var isDurationCounting = false

            itemView.viewTreeObserver.addOnDrawListener {

                // E.g. a 200 px view counts as visible when its visible rect starts at 0 and ends
                // between 160 and 200 px, so only cropping at the bottom is tolerated.
                val totalHeight = itemView.measuredHeight

                val localVisibleRect = Rect()
                itemView.getLocalVisibleRect(localVisibleRect)

                // Report the campaign as displayed once it stays at least 80% visible for 500 ms
                if (localVisibleRect.top == 0 &&
                        localVisibleRect.bottom >= totalHeight / 1.25f &&
                        localVisibleRect.bottom <= totalHeight
                ) {
                    // Only the first visible draw starts the 500 ms timer; later draws while still
                    // visible do nothing.
                    if (!isShowing) {
                        isShowing = true
                        isDurationCounting = true

                        Handler(Looper.getMainLooper()).postDelayed({

                            // Reports only if the view stayed visible for the whole delay.
                            if (isShowing && isDurationCounting) {
                                eventsListener2?.onDisplayCampaign(item)
                            }
                            isDurationCounting = false
                        }, 500)
                    }
                } else {
                    // Leaving the range makes the pending delayed check skip the report.
                    isShowing = false
                }
            }

            setCampaign(item)
            this.eventsListener = eventsListener
        }
    }
}
