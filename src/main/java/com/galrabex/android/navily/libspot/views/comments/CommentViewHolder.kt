/*
 * Binds one comment to a list row holding a CommentWithResponseView, reaching its inner
 * CommentView by id to adjust it for offline use, then populating the row and assigning the
 * callbacks. Offline, the profile area stops accepting clicks and the action button is gone;
 * online both are set back, which matters because rows are reused.
 */
package com.galrabex.android.navily.libspot.views.comments

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.Comment

class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: Comment, commentViewCallbacks: CommentView.CommentViewCallbacks?,
             isOffline: Boolean) {
        // The click listener is set only when CommentView is constructed, so this clickability
        // value is not overridden by populateView.
        itemView.findViewById<CommentWithResponseView>(R.id.commentWithResponseView)
                .findViewById<CommentView>(R.id.commentView)
                .findViewById<View>(R.id.profileClickAreaView).isClickable = !isOffline
        itemView.findViewById<CommentWithResponseView>(R.id.commentWithResponseView)
                .findViewById<CommentView>(R.id.commentView)
                .findViewById<TextView>(R.id.commentBT).visibility = if (isOffline) View.GONE
        else View.VISIBLE

        itemView.findViewById<CommentWithResponseView>(R.id.commentWithResponseView).populateView(item)

        // The listener is read at tap time, so assigning it after population still governs the
        // next tap.
        itemView.findViewById<CommentWithResponseView>(R.id.commentWithResponseView)
                .findViewById<CommentView>(R.id.commentView).listener = commentViewCallbacks
    }
}
