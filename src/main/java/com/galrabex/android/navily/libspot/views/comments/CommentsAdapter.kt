/*
 * Shows a mixed list of comments and campaign banners in a RecyclerView. getItemViewType uses the
 * layout resource id as the view type, and onCreateViewHolder inflates that same id into a comment
 * or campaign holder. onBindViewHolder casts the holder to the matching type and passes in the
 * callbacks, listeners and offline flag held in the adapter's mutable fields. Those fields are
 * read at bind time, so changing them affects rows bound later but does not redraw rows already
 * shown. DiffCallback lets submitList work out moves and changes by comment or campaign id.
 */
package com.galrabex.android.navily.libspot.views.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.libspot.views.comments.CommentView.CommentViewCallbacks

const val ADS_VALID_PERCENT = 80f
const val ADS_VALID_DURATION_MS = 500L

class CommentsAdapter :
    ListAdapter<CommentItemData, RecyclerView.ViewHolder>(DiffCallback()) {

    // Returns null instead of throwing when the position is out of range
    public override fun getItem(position: Int): CommentItemData? = try {
        super.getItem(position)
    } catch (t: Throwable) {
        null
    }

    /**
     * Passed to each comment row when it is bound, together with isOffline.
     */
    var commentViewCallbacks: CommentViewCallbacks? = null
    var campaignEventsListener: BannerCampaignView.EventsListener? = null
    var campaignEventsListener2: BannerCampaignView.EventsListener2? = null
    var isOffline: Boolean = false

    /**
     * The returned layout id is also the view type, so onCreateViewHolder can inflate it directly
     * without a second lookup table.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CommentItemData.CommentData -> R.layout.comment_view_with_response_layout_include
            is CommentItemData.CampaignData -> R.layout.campaign_view_layout_include
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the comment layout gets a CampaignViewHolder.
        return if (viewType == R.layout.comment_view_with_response_layout_include) {
            val v =
                inflater.inflate(viewType, parent, false)
            CommentViewHolder(v)
        } else {
            val v =
                inflater.inflate(viewType, parent, false)
            CampaignViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (item) {
            is CommentItemData.CommentData -> {
                // The safe cast means a holder of the wrong type is left unbound instead of
                // causing a crash.
                val cHolder = holder as? CommentViewHolder
                cHolder?.bind(
                    item.comment,
                    commentViewCallbacks,
                    isOffline
                )
            }
            is CommentItemData.CampaignData -> {
                val cHolder = holder as? CampaignViewHolder
                cHolder?.bind(
                    item.campaign,
                    campaignEventsListener,
                    campaignEventsListener2
                )
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CommentItemData>() {
        /**
         * Two items count as the same row only if they are the same subtype with equal ids. A
         * comment with id 5 and a campaign with id 5 fall to the reference check, so they are
         * never matched.
         */
        override fun areItemsTheSame(oldItem: CommentItemData, newItem: CommentItemData): Boolean {
            return when {
                oldItem is CommentItemData.CommentData && newItem is CommentItemData.CommentData ->
                    oldItem.comment.id == newItem.comment.id
                oldItem is CommentItemData.CampaignData && newItem is CommentItemData.CampaignData ->
                    oldItem.campaign.id == newItem.campaign.id
                else -> oldItem === newItem
            }
        }

        /**
         * Called only for pairs that areItemsTheSame accepted. It relies on the equals of the
         * comment or campaign, so a changed field rebinds the row instead of moving it.
         */
        override fun areContentsTheSame(
            oldItem: CommentItemData,
            newItem: CommentItemData
        ): Boolean {
            return when {
                oldItem is CommentItemData.CommentData && newItem is CommentItemData.CommentData ->
                    oldItem.comment == newItem.comment
                oldItem is CommentItemData.CampaignData && newItem is CommentItemData.CampaignData ->
                    oldItem.campaign == newItem.campaign
                else -> false
            }
        }
    }
}
