// Stand-in for MPAndroidChart's line data (no registry serves it): points, the data sets that
// join them with their drawing settings, and the data that a LineChart draws.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.DashPathEffect

class Entry(val x: Float, val y: Float)

/**
 * This stub drops the label. In MPAndroidChart the data set keeps it, for the legend and for
 * getLabel.
 */
class LineDataSet(val entries: List<Entry>, label: String) {
    enum class Mode { LINEAR, CUBIC_BEZIER }

    var mode = Mode.LINEAR
    var color = Color.DKGRAY
    var lineWidth = 1f
    var circleRadius = 4f
    var circleHoleRadius = 2f
    internal var circlePaintColor = Color.DKGRAY
    internal var valuesDrawn = true
    internal var circlesDrawn = true
    internal var circleHoleDrawn = true
    internal var filled = false
    internal var dashPathEffect: DashPathEffect? = null

    fun setDrawValues(enabled: Boolean) {
        valuesDrawn = enabled
    }

    fun setDrawCircles(enabled: Boolean) {
        circlesDrawn = enabled
    }

    fun setDrawCircleHole(enabled: Boolean) {
        circleHoleDrawn = enabled
    }

    fun setDrawFilled(enabled: Boolean) {
        filled = enabled
    }

    fun setCircleColor(color: Int) {
        circlePaintColor = color
    }

    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        dashPathEffect = DashPathEffect(floatArrayOf(lineLength, spaceLength), phase)
    }
}

class LineData(vararg dataSets: LineDataSet) {
    val dataSets = dataSets.toMutableList()

    fun addDataSet(dataSet: LineDataSet) {
        dataSets.add(dataSet)
    }
}
