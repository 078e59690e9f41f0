/*
 * Shows a comment with its response beneath it: populateView passes the comment to the nested
 * CommentView and shows the nested CommentResponseView only when the comment has a response. No
 * click handling is set here; callers attach the listener to the nested CommentView directly.
 */
package com.galrabex.android.navily.libspot.views.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.Comment

class CommentWithResponseView : ConstraintLayout {

    /**
     * Set by populateView; the nested views receive their data from it.
     */
    private lateinit var comment: Comment

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.comment_view_with_response_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.comment_view_with_response_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        LayoutInflater.from(context).inflate(R.layout.comment_view_with_response_layout, this, true)
    }

    fun populateView(newComment: Comment) {
        this.comment = newComment

        findViewById<CommentView>(R.id.commentView).populateView(this.comment)
        // Hidden when response is null, so a reused view does not keep showing a previous
        // comment's response.
        findViewById<CommentResponseView>(R.id.commentResponseView).visibleOrGone(
            comment.response != null)
        if (comment.response != null) findViewById<CommentResponseView>(R.id.commentResponseView)
            .populateView(
                comment.response!!)

    }
}
