/*
 * Draws pulsing rings on a Google map around alerts that have coordinates. Screen distances are
 * converted into map radii in meters. updateSearchResultsOnMap keeps a set of circles per alert id
 * in step with the visible alerts: it removes stale ones, moves existing ones and adds new ones.
 * Each new set gets looping ValueAnimators that grow and fade the rings. The radii come from the
 * currentProjection setter, and the animators read them afresh on every repeat. stopPulses and
 * startPulses pause and resume the animation without removing circles from the map.
 */
package com.galrabex.android.navily.map.home.markers

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.location.Location
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.graphics.ColorUtils

import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions

class AlertsMapDrawingHelper {

    /**
     * Animators per alert id. They are replaced in startPulse and cancelled when the alert
     * disappears or when stopPulses runs.
     */
    private var alertingAnimators = HashMap<Int, List<ValueAnimator>>()
    /**
     * Circles per alert id. Each alert gets four circles, because the range 0..CIRCLES_COUNT is
     * inclusive.
     */
    private var alertingCircles = HashMap<Int, List<Circle>>()

    /**
     * Both radii are in meters, as produced by Location.distanceBetween. They stay 0 until a
     * projection is assigned.
     */
    internal var currentCircleEndingRadius = 0
    internal var currentCircleStartingRadius = 0

    /**
     * Reused result buffer. distanceBetween writes the distance into slot 0 and the initial
     * bearing into slot 1.
     */
    private val distance = FloatArray(2)

    /**
     * Measures how many meters a horizontal screen offset covers at the center of the visible
     * region. For example, if 12dp spans 300 m, then 108dp spans about 2700 m. Running animators
     * pick up the new values only at their next repeat.
     */
    var currentProjection: Projection? = null
        set(value) {
            field = value
            value?.let { projection ->
                (projection.visibleRegion.latLngBounds.center).let { center ->
                    projection.toScreenLocation(center).let { centerPoint ->
                        // Starting radius: map distance covered by 12dp on screen
                        projection.fromScreenLocation(Point(centerPoint.x + 12.dpToPx, centerPoint.y)).let { latLng ->
                            Location.distanceBetween(
                                center.latitude,
                                center.longitude,
                                latLng.latitude,
                                latLng.longitude,
                                distance
                            )
                            currentCircleStartingRadius = distance[0].toInt()
                        }
                        // Ending radius: map distance covered by 108dp on screen
                        projection.fromScreenLocation(Point(centerPoint.x + 108.dpToPx, centerPoint.y)).let { latLng ->
                            Location.distanceBetween(
                                center.latitude,
                                center.longitude,
                                latLng.latitude,
                                latLng.longitude,
                                distance
                            )
                            currentCircleEndingRadius = distance[0].toInt()
                        }
                    }
                }
            }
        }

    /**
     * Stale circles are removed even when the map is null. Only moving and adding circles need the
     * map. The stroke colors are resolved at most once per call, and only if a new circle is
     * created.
     */
    fun updateSearchResultsOnMap(context: Context, googleMap: GoogleMap?, visibleAlerts: List<SimplifiedAlert>) {
        removeCirclesNotNeededAnymore(visibleAlerts.map { it.id }.toHashSet())
        googleMap?.let { map ->
            val spotAlertStrokeColor = lazy { R.color.candlelight.toColorInt(context) }
            val userAlertStrokeColor = lazy { R.color.red_orange.toColorInt(context) }
            visibleAlerts.forEach { alert ->
                if (alert.coordinate == null) return@forEach
                alertingCircles[alert.id]?.let {
                    for (circle in it) {
                        circle.center = alert.coordinate!!.toLatLng()
                    }
                } ?: run {
                    addCirclesForAlert(
                        map,
                        this,
                        spotAlertStrokeColor,
                        userAlertStrokeColor,
                        alert
                    )
                }
            }
        }
    }

    private fun addCirclesForAlert(
        map: GoogleMap,
        helper: AlertsMapDrawingHelper,
        spotAlertStrokeColor: Lazy<Int>,
        userAlertStrokeColor: Lazy<Int>,
        alert: SimplifiedAlert
    ) {
        // Circles start hidden at the starting radius. The tag lets startPulse find out whether
        // the alert is a spot alert.
        helper.alertingCircles[alert.id] = (0..CIRCLES_COUNT).map {
            map.addCircle(
                CircleOptions()
                    .center(alert.coordinate!!.toLatLng())
                    .strokeColor(
                        if (alert.isSpotAlert) spotAlertStrokeColor.value else userAlertStrokeColor.value
                    )
                    .strokeWidth(CIRCLE_STROKE_WIDTH)
                    .visible(false)
                    .radius(helper.currentCircleStartingRadius.toDouble())
            ).apply {
                tag = alert
            }
        }
        helper.alertingCircles[alert.id]?.let {
            helper.startPulse(alert.id, it)
        }
    }

    fun updateAlertPosition(alert: SimplifiedAlert) {
        // The coordinate must be non-null or this throws. An alert that has no circles is
        // otherwise ignored.
        val alertLatLng = alert.coordinate!!.toLatLng()
        alertingCircles[alert.id]?.let { circles ->
            for (circle in circles) {
                circle.center = alertLatLng
            }
        }
    }

    private fun removeCirclesNotNeededAnymore(idsToKeep: HashSet<Int>) {
        // Takes the set difference of the tracked ids and the ids to keep. Each dropped id has its
        // animators cancelled and its circles removed from the map.
        if (alertingAnimators.keys.isNotEmpty()) {
            (alertingAnimators.keys - idsToKeep).forEach { animatorId ->
                alertingAnimators.remove(animatorId)?.forEach {
                    it.cancel()
                }
            }
        }

        if (alertingCircles.keys.isNotEmpty()) {
            (alertingCircles.keys - idsToKeep).forEach { alertId ->
                alertingCircles.remove(alertId)?.forEach {
                    it.remove()
                }
            }
        }
    }

    fun startPulses() {
        // Restarts every circle set, for example after stopPulses hid them.
        alertingCircles.forEach { (alertId, circles) ->
            startPulse(alertId, circles)
        }
    }

    private fun startPulse(alertId: Int, circles: List<Circle>) {
        // Cancels earlier animators first, so the same circles are never driven by two animators
        // at once.
        alertingAnimators.remove(alertId)?.forEach { animator ->
            animator.cancel()
        }
        val animatorsList = ArrayList<ValueAnimator>().also {
            alertingAnimators[alertId] = it
        }
        circles.forEachIndexed { index, circle ->
            val isSpotAlert = circle.tag.let { it is SimplifiedAlert && it.isSpotAlert }
            // Hidden until its delayed start fires, so staggered rings do not sit still at their
            // starting radius.
            circle.isVisible = false
            // Spot-alert rings grow from 0. Other rings grow from the starting radius.
            val circleAnim = ValueAnimator.ofInt(
                if (isSpotAlert) 0 else currentCircleStartingRadius,
                currentCircleEndingRadius
            )
            circleAnim.duration = ANIM_DURATION
            circleAnim.repeatCount = ValueAnimator.INFINITE
            circleAnim.repeatMode = ValueAnimator.RESTART
            // Spreads the starts evenly over one cycle. With four circles and 5000 ms, they start
            // at 0, 1250, 2500 and 3750 ms.
            circleAnim.startDelay = index * (circleAnim.duration / circles.size)
            circleAnim.interpolator = AccelerateDecelerateInterpolator()

            circleAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    circle.isVisible = true
                }
            })

            circleAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    // Reloads the radii on each cycle, so a changed projection takes effect
                    // without restarting the animator.
                    circleAnim.setIntValues(
                        if (isSpotAlert) 0 else currentCircleStartingRadius,
                        currentCircleEndingRadius
                    )
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            // Alpha stays 255 up to 30% of the cycle. At 65% the alpha is 255 - (255 *
            // 0.5).toInt() = 128, and at 100% it is 0.
            circleAnim.addUpdateListener { animation ->
                circle.radius = (animation.animatedValue as Int).toDouble()
                // Fades the stroke out over the last 70% of each cycle
                circle.strokeColor =
                    ColorUtils.setAlphaComponent(
                        circle.strokeColor,
                        255 - (255 * ((animation.animatedFraction - 0.30) / 0.7).coerceAtLeast(0.0)).toInt()
                    )
            }
            circleAnim.start()
            animatorsList.add(circleAnim)
        }
    }

    /**
     * Circles stay on the map and in alertingCircles, so startPulses can resume them later.
     */
    fun stopPulses() {
        alertingAnimators.forEach { (_, animators) ->
            animators.forEach { it.cancel() }
        }
        alertingAnimators.clear()
        alertingCircles.forEach { (_, circles) ->
            circles.forEach { it.isVisible = false }
        }
    }

    companion object {
        private const val ANIM_DURATION = 5000L
        /**
         * Converted from dp once, when the companion is initialised.
         */
        private val CIRCLE_STROKE_WIDTH: Float = 2.dpToPx.toFloat()
        private const val CIRCLES_COUNT = 3
    }
}
