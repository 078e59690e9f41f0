// Stand-in for the kotlinx.android.synthetic properties of layout port_request_booking_view_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.port_request_booking_view_layout.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.galrabex.android.navily.R

val View.requestInfoTV: TextView get() = findViewById(R.id.requestInfoTV)
val View.requestPriceNightLabelTV: TextView get() = findViewById(R.id.requestPriceNightLabelTV)
val View.requestPriceTV: AppCompatTextView get() = findViewById(R.id.requestPriceTV)
val View.requestTitleTV: AppCompatTextView get() = findViewById(R.id.requestTitleTV)
