/*
 * Displays one comment as a card: author avatar, first name, rating, a month-and-year date, boat
 * details, a verified badge, the message with an original/translated toggle, and one action
 * button. populateView stores the comment and fills every child view. The click handlers set in
 * initViews read that stored comment and the listener at tap time, so populateView must run before
 * any tap. The button's mode comes from the comment's permissions through one shared function,
 * used both when styling the button and when handling its click, so its look and its effect stay
 * matched.
 */
package com.galrabex.android.navily.libspot.views.comments

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat

import com.galrabex.android.navily.corepresentation.databinding.avatarMedia
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.model.getBoatInfo
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Permission
import com.google.android.material.textview.MaterialTextView

import java.lang.ref.WeakReference

import org.threeten.bp.format.DateTimeFormatter

class CommentView : ConstraintLayout {

    /**
     * The three states of the action button, decided by getCommentButtonDisplayMode; EDITABLE
     * outranks both like states.
     */
    enum class CommentButtonDisplayMode {
        LIKABLE, UNLIKABLE, EDITABLE
    }

    /**
     * Receives the user's taps, each with the comment currently shown; onToggleLikeClick gets true
     * to add a like and false to remove one.
     */
    interface CommentViewCallbacks {
        fun onSeeAuthorPublicProfileClick(comment: Comment)
        fun onEditCommentClick(comment: Comment)
        fun onToggleLikeClick(comment: Comment, like: Boolean)
    }

    /**
     * Set only by populateView; because it is lateinit, a tap handled before the first
     * populateView throws when it reads it.
     */
    private lateinit var comment: Comment

    /**
     * Formats updatedAt as the full month name and four-digit year, in the default locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

    /**
     * Optional; with no listener, profile and button taps do nothing.
     */
    var listener: CommentViewCallbacks? = null

    /**
     * Every constructor inflates the same layout into this view and then wires the click handlers,
     * so the handlers exist from creation on.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.comment_view_layout, this, true)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.comment_view_layout, this, true)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        LayoutInflater.from(context).inflate(R.layout.comment_view_layout, this, true)
        initViews()
    }

    /**
     * Attaches the three click handlers once; they look up the comment and listener only when
     * tapped, so later populateView calls or listener changes take effect without re-wiring.
     */
    private fun initViews() {
        findViewById<TextView>(R.id.translateTV).setOnClickListener {
            toggleTranslation()
        }
        findViewById<View>(R.id.profileClickAreaView).setOnClickListener {
            listener?.onSeeAuthorPublicProfileClick(comment)
        }
        findViewById<TextView>(R.id.commentBT).setOnClickListener {
            // The mode is recomputed from the stored comment, so a comment the user may update
            // opens editing instead of toggling a like.
            when (getCommentButtonDisplayMode(comment)) {
                CommentButtonDisplayMode.LIKABLE -> listener?.onToggleLikeClick(comment, true)
                CommentButtonDisplayMode.UNLIKABLE -> listener?.onToggleLikeClick(comment, false)
                CommentButtonDisplayMode.EDITABLE -> listener?.onEditCommentClick(comment)
            }
        }
    }

    /**
     * Refills every child from newComment so the view can be reused for another comment; missing
     * values are defaulted, cleared or hidden rather than left over from the previous comment.
     */
    fun populateView(newComment: Comment) {
        this.comment = newComment

        findViewById<ImageView>(R.id.avatarIV)
                .avatarMedia(newComment.author?.avatar, circleCrop = true)
        findViewById<TextView>(R.id.authorTV).text = newComment.author?.firstName
        // A comment without a note shows one star.
        findViewById<RatingBar>(R.id.ratingBar).rating = newComment.note ?: 1f

        // The month name is capitalized in case the locale writes it in lowercase.
        findViewById<TextView>(R.id.dateTV).text = comment.updatedAt.format(
                dateFormatter).capitalize()

        // Null when there is no author or no boat; the boat line is then hidden below.
        val boatInfo = comment.author?.boat?.getBoatInfo(
                resources, UnitsFormatterSingleton.unitsFormatter
        )

        findViewById<TextView>(R.id.boatInfoTV).text = boatInfo
        findViewById<TextView>(R.id.boatInfoTV).visibleOrGone(boatInfo != null)
        findViewById<TextView>(R.id.verifiedTV).visibleOrGone(comment.verified)


        // set translatable message
        findViewById<MaterialTextView>(R.id.textTV).alpha = 1f

        // A null message clears the text so text from an earlier comment does not remain.
        val message = comment.message?.getLocalizedString()
        if (message == null) {
            findViewById<MaterialTextView>(R.id.textTV).text = null
        } else {
            // precomputed text, set through a weak reference to the view
            val textMetricsParams = TextViewCompat.getTextMetricsParams(findViewById<MaterialTextView>(R.id.textTV))
            val textViewRef = WeakReference(findViewById<MaterialTextView>(R.id.textTV))
            // The text is measured with the text view's own metrics parameters, then wrapped as a
            // SpannableString before being set.
            val pText = PrecomputedTextCompat.create(message, textMetricsParams)
            val spannable: Spannable = SpannableString.valueOf(pText)
            textViewRef.get()?.text = spannable
        }
        // show translate label only if comment contains translation
        findViewById<TextView>(R.id.translateTV).visibleOrGone(comment.message?.hasTranslation ?: false)
        // Run even when the label is hidden, so its wording matches whichever text is currently
        // shown.
        updateTranslateLabel()

        updateCommentButton()
    }

    /**
     * Switches versions: if the shown text equals the original, the translated text is shown,
     * otherwise the original. Example: while the original shows, a tap shows the translation and
     * the label flips to the show-original wording; the next tap reverses both.
     */
    private fun toggleTranslation() {
        val textToShow = if (findViewById<MaterialTextView>(R.id.textTV).text == comment.message?.original) {
            comment.message?.translated
        } else {
            comment.message?.original
        }

        findViewById<MaterialTextView>(R.id.textTV).text = textToShow
        updateTranslateLabel()
    }

    /**
     * Offers the other version: while the original is shown, the label offers the translation; for
     * any other text, including the translation or an empty view, it offers the original.
     */
    private fun updateTranslateLabel() {
        val textResToShow = if (findViewById<MaterialTextView>(R.id.textTV).text == comment.message?.original) {
            R.string.comment_button_show_translated
        } else {
            R.string.comment_button_show_original
        }

        findViewById<TextView>(R.id.translateTV).setText(textResToShow)
    }

    /**
     * Styles the button for the current mode: the already-liked state uses the filled background
     * with white text and icon, the other two use the light background with midnight text and a
     * cerulean icon, and only the like modes show the like count.
     */
    private fun updateCommentButton() {
        when (getCommentButtonDisplayMode(comment)) {
            CommentButtonDisplayMode.LIKABLE -> {
                // The like count is substituted for the "count" placeholder in the string.
                findViewById<TextView>(R.id.commentBT).text = StringsFormatter.formatString(
                        context,
                        R.string.comment_button_useful,
                        "count", comment.counts.likes.toString()
                )
                findViewById<TextView>(R.id.commentBT).setBackgroundResource(R.drawable.comment_button_like_bg)
                findViewById<TextView>(R.id.commentBT).setTextColor(ContextCompat.getColor(context, R.color.midnight))
                // The icon goes to the right of the text; its size comes from the bounds set in
                // getCommentButtonIcon.
                findViewById<TextView>(R.id.commentBT).setCompoundDrawables(
                        null, null,
                        getCommentButtonIcon(context, R.drawable.ic_general_thumbs_up, R.color.cerulean),
                        null
                )
            }
            CommentButtonDisplayMode.UNLIKABLE -> {
                findViewById<TextView>(R.id.commentBT).text = StringsFormatter.formatString(
                        context,
                        R.string.comment_button_useful_done,
                        "count", comment.counts.likes.toString()
                )
                findViewById<TextView>(R.id.commentBT).setBackgroundResource(R.drawable.comment_button_liked_bg)
                findViewById<TextView>(R.id.commentBT).setTextColor(ContextCompat.getColor(context, R.color.white))
                findViewById<TextView>(R.id.commentBT).setCompoundDrawables(
                        null, null,
                        getCommentButtonIcon(context, R.drawable.ic_general_thumbs_up, R.color.white),
                        null
                )
            }
            CommentButtonDisplayMode.EDITABLE -> {
                findViewById<TextView>(R.id.commentBT).setText(R.string.comment_button_edit)
                findViewById<TextView>(R.id.commentBT).setBackgroundResource(R.drawable.comment_button_like_bg)
                findViewById<TextView>(R.id.commentBT).setTextColor(ContextCompat.getColor(context, R.color.midnight))
                findViewById<TextView>(R.id.commentBT).setCompoundDrawables(
                        null, null,
                        getCommentButtonIcon(context, R.drawable.ic_general_pencil, R.color.cerulean),
                        null
                )
            }
        }
    }

    companion object {

        /**
         * Editing wins over liking; otherwise a like that can be undone means the user already
         * liked it. Example: update ALLOWED with like UNDO_ALLOWED gives EDITABLE; update not
         * ALLOWED with like UNDO_ALLOWED gives UNLIKABLE; any other like value gives LIKABLE.
         */
        private fun getCommentButtonDisplayMode(comment: Comment): CommentButtonDisplayMode {
            val editable = comment.permissions.update == Permission.ALLOWED
            val unlikable = comment.permissions.like == Permission.UNDO_ALLOWED
            val likable = !unlikable

            return when {
                editable -> CommentButtonDisplayMode.EDITABLE
                unlikable -> CommentButtonDisplayMode.UNLIKABLE
                likable -> CommentButtonDisplayMode.LIKABLE
                else -> CommentButtonDisplayMode.LIKABLE
            }
        }

        private fun getCommentButtonIcon(context: Context, resIcon: Int, resColor: Int): Drawable {
            // Throws if the drawable resource cannot be loaded.
            val drawable = ContextCompat.getDrawable(context, resIcon)!!
            // Mutating first keeps the tint on this instance instead of the state shared with
            // other drawables loaded from the same resource.
            drawable.mutate()

            drawable.setTint(ContextCompat.getColor(context, resColor))
            // setCompoundDrawables takes the icon size from these bounds, here 12 dp square; a
            // freshly loaded drawable has empty bounds and would not show.
            drawable.bounds = Rect(0, 0, 12.dpToPx, 12.dpToPx)

            return drawable
        }
    }
}
