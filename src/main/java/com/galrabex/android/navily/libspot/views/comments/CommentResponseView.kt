/*
 * Shows one response to a comment, with its author, month and year, and message text. It lets the
 * user switch the message between its translated and original wording. populateView must run
 * first, because it stores the response that the translate click handler and the label update read
 * later. The label reflects which wording the text view currently holds.
 */
package com.galrabex.android.navily.libspot.views.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.Comment
import com.google.android.material.textview.MaterialTextView

import org.threeten.bp.format.DateTimeFormatter

class CommentResponseView : ConstraintLayout {

    /**
     * Uninitialized until populateView runs, so a translate click before that throws.
     */
    private lateinit var commentResponse: Comment.CommentResponse
    private val dateFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

    /**
     * Each constructor inflates the same layout into this view and wires up the translate button.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.comment_response_view_layout, this, true)
        findViewById<TextView>(R.id.translateTV).setOnClickListener { toggleTranslation() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.comment_response_view_layout, this, true)
        findViewById<TextView>(R.id.translateTV).setOnClickListener { toggleTranslation() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.comment_response_view_layout, this, true)
        findViewById<TextView>(R.id.translateTV).setOnClickListener { toggleTranslation() }
    }

    fun populateView(newCommentResponse: Comment.CommentResponse) {
        commentResponse = newCommentResponse
        findViewById<TextView>(R.id.authorTV).text = newCommentResponse.authorName
        findViewById<TextView>(R.id.dateTV).text =
            newCommentResponse.createdAt.format(dateFormatter).capitalize()
        // The translated wording is shown first when present, and the original is the fallback.
        findViewById<MaterialTextView>(R.id.textTV).text = newCommentResponse.message?.translated ?: newCommentResponse.message?.original
        findViewById<MaterialTextView>(R.id.textTV).alpha = 1f
        // The translate button is hidden when there is no message or no translation.
        findViewById<TextView>(R.id.translateTV).visibleOrGone(newCommentResponse.message?.hasTranslation ?: false)
        updateTranslateLabel()
    }

    private fun toggleTranslation() {
        // Decides by comparing the displayed text with the original: if the original is showing it
        // switches to the translation, and anything else switches back to the original.
        findViewById<MaterialTextView>(R.id.textTV).text = findViewById<MaterialTextView>(R.id.textTV).text.let {
            if (it == commentResponse.message?.original) commentResponse.message?.translated else commentResponse.message?.original
        }
        updateTranslateLabel()
    }

    private fun updateTranslateLabel() {
        // The label offers whichever wording is not currently shown.
        findViewById<TextView>(R.id.translateTV).setText(
            if (findViewById<MaterialTextView>(R.id.textTV).text == commentResponse.message?.original) R.string.comment_button_show_translated else R.string.comment_button_show_original
        )
    }
}
