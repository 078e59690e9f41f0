/*
 * Shows a paged conversation in a RecyclerView: each item is a date section, a message or an
 * automatic message, and it gets a layout and a matching view holder. A trailing network-state row
 * is appended while the state is anything but LOADED. A data observer rebuilds the date sections
 * from the current list after every change notification, including those sent by setNetworkState.
 * getHeaderId maps an adapter position to an index in those sections, and the sticky-header
 * methods bind that section, so headers always read the latest rebuilt list.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.adapter.auto.MessageAutoViewHolder
import com.galrabex.android.navily.chat.conversation.detail.adapter.location.MessageLocationFromMeViewHolder
import com.galrabex.android.navily.chat.conversation.detail.adapter.location.MessageLocationFromOtherViewHolder
import com.galrabex.android.navily.chat.conversation.detail.adapter.media.MessageMediaFromMeViewHolder
import com.galrabex.android.navily.chat.conversation.detail.adapter.media.MessageMediaFromOtherViewHolder
import com.galrabex.android.navily.chat.conversation.detail.adapter.other.NetworkStateItemViewHolder
import com.galrabex.android.navily.chat.conversation.detail.adapter.section.DateSectionViewHolder
import com.galrabex.android.navily.chat.conversation.detail.adapter.spot.MessageSpotFromMeViewHolder
import com.galrabex.android.navily.chat.conversation.detail.adapter.spot.MessageSpotFromOtherViewHolder
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsData
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.model.chat.ConversationMessage
import com.galrabex.android.navily.repository.tools.listing.NetworkState

/**
 * Items are diffed through DiffCallback. Click events go to the listener, and only the
 * network-state row gets retryCallback.
 */
class ConversationMessagesAdapter(
    private val conversationDetailsMapper: ConversationDetailsMapper,
    private val listener: ConversationMessagesListener,
    private val retryCallback: () -> Unit
) : PagedListAdapter<ConversationDetailsData, RecyclerView.ViewHolder>(DiffCallback()),
    StickyHeaderAdapter<DateSectionViewHolder> {

    /**
     * Null or LOADED means no extra row. Any other value adds one row after the paged items.
     */
    private var networkState: NetworkState? = null
    /**
     * Rebuilt by refreshSections. getHeaderId takes the first entry whose toPosition is greater
     * than the position, so the result depends on the order the mapper returns.
     */
    private var sections = listOf<ConversationDetailsData.ConversationDetailDateSectionData>()

    /**
     * Each callback receives the position passed in by the view holder that was clicked.
     */
    interface ConversationMessagesListener {
        fun onMessageSpotClick(itemPosition: Int)
        fun onMessageMediaClick(itemPosition: Int)
        fun onMessageLocationClick(itemPosition: Int)
        fun onMessageVideoClick(itemPosition: Int)
        fun onMessageButtonClick(itemPosition: Int)
    }

    /**
     * Messages are identified by message id and date sections by datetime. Any pair matched by
     * neither branch, including two items of different kinds, counts as different items.
     */
    class DiffCallback : DiffUtil.ItemCallback<ConversationDetailsData>() {
        override fun areItemsTheSame(
            oldItem: ConversationDetailsData,
            newItem: ConversationDetailsData
        ): Boolean {
            return when {
                oldItem is ConversationDetailsData.ConversationDetailMessageData && newItem is ConversationDetailsData.ConversationDetailMessageData -> {
                    oldItem.conversationMessage.id == newItem.conversationMessage.id
                }
                oldItem is ConversationDetailsData.ConversationDetailDateSectionData && newItem is ConversationDetailsData.ConversationDetailDateSectionData -> {
                    oldItem.datetime == newItem.datetime
                }
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: ConversationDetailsData,
            newItem: ConversationDetailsData
        ): Boolean {
            // Relies on the equals of the data classes, so any changed field makes DiffUtil rebind
            // the row.
            return oldItem == newItem
        }
    }

    /**
     * Every kind of structural change recomputes the sections, so headers stay in step with
     * inserts, removals, moves and full refreshes.
     */
    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // toList takes a snapshot of the paged list. A null list becomes an empty message
                // list for the mapper.
                refreshSections(currentList?.toList())
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                refreshSections(currentList?.toList())
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                refreshSections(currentList?.toList())
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                refreshSections(currentList?.toList())
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                refreshSections(currentList?.toList())
            }
        })
    }

    /**
     * Any exception from the paged lookup, such as an index past the end of the list, yields null
     * instead of crashing. Callers then treat the position as having no item.
     */
    public override fun getItem(position: Int): ConversationDetailsData? = runCatching {
        super.getItem(position)
    }.getOrNull()

    /**
     * The view type is the layout resource id itself, which lets onCreateViewHolder inflate the
     * type directly.
     */
    override fun getItemViewType(position: Int): Int =
        // if we have extra row, then add the item for that row
        if (hasExtraRow() && position == itemCount - 1) {
            R.layout.conversation_message_network_state_item
        } else {
            // A null item (a placeholder or a failed lookup) throws IllegalStateException here,
            // because every other position must resolve to a type.
            val item = checkNotNull(getItem(position))
            val messageData = item as? ConversationDetailsData.ConversationDetailMessageData
            val isFromMe = messageData?.isFromMe == true
            val conversationMessage = messageData?.conversationMessage
            // Branch order decides ties. A message flagged as both shareable media and coordinates
            // gets the media layout. Video and button layouts ignore the sender. Plain messages
            // fall through to the from-other or from-me layout.
            when {
                item is ConversationDetailsData.ConversationDetailDateSectionData -> R.layout.conversation_date_section_item_layout
                item is ConversationDetailsData.ConversationDetailMessageAutoData -> R.layout.conversation_message_auto_item_layout
                conversationMessage?.isShareableMedia == true -> if (isFromMe) R.layout.conversation_message_media_from_me_item_layout else R.layout.conversation_message_media_from_other_item_layout
                conversationMessage?.isShareableCoordinates == true -> if (isFromMe) R.layout.conversation_message_location_from_me_item_layout else R.layout.conversation_message_location_from_other_item_layout
                conversationMessage?.isShareableSearchItem == true -> if (isFromMe) R.layout.conversation_message_spot_from_me_item_layout else R.layout.conversation_message_spot_from_other_item_layout
                conversationMessage?.isShareableVideo == true -> R.layout.conversation_message_video_layout
                conversationMessage?.isShareableButton == true -> R.layout.conversation_message_button_layout
                isFromMe.not() -> R.layout.conversation_message_from_other_item_layout
                isFromMe -> R.layout.conversation_message_from_me_item_layout
                else -> throw Exception("Unknown type")
            }
        }

    /**
     * Inflated without attaching to the parent, as RecyclerView requires. The same resource id
     * then picks the holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            R.layout.conversation_message_network_state_item -> NetworkStateItemViewHolder(
                view,
                retryCallback
            )
            R.layout.conversation_message_from_other_item_layout -> MessageFromOtherViewHolder(view)
            R.layout.conversation_message_from_me_item_layout -> MessageFromMeViewHolder(view)
            R.layout.conversation_message_location_from_me_item_layout -> MessageLocationFromMeViewHolder(
                view,
                listener
            )
            R.layout.conversation_message_location_from_other_item_layout -> MessageLocationFromOtherViewHolder(
                view,
                listener
            )
            R.layout.conversation_message_media_from_me_item_layout -> MessageMediaFromMeViewHolder(
                view,
                listener
            )
            R.layout.conversation_message_media_from_other_item_layout -> MessageMediaFromOtherViewHolder(
                view,
                listener
            )
            R.layout.conversation_message_spot_from_me_item_layout -> MessageSpotFromMeViewHolder(
                view,
                listener
            )
            R.layout.conversation_message_spot_from_other_item_layout -> MessageSpotFromOtherViewHolder(
                view,
                listener
            )
            R.layout.conversation_message_video_layout -> MessageVideoViewHolder(view, listener)
            R.layout.conversation_message_button_layout -> MessageButtonViewHolder(view, listener)
            R.layout.conversation_date_section_item_layout -> DateSectionViewHolder(view)
            R.layout.conversation_message_auto_item_layout -> MessageAutoViewHolder(view)
            else -> throw Exception("Unknown type")
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The network row has no backing item, so it is bound from networkState before getItem is
        // called for that position.
        if (holder is NetworkStateItemViewHolder) {
            holder.bind(networkState)
            return
        }
        // A null item leaves the holder showing whatever it was last bound to. Each branch casts
        // to the data type that getItemViewType paired with that layout.
        val item = getItem(position)
        item?.also {
            when (holder) {
                is MessageFromOtherViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageFromMeViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageLocationFromMeViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageLocationFromOtherViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageMediaFromMeViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageMediaFromOtherViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageSpotFromMeViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageSpotFromOtherViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageVideoViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is MessageButtonViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageData)
                is DateSectionViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailDateSectionData)
                is MessageAutoViewHolder -> holder.bind(item as ConversationDetailsData.ConversationDetailMessageAutoData)
            }
        }
    }

    /**
     * Null gives false, LOADED gives false, and any other state gives true.
     */
    private fun hasExtraRow() = networkState?.let {
        it != NetworkState.LOADED
    } ?: false

    override fun getItemCount(): Int {
        // The extra row sits at index super.getItemCount(), just past the last paged item.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Compares the row's presence before and after the update so RecyclerView gets exactly one
     * matching notification. For example, null to a loading state inserts the row, loading to
     * LOADED removes it, and a change between two non-LOADED states refreshes it in place.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Has to be read before networkState is overwritten, because hasExtraRow reads the field.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The paged count is the index the extra row had, so this is the removed position.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Worked example with sections whose toPosition values are 5 and 12: position 3 gives 0,
     * position 7 gives 1, and position 12 or higher gives -1.
     */
    override fun getHeaderId(position: Int): Long {
        return sections
            .withIndex()
            .find { position < it.value.toPosition }?.index?.toLong() ?: -1
    }

    /**
     * Date-section items are dropped and the messages of both message kinds are kept in list
     * order. The mapper then derives section ranges from those messages alone.
     */
    private fun refreshSections(newList: List<ConversationDetailsData>?) {
        val messages = ArrayList<ConversationMessage>()
        newList?.forEach { data ->
            when (data) {
                is ConversationDetailsData.ConversationDetailMessageData -> messages.add(data.conversationMessage)
                is ConversationDetailsData.ConversationDetailMessageAutoData -> messages.add(data.conversationMessage)
                else -> Unit
            }
        }
        val newSections = conversationDetailsMapper.getSectionsInfo(messages)
        // Replaces the list only when the mapper's result differs. No notify call is made here.
        if (sections != newSections) {
            sections = newSections
        }
    }

    /**
     * Reuses the in-list date section layout, so sticky headers look like the section rows.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): DateSectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.conversation_date_section_item_layout, parent, false)
        return DateSectionViewHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: DateSectionViewHolder, position: Int) {
        val headerId = getHeaderId(position)
        // Positions beyond the last section's toPosition have no header, so nothing is bound.
        if (headerId == -1L) {
            return
        }

        // A non-negative id always comes from withIndex over sections, so it is a valid index for
        // this list.
        val item = sections[headerId.toInt()]
        viewHolder.bind(item)
    }

}
