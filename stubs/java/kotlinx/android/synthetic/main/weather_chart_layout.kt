// Stand-in for the kotlinx.android.synthetic properties of layout weather_chart_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.weather_chart_layout.view

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.galrabex.android.navily.R

val View.score: TextView get() = findViewById(R.id.score)
val View.lineChart: LineChart get() = findViewById(R.id.lineChart)
val View.gradientLineChart: LineChart get() = findViewById(R.id.gradientLineChart)
val View.score_line: View get() = findViewById(R.id.score_line)
