// Stand-in for the kotlinx.android.synthetic properties of layout port_weather_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.port_weather_layout.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.R
import com.galrabex.android.navily.libspot.views.weather.DateSelectorLayout
import com.galrabex.android.navily.libspot.views.weather.WeatherCardView

val View.dateSelectorLayout: DateSelectorLayout get() = findViewById(R.id.dateSelectorLayout)
val View.profilePremiumLayout: ConstraintLayout get() = findViewById(R.id.profilePremiumLayout)
val View.weatherCardView: WeatherCardView get() = findViewById(R.id.weatherCardView)
