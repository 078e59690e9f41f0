/*
 * Shows an alert button whose circular progress ring tracks how much of a fixed window of
 * ALERT_MAX_DURATION seconds has elapsed. Assigning alert restarts a java.util.Timer that calls
 * refreshAlertTimer every REFRESH_DELAY ms on a background thread. Each tick computes the
 * progress, posts it to the UI thread, and clears alert once the alert has no
 * maximumValidationDate or reaches 100. Clearing alert stops the timer and posts
 * setActiveMode(false), and detaching from the window also stops it.
 */
package com.galrabex.android.navily.corepresentation.ui.alert

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.model.alert.SimplifiedAlert

import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.alert_progress_view_internal.view.*

class AlertProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var alert: SimplifiedAlert? = null
        set(value) {
            // The field is stored before the timer restarts, so the first tick, which runs at once
            // with zero delay, reads the new alert.
            field = value
            stopAlertTimer()

            if (value == null) {
                // Posted because this setter also runs from the timer thread inside
                // refreshAlertTimer.
                post {
                    setActiveMode(false)
                }
            } else {
                startAlertTimer()
            }
        }

    companion object {
        private const val ALERT_MAX_DURATION = 7_200 // In sec
        private const val REFRESH_DELAY = 5_000L
    }

    @Volatile
    private var alertRefreshTimer: Timer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.alert_progress_view_internal, this, true)
        setBackgroundResource(R.drawable.bg_alert_progress_view)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, R.drawable.ripple_circle)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAlertTimer()
    }

    fun setSmallMode(small: Boolean) {
        // The background track and the progress ring always share one width: 3 in small mode, 6
        // otherwise.
        val strokeSize = (if (small) 3 else 6).toFloat()
        circularProgressBar.backgroundProgressBarWidth = strokeSize
        circularProgressBar.progressBarWidth = strokeSize
    }

    fun setActiveMode(active: Boolean) {
        val colorRO = R.color.red_orange.toColorStateList(context)
        val colorWhite = R.color.white.toColorStateList(context)

        backgroundTintList = if (active) colorRO else colorWhite
        iconIV.imageTintList = if (active) colorWhite else colorRO
        circularProgressBar.visibleOrGone(active)
    }

    fun setProgress(progress: Float?) {
        progress ?: return
        circularProgressBar.progress = progress
    }

    private fun startAlertTimer() {
        alertRefreshTimer?.cancel()
        alertRefreshTimer = Timer()
        alertRefreshTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                refreshAlertTimer()
            }
        }, 0, REFRESH_DELAY)
    }

    private fun refreshAlertTimer() {
        if (alert?.maximumValidationDate == null) {
            if (alert != null) {
                alert = null
            }

            return
        }

        if (alertRefreshTimer == null) {
            // The timer was stopped while this tick was running, so this tick does nothing.
            return
        }

        // roundToInt applies to the percentage before the subtraction, e.g. 3600 s remaining gives
        // 100 - 50 = 50f, and 0 s remaining gives 100f.
        val nextValue =
            100f - ((alert!!.remainingTimeInSec.toFloat() / ALERT_MAX_DURATION.toFloat()) * 100f)
                .roundToInt()

        val currentValue: Float = circularProgressBar.progress
        // Skipping equal values avoids posting a redundant update on every five-second tick.
        if (currentValue != nextValue) {
            post {
                setProgress(nextValue)
            }
        }

        // Reaching 100 means no time remains; clearing alert cancels the timer and resets the view
        // to its inactive colors.
        if (nextValue == 100f && alert != null) {
            alert = null
        }
    }

    private fun stopAlertTimer() {
        alertRefreshTimer?.cancel()
        alertRefreshTimer = null
    }
}
