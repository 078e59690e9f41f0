// Stand-in for MPAndroidChart's LineChart (no registry serves it): a View that draws the data sets
// of its LineData as lines (straight or cubic), dashed or filled, with point circles and values,
// in the window that moveViewToX and setVisibleXRangeMaximum give, inside the viewport offsets.
// The line is stroked with renderer.paintRender, so a shader set there colours it. Axes, legend,
// description, touch scrolling and zoom are not drawn or handled.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class LineChartRenderer {
    val paintRender = Paint(Paint.ANTI_ALIAS_FLAG)
}

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    val legend = Legend()
    val description = Description()
    val renderer = LineChartRenderer()

    var data = LineData()
        set(value) {
            field = value
            invalidate()
        }

    private var drawBorders = false
    private var autoScaleMinMax = false
    private var visibleXRangeMaximum = Float.MAX_VALUE
    private var viewLeftX = Float.NEGATIVE_INFINITY
    private val offsets = FloatArray(4)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDrawBorders(enabled: Boolean) {
        drawBorders = enabled
        invalidate()
    }

    /** This stand-in has no pinch zoom, so there is nothing to turn off. */
    fun setScaleYEnabled(enabled: Boolean) = Unit

    fun setAutoScaleMinMaxEnabled(enabled: Boolean) {
        autoScaleMinMax = enabled
        invalidate()
    }

    fun setVisibleXRangeMaximum(maxXRange: Float) {
        visibleXRangeMaximum = maxXRange
        invalidate()
    }

    fun moveViewToX(xValue: Float) {
        viewLeftX = xValue
        invalidate()
    }

    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        offsets[0] = left
        offsets[1] = top
        offsets[2] = right
        offsets[3] = bottom
        invalidate()
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val all = data.dataSets.flatMap { it.entries }
        // With no points this stub draws nothing. MPAndroidChart draws its no-data text instead.
        if (all.isEmpty()) return
        val xMin = all.minOf { it.x }
        val xMax = all.maxOf { it.x }
        val range = minOf(xMax - xMin, visibleXRangeMaximum).takeIf { it > 0f } ?: 1f
        val left = viewLeftX.coerceIn(xMin, maxOf(xMin, xMax - range))
        val scaled = if (autoScaleMinMax) all.filter { it.x in left..left + range } else all
        val yMin = scaled.minOfOrNull { it.y } ?: 0f
        // The vertical scale runs from exactly the lowest to the highest value, so those points
        // touch the content edges. MPAndroidChart's y axis adds space above and below by default.
        val yRange = ((scaled.maxOfOrNull { it.y } ?: 1f) - yMin).takeIf { it > 0f } ?: 1f
        val contentWidth = width - offsets[0] - offsets[2]
        val contentHeight = height - offsets[1] - offsets[3]
        fun px(entry: Entry) = offsets[0] + (entry.x - left) / range * contentWidth
        fun py(entry: Entry) = offsets[1] + (1f - (entry.y - yMin) / yRange) * contentHeight

        for (set in data.dataSets) {
            val points = set.entries
            if (points.size > 1 && Color.alpha(set.color) != 0) {
                val path = Path().apply { moveTo(px(points[0]), py(points[0])) }
                for (i in 1 until points.size) {
                    val from = points[i - 1]
                    val to = points[i]
                    if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                        val middle = (px(to) - px(from)) / 2f
                        // This stub puts both control points at the horizontal midpoint of each
                        // pair of points. MPAndroidChart places them from the neighbouring points,
                        // scaled by the data set's cubic intensity.
                        path.cubicTo(px(from) + middle, py(from), px(to) - middle, py(to), px(to), py(to))
                    } else {
                        path.lineTo(px(to), py(to))
                    }
                }
                if (set.filled) {
                    val fill = Path(path).apply {
                        lineTo(px(points.last()), offsets[1] + contentHeight)
                        lineTo(px(points[0]), offsets[1] + contentHeight)
                        close()
                    }
                    paint.style = Paint.Style.FILL
                    // This stub fills in the line colour. In MPAndroidChart the fill has its own
                    // colour, set apart from the line's.
                    paint.color = set.color
                    paint.alpha = 85
                    canvas.drawPath(fill, paint)
                }
                renderer.paintRender.apply {
                    style = Paint.Style.STROKE
                    color = set.color
                    strokeWidth = dp(set.lineWidth)
                    pathEffect = set.dashPathEffect
                }
                canvas.drawPath(path, renderer.paintRender)
            }
            paint.style = Paint.Style.FILL
            for (point in points) {
                if (set.circlesDrawn) {
                    paint.color = set.circlePaintColor
                    canvas.drawCircle(px(point), py(point), dp(set.circleRadius), paint)
                    if (set.circleHoleDrawn && set.circleHoleRadius > 0f) {
                        paint.color = Color.WHITE
                        canvas.drawCircle(px(point), py(point), dp(set.circleHoleRadius), paint)
                    }
                }
                if (set.valuesDrawn) {
                    paint.color = Color.DKGRAY
                    paint.textSize = dp(9f)
                    canvas.drawText(point.y.toString(), px(point), py(point) - dp(6f), paint)
                }
            }
        }
        if (drawBorders) {
            paint.style = Paint.Style.STROKE
            paint.color = Color.DKGRAY
            paint.strokeWidth = dp(1f)
            canvas.drawRect(offsets[0], offsets[1], offsets[0] + contentWidth, offsets[1] + contentHeight, paint)
        }
    }
}
