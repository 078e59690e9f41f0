// Stand-in for the chart parts of MPAndroidChart (no registry serves it) that the app switches
// on and off: axes, legend and description. The stand-in chart draws only its data, so these
// hold the settings the app gives (it turns them all off).
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

class Legend : ComponentBase()

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    var granularity = 1f
    private var drawGridLines = true
    private var drawAxisLine = true
    private var drawLabels = true

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    fun setDrawLabels(enabled: Boolean) {
        drawLabels = enabled
    }
}

class YAxis : AxisBase()

class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM_INSIDE }

    var position = XAxisPosition.BOTTOM_INSIDE
}
