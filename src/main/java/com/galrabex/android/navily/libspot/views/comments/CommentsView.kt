/*
 * Wraps a comment list with a progress bar and a see-more button. populateView keeps the full list
 * but shows only the first ITEM_COUNT_LIMIT items until the user expands it. In the collapsed,
 * not-loading case, the button appears after a short delay. Clicking the button submits the full
 * list and sets a flag, so later populateView calls also show everything. The listener and offline
 * setters forward their values to the adapter, which applies them when rows are bound.
 */
package com.galrabex.android.navily.libspot.views.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.libspot.views.comments.CommentView.CommentViewCallbacks

class CommentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, attributeSetId: Int = 0
) : ConstraintLayout(context, attrs, attributeSetId) {

    /**
     * The default value goes straight to the backing field without calling the setter, so the
     * lateinit adapter is not touched before init has run.
     */
    var campaignEventsListener: BannerCampaignView.EventsListener? = null
        set(value) {
            field = value
            commentsAdapter.campaignEventsListener = value
        }

    var campaignEventsListener2: BannerCampaignView.EventsListener2? = null
        set(value) {
            field = value
            commentsAdapter.campaignEventsListener2 = value
        }

    var commentViewCallbacks: CommentViewCallbacks? = null
        set(value) {
            field = value
            commentsAdapter.commentViewCallbacks = value
        }

    var isOffline: Boolean = false
        set(value) {
            field = value
            commentsAdapter.isOffline = value
        }

    fun populateView(
        comments: List<CommentItemData>? = null, loading: Boolean = false
    ) {
        // A null list is treated as empty, which submits no rows and hides the button.
        val items = (comments ?: listOf())

        // Stores a copy so the see-more click can later submit every item, even though only a
        // prefix was shown.
        allItems = items.toList()

        // The elvis operator binds tighter than the comparison. With five comments and no
        // expansion yet, three are submitted and showingAllItems becomes false. With three or
        // fewer comments, the whole list is shown.
        if (comments?.size ?: 0 > ITEM_COUNT_LIMIT && !shouldShowAllItems) {
            commentsAdapter.submitList(items.take(ITEM_COUNT_LIMIT))
            showingAllItems = false
        } else {
            commentsAdapter.submitList(items)
            showingAllItems = true
        }

        findViewById<ProgressBar>(R.id.progressBar).visibleOrGone(loading, true)
        // Cancels a show still pending from an earlier call, so the button cannot appear after a
        // later call that wants it hidden.
        findViewById<Button>(R.id.seeMoreBT).removeCallbacks(showSeeMoreRunnable)

        if (loading) {
            findViewById<Button>(R.id.seeMoreBT).gone()
        } else {
            if (!showingAllItems) {
                // The button is made visible only after 300 ms, and only if no later populateView
                // call cancels it first.
                findViewById<Button>(R.id.seeMoreBT).postDelayed(showSeeMoreRunnable, 300)
            } else {
                findViewById<Button>(R.id.seeMoreBT).gone()
            }
        }
    }

    /**
     * Set only by the see-more click and not reset in this class, so once the list is expanded it
     * stays expanded.
     */
    private var shouldShowAllItems = false

    private var showingAllItems = true

    private var allItems = listOf<CommentItemData>()

    private val showSeeMoreRunnable = Runnable {
        findViewById<Button>(R.id.seeMoreBT).visible(true)
    }

    private lateinit var commentsAdapter: CommentsAdapter

    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.comments_view_layout,
                this,
                true
            )

        // Adds 16dp of spacing between rows.
        findViewById<RecyclerView>(R.id.commentsRV).addItemDecoration(
            SimpleSpaceItemDecoration(
                16.dpToPx
            )
        )
        findViewById<RecyclerView>(R.id.commentsRV).layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.commentsRV).adapter = CommentsAdapter().also {
            commentsAdapter = it
        }

        // Expands in place from allItems without another populateView call, and the flag keeps the
        // list expanded for later data.
        findViewById<Button>(R.id.seeMoreBT).setOnClickListener {
            shouldShowAllItems = true
            showingAllItems = true

            commentsAdapter.submitList(allItems)

            findViewById<Button>(R.id.seeMoreBT).gone(true)
        }
    }

    companion object {
        /**
         * Number of items shown before the see-more button is offered.
         */
        private const val ITEM_COUNT_LIMIT = 3
    }
}
