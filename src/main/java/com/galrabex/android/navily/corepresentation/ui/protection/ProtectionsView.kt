/*
 * Draws a ring split into eight equal slices, each with a label from an inflated layout, and lets
 * taps toggle each slice on or off. Slice index i, label i in slicesLabelViews and
 * Protection.values()[i] all refer to the same direction. onSizeChanged computes the centre and
 * radii that both onDraw and the tap hit test rely on. onTouchEvent and the selectedProtections
 * setter write the shared selection list, recolour the labels and invalidate so onDraw repaints.
 * Taps are also reported to the listener.
 */
package com.galrabex.android.navily.corepresentation.ui.protection

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.model.mooring.Mooring.Protection

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min

class ProtectionsView : ConstraintLayout {

	interface OnProtectionClickListener {
		fun onProtectionClick(protection: Protection)
	}

	private val slicesCount = 8
	/**
	 * 360 / 8 gives 45 degrees per slice.
	 */
	private val degreeStep = 360 / slicesCount

	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val rectCanvas = RectF()
	private var centerX: Int = 0
	private var centerY: Int = 0
	private var outerRadius: Float = 0.toFloat()
	private var innerRadiusRatio = 0.3f
	private var innerRadius: Float = 0.toFloat()
	/**
	 * Squared radii let the hit test compare against a squared distance without taking a square
	 * root.
	 */
	private var outerRadiusSquare: Float = 0.toFloat()
	private var innerRadiusSquare: Float = 0.toFloat()
	private val borderColor = Color.WHITE
	private val textColor: Int by lazy {
		ContextCompat.getColor(context, R.color.midnight)
	}
	private val textColorSelected = Color.WHITE

	@ColorInt
	private val sliceColor: Int

	@ColorInt
	private var sliceColorSelected: Int
	private var slicesSelectionState: MutableList<Boolean> = mutableListOf()
	private var slicesLabelViews: MutableList<TextView> = mutableListOf()
	/**
	 * Set on every size change and cleared by onDraw once the labels have been repositioned for
	 * the new width.
	 */
	private var mustResetSlicesLP = true

	private var listener: OnProtectionClickListener? = null

	var onProtectionListener: OnProtectionClickListener?
		get() = listener
		set(listener) {
			this.listener = listener
		}

	private var pressedDetected = false
	private var latestDownX = 0f
	private var latestDownY = 0f
	private val touchSlop: Int
	private val borderWidth: Int

	var selectedProtections: List<Protection>
		// Should return a new list (because we're fabricating one here)
		get() = slicesSelectionState.mapIndexedNotNull { i, selected ->
			if (selected) Protection.values()[i] else null
		}
		set(protections) {
			// List equality depends on order, so the early return happens only for a list that
			// matches in the same index order.
			if (protections == selectedProtections) {
				return
			}

			for (i in 0 until slicesCount) {
				slicesSelectionState[i] = false
			}
			// Each ordinal indexes the eight-entry state list, and duplicates simply set the same
			// entry twice.
			for (i in protections) {
				slicesSelectionState[i.ordinal] = true
			}

			for (i in 0 until slicesCount) {
				setTextColorForSliceIndex(slicesLabelViews[i], i)
			}
			invalidate()
		}

	constructor(context: Context) : super(context) {
		// A ViewGroup skips onDraw by default, so this is needed for the slices to be painted.
		setWillNotDraw(false)
		LayoutInflater.from(context).inflate(R.layout.protections_view_internal, this, true)
		for (i in 0 until slicesCount) {
			slicesSelectionState.add(false)
		}
		// The order here fixes the clockwise index from north that the hit test and selection
		// state use.
		slicesLabelViews = listOf<TextView>(
			findViewById<TextView>(R.id.northLabel),
			findViewById<TextView>(R.id.northEstLabel),
			findViewById<TextView>(R.id.eastLabel),
			findViewById<TextView>(R.id.southEastLabel),
			findViewById<TextView>(R.id.southLabel),
			findViewById<TextView>(R.id.southWestLabel),
			findViewById<TextView>(R.id.westLabel),
			findViewById<TextView>(R.id.northWestLabel)).toMutableList()
		sliceColor = ContextCompat.getColor(context, R.color.catskill_white)
		sliceColorSelected = ContextCompat.getColor(context, R.color.ufo_green)
		touchSlop = ViewConfiguration.get(context).scaledTouchSlop
		borderWidth = 4.dpToPx
		paint.strokeWidth = borderWidth.toFloat()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		setWillNotDraw(false)
		LayoutInflater.from(context).inflate(R.layout.protections_view_internal, this, true)
		for (i in 0 until slicesCount) {
			slicesSelectionState.add(false)
		}
		slicesLabelViews = listOf<TextView>(
			findViewById<TextView>(R.id.northLabel),
			findViewById<TextView>(R.id.northEstLabel),
			findViewById<TextView>(R.id.eastLabel),
			findViewById<TextView>(R.id.southEastLabel),
			findViewById<TextView>(R.id.southLabel),
			findViewById<TextView>(R.id.southWestLabel),
			findViewById<TextView>(R.id.westLabel),
			findViewById<TextView>(R.id.northWestLabel)).toMutableList()
		sliceColor = ContextCompat.getColor(context, R.color.catskill_white)
		sliceColorSelected = ContextCompat.getColor(context, R.color.ufo_green)
		touchSlop = ViewConfiguration.get(context).scaledTouchSlop
		borderWidth = 4.dpToPx
		paint.strokeWidth = borderWidth.toFloat()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setWillNotDraw(false)
		LayoutInflater.from(context).inflate(R.layout.protections_view_internal, this, true)
		for (i in 0 until slicesCount) {
			slicesSelectionState.add(false)
		}
		slicesLabelViews = listOf<TextView>(
			findViewById<TextView>(R.id.northLabel),
			findViewById<TextView>(R.id.northEstLabel),
			findViewById<TextView>(R.id.eastLabel),
			findViewById<TextView>(R.id.southEastLabel),
			findViewById<TextView>(R.id.southLabel),
			findViewById<TextView>(R.id.southWestLabel),
			findViewById<TextView>(R.id.westLabel),
			findViewById<TextView>(R.id.northWestLabel)).toMutableList()
		sliceColor = ContextCompat.getColor(context, R.color.catskill_white)
		sliceColorSelected = ContextCompat.getColor(context, R.color.ufo_green)
		touchSlop = ViewConfiguration.get(context).scaledTouchSlop
		borderWidth = 4.dpToPx
		paint.strokeWidth = borderWidth.toFloat()
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		mustResetSlicesLP = true

		centerX = w / 2
		centerY = h / 2

		// Subtracting the border width keeps the stroke inside the view. For example, a 200×160
		// view with an 8 px border gives a centre of (100, 80), an outer radius of 72 and, at
		// ratio 0.3, an inner radius of 21.6.
		outerRadius = min(centerX, centerY).toFloat() - borderWidth
		innerRadius = outerRadius * innerRadiusRatio

		outerRadiusSquare = outerRadius * outerRadius
		innerRadiusSquare = innerRadius * innerRadius

		rectCanvas.left = centerX - outerRadius
		rectCanvas.right = centerX + outerRadius
		rectCanvas.top = centerY - outerRadius
		rectCanvas.bottom = centerY + outerRadius
	}

	fun setInnerRadiusRatio(ratio: Float) {
		innerRadiusRatio = ratio
		// Uses the current outer radius, and onSizeChanged reapplies the stored ratio whenever the
		// size changes.
		innerRadius = outerRadius * ratio
		innerRadiusSquare = innerRadius * innerRadius
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		val eventX = event.x
		val eventY = event.y

		when (event.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				latestDownX = eventX
				latestDownY = eventY
				pressedDetected = true
			}
			// Moving past the touch slop turns the gesture into a drag, so the following up event
			// toggles nothing.
			MotionEvent.ACTION_MOVE ->
				if (abs(eventX - latestDownX) > touchSlop || abs(eventY - latestDownY) > touchSlop) {
					pressedDetected = false
				}
			MotionEvent.ACTION_UP -> {
				if (pressedDetected && isEnabled) {
					val relativeX = eventX.toInt() - centerX
					val relativeY = eventY.toInt() - centerY
					val squareDist = (relativeX * relativeX + relativeY * relativeY).toFloat()
					// Only taps inside the ring count, excluding the central hole and anything
					// beyond the outer edge.
					if (squareDist > innerRadiusSquare && squareDist < outerRadiusSquare) {
						// atan2 measures from east, and angles grow clockwise on screen because y
						// points down. Adding π/8 moves the slice boundaries onto multiples of
						// π/4.
						var angle = atan2(relativeY.toDouble(), relativeX.toDouble()) + Math.PI / slicesCount

						// Rotate so that angle 0 starts at the north slice and grows clockwise up to 2 * PI
						angle = when {
							angle >= -quarterCircle && angle < 0 + Math.PI / slicesCount -> {
								angle + quarterCircle
							}
							angle >= -Math.PI && angle < -quarterCircle -> {
								angle + Math.PI * 2 + quarterCircle
							}
							angle >= 0 + Math.PI / slicesCount && angle < Math.PI + Math.PI / slicesCount -> {
								angle + quarterCircle
							}
							else -> {
								angle + quarterCircle
							}
						}

						// The angle lies in [0, 2π), so truncation always gives an index from 0 to
						// 7.
						val sliceClickedIndex = (angle / (2 * Math.PI) * slicesCount).toInt()

						slicesSelectionState[sliceClickedIndex] = !slicesSelectionState[sliceClickedIndex]
						setTextColorForSliceIndex(slicesLabelViews[sliceClickedIndex], sliceClickedIndex)
						invalidate()

						// The listener receives the tapped protection whether it was just selected
						// or just deselected.
						listener?.let { it.onProtectionClick(Protection.values()[sliceClickedIndex]) }
					}
				}
			}
		}
		return true
	}

	override fun onDraw(canvas: Canvas) {
		if (mustResetSlicesLP) {
			for (textView in slicesLabelViews) {
				val params = textView.layoutParams as ConstraintLayout.LayoutParams
				// Labels use ConstraintLayout circular positioning at 38% of the measured width
				// from their anchor.
				params.circleRadius = (measuredWidth * 0.38).toInt()
				textView.layoutParams = params
			}
			mustResetSlicesLP = false
		}

		// drawArc counts degrees clockwise from east, so slice 0 starts at -90 - 22 = -112,
		// roughly centred on north.
		var sliceStartAngle = -90 - degreeStep / 2

		for (i in 0 until slicesCount) {
			paint.style = Paint.Style.FILL
			paint.color = if (slicesSelectionState[i]) sliceColorSelected else sliceColor
			canvas.drawArc(rectCanvas, sliceStartAngle.toFloat(), degreeStep.toFloat(), true, paint)

			paint.style = Paint.Style.STROKE
			paint.color = borderColor
			// Stroking the same wedge in white after filling it draws the separators between
			// slices.
			canvas.drawArc(rectCanvas, sliceStartAngle.toFloat(), degreeStep.toFloat(), true, paint)

			sliceStartAngle += degreeStep
		}
		paint.style = Paint.Style.FILL
		paint.color = borderColor
		// A filled disc in the border colour covers the wedge tips, leaving a ring whose hole
		// matches the hit test's inner radius.
		canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), innerRadius, paint)
	}

	private fun setTextColorForSliceIndex(textView: TextView, index: Int) {
		textView.setTextColor(if (slicesSelectionState[index]) textColorSelected else textColor)
	}

	// region -- Internal public methods --

	fun setSliceColorSelected(@ColorInt sliceColorSelected: Int) {
		// Only the slice fill is redrawn, because label colours come from separate fields.
		this.sliceColorSelected = sliceColorSelected
		invalidate()
	}

	fun setCenterViewVisibility(visibility: Int) {
		findViewById<AppCompatImageView>(R.id.centerView).visibility = visibility
	}

	// endregion

	companion object {
		private const val quarterCircle = Math.PI / 2
	}
}
