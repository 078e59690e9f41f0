/*
 * Shows one alert in a card: its icon, title, how long ago it was posted, the author, its text
 * with an optional translation toggle, and like, dislike and edit buttons. populateView stores the
 * alert and fills every view, and the like and dislike styling is derived from the alert's
 * permissions. Clicks are not handled here; they are forwarded with the stored alert to listener.
 * Ownership is inferred from permissions: an alert the user may update is treated as their own,
 * which hides the author name and the translate toggle and shows the edit button.
 */
package com.galrabex.android.navily.libspot.views.alert

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.model.getIcon
import com.galrabex.android.navily.corepresentation.extensions.model.getName
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.libspot.databinding.SpotAlertViewLayoutBinding
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert

import kotlinx.android.synthetic.main.spot_alert_view_layout.view.*

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class SpotAlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives every click; while null, clicks do nothing.
     */
    var listener: SpotAlertViewCallbacks? = null

    /**
     * Set only by populateView, so it must run before any click, or reading it throws.
     */
    private lateinit var alert: SimplifiedAlert

    init {
        // Attaching to this layout is what lets the synthetic view references below resolve to
        // children of this view.
        SpotAlertViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        translateTV.setOnClickListener {
            toggleTranslation()
        }

        likeBT.setOnClickListener {
            listener?.onToggleAlertLikeClick(alert)
        }
        dislikeBT.setOnClickListener {
            listener?.onToggleAlertDislikeClick(alert)
        }

        editBT.setOnClickListener {
            listener?.onEditAlertClick(alert)
        }

        // This icon's tint never changes, so it is set once here rather than on every bind.
        editBT.setCompoundDrawables(null, null, getButtonIcon(context, R.drawable.ic_general_pencil, R.color.cerulean), null)

        profileClickAreaView.setOnClickListener {
            // A null user also skips the callback, as does the user's own alert.
            alert.takeUnless { it.isFromMe }?.user?.let {
                listener?.onSeeAlertReporterPublicProfileClick(it)
            }
        }
    }

    /**
     * A null alert is ignored, so the previously shown alert stays on screen.
     */
    fun setAlert(newAlert: SimplifiedAlert?) {
        newAlert?.let {
            populateView(it)
        }
    }

    fun populateView(newAlert: SimplifiedAlert) {
        alert = newAlert

        val fromMe = newAlert.isFromMe

        iconIV.setImageResource(newAlert.type.getIcon())
        titleTV.setText(newAlert.type.getName())
        // A null creation date leaves the label empty.
        dateAgoTV.text = newAlert.createdAt?.getDurationAsString(resources)

        userNameTV.text = StringsFormatter.formatString(context, R.string.word_by_user, "name", newAlert.user?.firstName)
        userNameTV.visibleOrGone(!fromMe)
        textTV.text = alert.description?.getLocalizedString()
        // The text view is hidden when there is no text to show.
        textTV.visibleOrGone(textTV.text.isNullOrEmpty().not())

        // Both a null description and a missing translation count as having no translation.
        translateTV.visibleOrGone(fromMe.not() && (alert.description?.hasTranslation ?: false))
        // This runs after textTV is set, because the label depends on whether the original text is
        // showing.
        updateTranslateLabel()

        editBT.visibleOrGone(alert.permissions?.update == Permission.ALLOWED)

        // Null counts show as 0. A button is disabled only on an explicit NOT_ALLOWED, so null
        // permissions leave it enabled.
        likeBT.text = (alert.counts?.likes ?: 0).toString()
        likeBT.isEnabled = alert.permissions?.like != Permission.NOT_ALLOWED

        dislikeBT.text = (alert.counts?.dislikes ?: 0).toString()
        dislikeBT.isEnabled = alert.permissions?.dislike != Permission.NOT_ALLOWED
        updateLikeButton()
        updateDislikeButton()
    }

    /**
     * Which version is showing is found by comparing the displayed text with the original, so no
     * separate toggle state is kept.
     */
    private fun toggleTranslation() {
        textTV.text = if (textTV.text == alert.description?.original) {
            alert.description?.translated
        } else {
            alert.description?.original
        }

        updateTranslateLabel()
    }

    private fun updateTranslateLabel() {
        translateTV.setText(if (textTV.text == alert.description?.original) R.string.comment_button_show_translated
                else R.string.comment_button_show_original)
    }

    /**
     * UNDO_ALLOWED means the user has already liked the alert. The button is then drawn filled
     * with a white label and white icon.
     */
    private fun updateLikeButton() {
        val isLiked = alert.permissions?.like == Permission.UNDO_ALLOWED
        likeBT.setBackgroundResource(if (isLiked) R.drawable.comment_button_liked_bg
                else R.drawable.comment_button_like_bg)
        likeBT.setTextColor(ContextCompat.getColor(context, if (isLiked) R.color.white
                else R.color.midnight))
        likeBT.setCompoundDrawables(null, null, getButtonIcon(context,
                R.drawable.ic_general_thumbs_up,
                if (isLiked) R.color.white
                        else R.color.cerulean), null)
    }

    /**
     * This mirrors updateLikeButton. The un-disliked icon is tinted red_orange, and both states
     * reuse the like button's default background.
     */
    private fun updateDislikeButton() {
        val isDisliked = alert.permissions?.dislike == Permission.UNDO_ALLOWED
        dislikeBT.setBackgroundResource(if (isDisliked) R.drawable.comment_button_disliked_bg
                else R.drawable.comment_button_like_bg)
        dislikeBT.setTextColor(ContextCompat.getColor(context, if (isDisliked) R.color.white
                else R.color.midnight))
        dislikeBT.setCompoundDrawables(null, null, getButtonIcon(context,
                R.drawable.ic_general_thumbs_down,
                if (isDisliked) R.color.white
                        else R.color.red_orange), null)
    }

    // An alert the current user is allowed to update is treated as their own
    private val SimplifiedAlert.isFromMe
        get() = permissions?.update == Permission.ALLOWED

    /**
     * A time in the future returns an empty string. For example, 3,700 s gives hours 1 and "1
     * hour"-style text, 125 s gives 2 minutes in the plural form, 2 days gives the weekday name,
     * and 8 days gives the dd/MM/yyyy date.
     */
    private fun OffsetDateTime.getDurationAsString(resources: android.content.res.Resources): String {
        val elapsed = Duration.between(this, OffsetDateTime.now())
        if (elapsed.seconds < 0L) {
            return ""
        }

        val days = elapsed.seconds / 86400
        val hours = elapsed.seconds / 3600 % 24
        val minutes = elapsed.seconds / 60 % 60
        val seconds = elapsed.seconds % 60
        // The branches are checked from the largest unit down, so only the largest non-zero unit
        // is shown. An elapsed time of exactly 0 s gives "".
        return when {
            days > 6 ->
                DateTimeFormatter.ofPattern("dd/MM/yyyy").format(this)
            days > 0 ->
                DateTimeFormatter.ofPattern("EEEE").format(this)
            hours > 0 ->
                getStringForPeriod(resources, days, hours, R.string.word_hour_count, R.string.word_hours_count)
            minutes > 0 ->
                getStringForPeriod(resources, days, minutes, R.string.word_minute_count, R.string.word_minutes_count)
            seconds > 0 ->
                getStringForPeriod(resources, days, seconds, R.string.word_second_count, R.string.word_seconds_count)
            else ->
                ""
        }
    }

    /**
     * The plural form is used only when the count is above 1, so a count of 1 takes the singular.
     */
    private fun getStringForPeriod(resources: Resources, days: Long, count: Long, singularRes: Int, pluralRes: Int) =
            StringsFormatter.formatString(resources,
                    if (count > 1) pluralRes else singularRes, "count", count.toString())

    interface SpotAlertViewCallbacks {
        fun onSeeAlertReporterPublicProfileClick(user: User)
        fun onToggleAlertLikeClick(alert: SimplifiedAlert)
        fun onToggleAlertDislikeClick(alert: SimplifiedAlert)
        fun onEditAlertClick(alert: SimplifiedAlert)
    }

    companion object {
        /**
         * The drawable is mutated before tinting so the tint stays off other users of the same
         * resource. Bounds are set by hand because setCompoundDrawables draws using the drawable's
         * own bounds.
         */
        private fun getButtonIcon(context: Context, resIcon: Int, resColor: Int) = ContextCompat.getDrawable(context, resIcon)!!
                .also { it.mutate() }
                .also { it.setTint(ContextCompat.getColor(context, resColor)) }
                .also { it.bounds = Rect(0, 0, 12.dpToPx, 12.dpToPx) }
    }
}
