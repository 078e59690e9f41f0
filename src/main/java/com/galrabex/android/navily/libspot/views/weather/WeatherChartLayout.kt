/*
 * Draws a horizontally scrolling chart of hourly recommendation scores from 0 to 1, with a score
 * badge above it. Two stacked LineCharts from the inflated layout work together: gradientLineChart
 * draws known, viewable scores with a vertical colour gradient, and lineChart draws dashed
 * estimated or locked stretches plus a transparent line that carries the point circles. populate
 * builds all the segments and stores the timezone that refreshScore later uses to label the badge.
 * setItemWidth sizes both charts to the host's hour width, and moveViewToX scrolls them in step.
 * The badge colour comes from getCurrentGradientColor, which follows the same colour stops as the
 * shader.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.weather.Weather
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.animation.ArgbEvaluatorCompat
import kotlinx.android.synthetic.main.weather_chart_layout.view.*
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The secondary constructors delegate straight to ConstraintLayout, so the init block runs for
 * whichever one the inflater or caller uses.
 */
class WeatherChartLayout : ConstraintLayout {
    /**
     * Index of the last hour before local time, clamped to 0; populate sets it and uses it as the
     * boundary past which free users see only estimates.
     */
    var localTimeIndex: Int = 0
    /**
     * Zone ID stored by populate; refreshScore formats times in it, or in the device zone while it
     * is null.
     */
    var timezone: String? = null
    var isPremium = false
    /**
     * Colour stops run from green at the top of the chart to red at the bottom;
     * getCurrentGradientColor reads them by index, so these six entries must stay in step with
     * gradientColorsPositions.
     */
    lateinit var gradientColors: IntArray
    lateinit var gradientColorsPositions: FloatArray

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    init {
        // Inflating first is required, because the synthetic view properties used below look up
        // children of this layout.
        LayoutInflater.from(context).inflate(R.layout.weather_chart_layout, this, true)

        gradientColors = arrayOf(
            ContextCompat.getColor(context, R.color.gradient_green),
            ContextCompat.getColor(context, R.color.gradient_green),
            ContextCompat.getColor(context, R.color.gradient_yellow),
            ContextCompat.getColor(context, R.color.gradient_orange),
            ContextCompat.getColor(context, R.color.gradient_red),
            ContextCompat.getColor(context, R.color.gradient_red)
        ).toIntArray()

        // Green holds over the top quarter and red over the bottom quarter, with yellow and orange
        // between them.
        gradientColorsPositions = floatArrayOf(0f, 0.25f, 0.4f, 0.6f, 0.75f, 1f)

        // The shader depends on the chart height, so it is rebuilt on every layout change once the
        // height is non-zero.
        gradientLineChart.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> when {
            gradientLineChart.height > 0 -> {
                applyShader(gradientLineChart)
            }
        }
        }


        initLineChart(gradientLineChart)
        initLineChart(lineChart)
    }

    /**
     * Example: a score of 0.734 at 14:00 gives "14:00\n73 %" with a colour between yellow and
     * green; a missing score or available set to false gives "-" and the neutral botticelli tint.
     */
    fun refreshScore(item: Weather, available: Boolean) {
        val dtFormatter =
            DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.getDefault())
        var scoreColor = ContextCompat.getColor(context, R.color.botticelli)

        val field = when {
            item.recommendationScore?.value == null || !available -> {
                "-"
            }
            else -> {
                val progress = item.recommendationScore!!.value!!
                scoreColor = getCurrentGradientColor(progress)
                (progress * 100).roundToInt().toString()
            }
        }


        // %% emits a literal percent sign; ZoneId.of throws if timezone is not a valid zone ID.
        score.text = String.format("%s\n%s %%", dtFormatter.format(item.at.atZoneSameInstant(timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault())), field)
        DrawableCompat.setTint(score.background, scoreColor)
        DrawableCompat.setTint(score_line.background, scoreColor)
    }

    /**
     * Scrolls both charts to the same x so the overlaid lines stay aligned.
     */
    fun moveViewToX(x: Float) {
        lineChart.moveViewToX(x)
        gradientLineChart.moveViewToX(x)
    }

    /**
     * Each chart is seven items wide and shifted left by one item. With half an item of offset on
     * each side, the drawable area is six items wide, which matches the six-unit visible range set
     * in populate, so one hour maps to itemWidth pixels. Example: itemWidth 100 gives a width of
     * 700 and 600 px for six hours.
     */
    fun setItemWidth(itemWidth: Int) {
        lineChart.layoutParams.width = itemWidth * 7
        lineChart.x = lineChart.x - itemWidth
        gradientLineChart.layoutParams.width = itemWidth * 7
        gradientLineChart.x = gradientLineChart.x - itemWidth
        lineChart.setViewPortOffsets(itemWidth / 2f, 25f, itemWidth / 2f, 25f)
        gradientLineChart.setViewPortOffsets(itemWidth / 2f, 25f, itemWidth / 2f, 25f)
    }

    /**
     * Strips the axes, grid, legend and description so only the lines show; y scaling and
     * auto-scaling are off so the 0 to 1 range set by populate's base data set stays fixed.
     */
    private fun initLineChart(chart: LineChart) {
        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.isEnabled = false
        chart.axisLeft.isEnabled = false
        chart.legend.isEnabled = false
        chart.setDrawBorders(false)
        chart.setScaleYEnabled(false)
        chart.setAutoScaleMinMaxEnabled(false)
        chart.description.isEnabled = false
        chart.xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE
        chart.offsetTopAndBottom(0)
        chart.xAxis.apply {
            setDrawLabels(false)
            granularity = 1f
            setDrawGridLines(false)
            setDrawAxisLine(false)
        }
    }

    /**
     * Splits the hourly scores into solid segments for gradientLineChart and dashed segments for
     * lineChart. It switches segment whenever an hour moves between shown and estimated or locked,
     * and each switch repeats the boundary point in both lists so the lines join. Free users see
     * real scores only up to one hour after localTimeIndex.
     */
    fun populate(weatherList: List<Weather>, timezone: String?, localTime: OffsetDateTime, isPremium: Boolean) {
        this.timezone = timezone

        // A transparent two-point set spanning x from 0 to size+5 and y from 0 to 1, so both
        // charts share one axis range whatever the scores are; the same instance backs both
        // charts.
        val baseDataSet = LineDataSet(listOf(Entry(0f, 0f), Entry(weatherList.size + 5f, 1f)), ""
        ).apply {
            setDrawValues(false)
            setDrawCircles(false)
            color = Color.TRANSPARENT
        }

        lineChart.data = LineData(baseDataSet)
        gradientLineChart.data = LineData(baseDataSet)

        this.isPremium = isPremium

        // Example: hours at 10:00, 11:00 and 12:00 with a local time of 11:30 give a first index
        // of 2, so localTimeIndex is 1; if no hour is at or after local time, indexOfFirst returns
        // -1 and the index clamps to 0.
        val timedWeather = weatherList.indexOfFirst { it.at >= localTime }
        localTimeIndex = timedWeather - 1
        if (localTimeIndex < 0) localTimeIndex = 0

        // Each index points at the open segment in its list; a segment is closed by incrementing
        // its index, and the matching state flag records whether a segment is open.
        var processedWeatherIdx = 0L
        var futureWeatherIdx = 0L

        val dataSetListGradient = arrayListOf<ArrayList<Entry>>()
        val dataSetListPlain = arrayListOf<ArrayList<Entry>>()
        // Holds every plotted point and is used only for the circles on lineChart.
        val dataSetGlobal = arrayListOf<Entry>()

        var lastProcessedState = false
        var lastFutureState = false

        // last known (or estimated) score, carried over between hours
        var weatherValue = 0.5f

        for (i in 0..weatherList.lastIndex) {
            // Data starts three units in from the left edge of the base range.
            val position = i+3f
            val value = weatherList[i].recommendationScore?.value

            // if premium or free who can see 1 hour in the future
            if ((isPremium || i <= localTimeIndex+1) && value != null) {
                weatherValue = value

                if (!lastProcessedState) {
                    dataSetListGradient.add(arrayListOf())
                    lastProcessedState = true
                }
                dataSetListGradient[processedWeatherIdx.toInt()].add(Entry(position, weatherValue))
                dataSetGlobal.add(Entry(position, weatherValue))

                // Coming out of a dashed stretch, the known point is also appended to the open
                // dashed segment so it ends where the solid line resumes; then that segment is
                // closed.
                if (lastFutureState) {
                    dataSetListPlain[futureWeatherIdx.toInt()].add(Entry(position, weatherValue))
                    ++futureWeatherIdx
                    lastFutureState = false
                }
            }

            // if free and 1 hour in the future (and beyond)
            if (!isPremium && i > localTimeIndex) {

                // Locked hours close any open solid segment and extend a dashed one at the carried
                // weatherValue.
                if (lastProcessedState) {
                    ++processedWeatherIdx
                    lastProcessedState = false
                }
                if (!lastFutureState) {
                    dataSetListPlain.add(arrayListOf())
                    lastFutureState = true
                }
                dataSetListPlain[futureWeatherIdx.toInt()].add(Entry(position, weatherValue))
                dataSetGlobal.add(Entry(position, weatherValue))
            }

            // A missing score closes the solid segment with one extra point at this x that holds
            // the last known value, then continues as a dashed estimate.
            if (value == null) {
                var estimated: Float

                if (lastProcessedState) {
                    dataSetListGradient[processedWeatherIdx.toInt()].add(Entry(position, weatherValue))
                    ++processedWeatherIdx
                    lastProcessedState = false
                }
                if (!lastFutureState) {
                    dataSetListPlain.add(arrayListOf())
                    lastFutureState = true
                }

                // With no earlier score, the dashed line starts at the default of 0.5.
                if (i == 0) {
                    dataSetListPlain[futureWeatherIdx.toInt()].add(Entry(position, weatherValue))
                    dataSetGlobal.add(Entry(position, weatherValue))
                } else {

                    var k = i

                    // interpolate towards the next known score, or towards 0.5 if none follows
                    while (k < weatherList.size) {
                        if (weatherList[k].recommendationScore?.value != null) {
                            estimated = weatherList[k].recommendationScore?.value!!
                            // Moving a fraction 1/(k-i+1) of the remaining gap each hour yields a
                            // straight line. Example: last score 0.8 and next known score 0.2 at
                            // k=i+2; this hour gives 0.8+(0.2-0.8)/3=0.6, the next gives
                            // 0.6+(0.2-0.6)/2=0.4, and the known hour gives 0.2.
                            val partialLerp = lerp(weatherValue, estimated, 1f / (k - i +1))
                            weatherValue = partialLerp
                            dataSetListPlain[futureWeatherIdx.toInt()].add(Entry(position, partialLerp))
                            dataSetGlobal.add(Entry(position, partialLerp))

                            break
                        } else if (k == weatherList.lastIndex) {
                            // When no known score follows, the estimate moves linearly so that it
                            // reaches 0.5 at the last hour.
                            estimated = 0.5f
                            val partialLerp = lerp(weatherValue, estimated, 1f / (k - i +1))
                            weatherValue = partialLerp
                            dataSetListPlain[futureWeatherIdx.toInt()].add(Entry(position, partialLerp))
                            dataSetGlobal.add(Entry(position, partialLerp))

                            break
                        }
                        ++k
                    }
                }
            }
        }

        // These segments get a plain colour here, but once applyShader has run, the shader on this
        // chart's renderer paint takes over the colour.
        dataSetListGradient.forEach { entries ->
            gradientLineChart.data.addDataSet(createDataSet(entries, drawCircles = false, dashedLine = false, color = ContextCompat.getColor(context, R.color.botticelli)))
        }
        // A transparent line whose black circles mark every plotted point.
        lineChart.data.addDataSet(createDataSet(dataSetGlobal, drawCircles = true, dashedLine = false, color = Color.TRANSPARENT))

        dataSetListPlain.forEach { entries ->
            lineChart.data.addDataSet(createDataSet(entries, drawCircles = false, dashedLine = true, color = ContextCompat.getColor(context, R.color.botticelli)))
        }

        // A visible range of six units matches the six-item drawable width set by setItemWidth.
        gradientLineChart.invalidate()
        gradientLineChart.setVisibleXRangeMaximum(6f)
        lineChart.invalidate()
        lineChart.setVisibleXRangeMaximum(6f)
    }

    /**
     * Builds a smoothed cubic line five units wide; dashes are 35 on and 35 off, and a null color
     * keeps the library default.
     */
    private fun createDataSet(data: ArrayList<Entry>, drawCircles: Boolean, dashedLine: Boolean, color: Int?): LineDataSet {
        val dataSet = LineDataSet(data, "")
        dataSet.setDrawFilled(false)
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(drawCircles)
        dataSet.setDrawCircleHole(false)

        if (dashedLine) {
            dataSet.enableDashedLine(35f, 35f, 0f)
        }

        dataSet.setCircleColor(Color.BLACK)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        color?.let { dataSet.color = color }

        dataSet.circleHoleRadius = 0f
        dataSet.circleRadius = 3f
        dataSet.lineWidth = 5f
        return dataSet
    }

    private fun applyShader(chart: LineChart) {
        // Posted, so the gradient is built from the chart's height on a later turn of the main
        // loop; it is assigned to the renderer's shared line paint and so colours every data set
        // in this chart.
        post {
            val shader = LinearGradient(
                0f, 0f, 0f, chart.height.toFloat(),
                gradientColors, gradientColorsPositions, Shader.TileMode.MIRROR
            )
            chart.renderer.paintRender.shader = shader
        }
    }

    /**
     * Reproduces the shader colour at the height of a given score, since the gradient runs green
     * at the top to red at the bottom while higher scores sit higher. Example: 0.3 gives a colour
     * a third of the way from red to orange; below 0.25 is pure red, and 0.75 or more is pure
     * green.
     */
    private fun getCurrentGradientColor(progress: Float): Int {
        return when {
            progress < 0.25 -> {
                gradientColors[5]
            }
            progress < 0.4 -> {
                ArgbEvaluatorCompat().evaluate((progress - 0.25f) / 0.15f, gradientColors[4], gradientColors[3])
            }
            progress < 0.6 -> {
                ArgbEvaluatorCompat().evaluate((progress - 0.4f) / 0.2f, gradientColors[3], gradientColors[2])
            }
            progress < 0.75 -> {
                ArgbEvaluatorCompat().evaluate((progress - 0.6f) / 0.15f, gradientColors[2], gradientColors[1])
            }
            else -> {
                gradientColors[0]
            }
        }
    }

    /**
     * Linear interpolation where fraction 0 returns start and 1 returns end; populate uses it for
     * estimated scores.
     */
    fun lerp(start: Float, end: Float, fraction: Float): Float {
        return start + fraction * (end - start)
    }
}
