/*
 * Shows preview cards for spots, users and ad campaigns through data binding. The kind of each
 * item picks its layout, and that layout id also serves as the view type. onBindViewHolder then
 * adds the binding variables for that kind on top of the base binding, and uses isOffline to
 * choose between the offline and itinerary controls. Card width is fixed when a holder is created,
 * from the parent width and a dimension resource. PreviewDiffCallback matches items by id across
 * list updates, and the PreviewsCallback is handed to the spot and user layouts as
 * callbackListener.
 */
package com.galrabex.android.navily.map.home.previews

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.corepresentation.extensions.model.getBoatInfo
import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.map.BR
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import kotlin.math.min

class PreviewsAdapter(
    private val previewsCallbackListener: PreviewsCallback,
    private val campaignEventsListener: BannerCampaignView.EventsListener
) : DataBindingAdapter<PreviewItemData>(PreviewDiffCallback()) {

    /**
     * Read only at bind time, so a change shows only on cards that are bound afterwards; visible
     * cards keep their old state until they are rebound.
     */
    var isOffline: Boolean = true
    /**
     * Starts at -1, meaning not yet loaded. The first onCreateViewHolder reads the dimension
     * resource and keeps the value for all later holders.
     */
    private var maxItemWidth: Int = -1

    // Returns null instead of throwing when the position is not available
    public override fun getItem(position: Int): PreviewItemData? = try {
        super.getItem(position)
    } catch (t: Throwable) {
        null
    }

    /**
     * The layout resource id is returned as the view type. Ports, moorings and regions each get
     * their own spot layout, while users and campaigns get one layout each.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is PreviewItemData.PreviewSpotData && item.searchItem.kind == SearchItem.Kind.PORT ->
                R.layout.map_preview_port_item
            item is PreviewItemData.PreviewSpotData && item.searchItem.kind == SearchItem.Kind.MOORING ->
                R.layout.map_preview_mooring_item
            item is PreviewItemData.PreviewSpotData && item.searchItem.kind == SearchItem.Kind.REGION ->
                R.layout.map_preview_region_item
            item is PreviewItemData.PreviewUserData -> R.layout.map_preview_user_item
            item is PreviewItemData.CampaignData -> R.layout.map_preview_campaign_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<PreviewItemData>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Reads the bound position. If no item is there, getItem returns null and only
        // the base binding applies.
        val item = getItem(position)
        // For ports and moorings, showItinerary is always the opposite of isOffline, and the
        // coordinate is bound only when online.
        if (item is PreviewItemData.PreviewSpotData && item.searchItem.kind != SearchItem.Kind.REGION) {
            holder.binding.setVariable(BR.isOffline, isOffline)
            holder.binding.setVariable(BR.showItinerary, !isOffline)
            holder.binding.setVariable(BR.callbackListener, previewsCallbackListener)
            if (!isOffline) {
                holder.binding.setVariable(BR.coordinate, item.searchItem.coordinate)
            }
            // executePendingBindings applies the variables at once, so the recycled view shows
            // this item's values in the current frame rather than on the next one.
            holder.binding.executePendingBindings()
        } else if (item is PreviewItemData.PreviewSpotData && item.searchItem.kind == SearchItem.Kind.REGION) {
            holder.binding.setVariable(BR.callbackListener, previewsCallbackListener)
            holder.binding.setVariable(BR.isOffline, isOffline)
            // Unlike the other spot layouts, the region layout also receives the wrapper itself as
            // item.
            holder.binding.setVariable(BR.item, item)
            if (!isOffline) {
                holder.binding.setVariable(BR.coordinate, item.searchItem.coordinate)
            }
            holder.binding.executePendingBindings()
        } else if (item is PreviewItemData.PreviewUserData) {
            // No sentence is built when the location time is unknown, so null is bound instead.
            val locationRefreshSentence: String? = item.user.locationUpdatedAt?.let(
                { getUserLocationSentence(it, holder.itemView.context.resources) })
            holder.binding.setVariable(BR.showTopContributorViews, item.user.topContributor)
            holder.binding.setVariable(BR.userLocationSentence, locationRefreshSentence)
            holder.binding.setVariable(BR.callbackListener, previewsCallbackListener)
            holder.binding.executePendingBindings()
            // The boat info text is set directly on the view after the bindings have run, so it
            // wins over any binding on that view. A user without a boat gets null, which the
            // TextView shows as empty.
            holder.itemView.findViewById<TextView>(R.id.boatInfoTV)
                .text = item.user.boat?.getBoatInfo(
                holder.itemView.resources,
                UnitsFormatterSingleton.unitsFormatter, false)
        } else if (item is PreviewItemData.CampaignData) {
            val view = holder.itemView
            // Campaign cards receive only the events listener, and only when the inflated root
            // view is a BannerCampaignView.
            if (view is BannerCampaignView) {
                view.eventsListener = campaignEventsListener
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<PreviewItemData> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        if (maxItemWidth <= 0) {
            maxItemWidth = parent.resources.getDimensionPixelSize(R.dimen.max_item_width)
        }
        val layoutParams = viewHolder.itemView.layoutParams
        // The width is 85% of the parent, capped at max_item_width. With a 1000 px parent the card
        // gets 850 px, but if the cap is 600 px it gets 600 px.
        layoutParams.width = min(
            maxItemWidth,
            (parent.width * PREVIEW_ITEM_WIDTH_PERCENT).toInt()
        )
        viewHolder.itemView.layoutParams = layoutParams
        return viewHolder
    }

    private fun getUserLocationSentence(locationUpdatedAt: OffsetDateTime, res: Resources): String {
        val currentDateTime = OffsetDateTime.now()
        // Both counts are whole units truncated toward zero. At 59 minutes the hours count is 0,
        // so the minutes sentence shows 59. At 125 minutes the hours count is 2, so the hours
        // sentence shows 2.
        val hoursPassed = ChronoUnit.HOURS.between(locationUpdatedAt, currentDateTime).toInt()
        val minutesPassed = ChronoUnit.MINUTES.between(locationUpdatedAt, currentDateTime).toInt()
        return if (hoursPassed == 0) {
            StringsFormatter.formatString(res, R.string.public_profile_info_last_seen_minutes, "minutes", minutesPassed.toString())
        } else {
            StringsFormatter.formatString(res, R.string.public_profile_info_last_seen_hours, "hours", hoursPassed.toString())
        }
    }

    companion object {
        const val PREVIEW_ITEM_WIDTH_PERCENT = 0.85f
    }

    class PreviewDiffCallback : DiffUtil.ItemCallback<PreviewItemData>() {
        /**
         * Items of the same kind match by the wrapped object's id. Mixed kinds fall back to
         * reference identity, which holds only for the very same instance.
         */
        override fun areItemsTheSame(
            oldItem: PreviewItemData,
            newItem: PreviewItemData
        ): Boolean =
            when {
                oldItem is PreviewItemData.PreviewSpotData && newItem is PreviewItemData.PreviewSpotData ->
                    oldItem.searchItem.id == newItem.searchItem.id
                oldItem is PreviewItemData.PreviewUserData && newItem is PreviewItemData.PreviewUserData ->
                    oldItem.user.id == newItem.user.id
                oldItem is PreviewItemData.CampaignData && newItem is PreviewItemData.CampaignData ->
                    oldItem.campaign.id == newItem.campaign.id
                else -> oldItem === newItem
            }

        /**
         * Contents are compared with the wrapped objects' equals, so any changed field in a spot,
         * user or campaign causes the card to be rebound. Mixed kinds never count as equal.
         */
        override fun areContentsTheSame(
            oldItem: PreviewItemData,
            newItem: PreviewItemData
        ): Boolean =
            when {
                oldItem is PreviewItemData.PreviewSpotData && newItem is PreviewItemData.PreviewSpotData ->
                    oldItem.searchItem == newItem.searchItem
                oldItem is PreviewItemData.PreviewUserData && newItem is PreviewItemData.PreviewUserData ->
                    oldItem.user == newItem.user
                oldItem is PreviewItemData.CampaignData && newItem is PreviewItemData.CampaignData ->
                    oldItem.campaign == newItem.campaign
                else -> false
            }
    }

    interface PreviewsCallback {
        fun onSeeUser(user: User)

        fun onChatWithUser(user: User)

        fun onSeeItem(spot: SearchItem)

        fun onItineraryToItem(spot: SearchItem)

        fun onClosePreviews()
    }
}
