/*
 * Provides a horizontal radio group with a relevant button and a recent button, inflated from a
 * layout. It maps the checked button to a CommentSortMode and reports each change to listener.
 * Because setMode goes through RadioGroup.check, a programmatic change also notifies the listener,
 * but only when the checked button actually changes.
 */
package com.galrabex.android.navily.libspot.views.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.Comment.CommentSortMode

class CommentsSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RadioGroup(
        context,
        attrs
    ) {
    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.comments_sort_view_layout,
                this,
                true
            )
        orientation = HORIZONTAL
        // The listener is read when the event fires, so assigning it after construction still
        // works.
        setOnCheckedChangeListener { _, _ ->
            listener?.onCommentSortModeChanged(currentSortMode)
        }
    }

    var listener: OnCommentSortModeChangedListener? = null

    fun setMode(mode: CommentSortMode) {
        when (mode) {
            CommentSortMode.RELEVANT -> check(findViewById<RadioButton>(R.id.commentsSortRelevantRB).id)
            CommentSortMode.RECENT -> check(findViewById<RadioButton>(R.id.commentsSortRecentRB).id)
        }
    }

    /**
     * When no button is checked, checkedRadioButtonId is -1, so the getter falls back to RELEVANT.
     */
    private val currentSortMode: CommentSortMode
        get() =
            when (checkedRadioButtonId) {
                findViewById<RadioButton>(R.id.commentsSortRelevantRB).id -> CommentSortMode.RELEVANT
                findViewById<RadioButton>(R.id.commentsSortRecentRB).id -> CommentSortMode.RECENT
                else -> CommentSortMode.RELEVANT
            }

    interface OnCommentSortModeChangedListener {
        fun onCommentSortModeChanged(mode: CommentSortMode)
    }
}
