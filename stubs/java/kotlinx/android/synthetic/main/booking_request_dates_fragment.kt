// Stand-in for the kotlinx.android.synthetic properties of layout booking_request_dates_fragment on a Fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the fragment's view as the plugin did.
package kotlinx.android.synthetic.main.booking_request_dates_fragment

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.squareup.timessquare.CalendarPickerView

val Fragment.arrivalDateValueTV: TextView get() = requireView().findViewById(R.id.arrivalDateValueTV)
val Fragment.departureDateValueTV: TextView get() = requireView().findViewById(R.id.departureDateValueTV)
val Fragment.calendarView: CalendarPickerView get() = requireView().findViewById(R.id.calendarView)
val Fragment.bookingNightsCountsTV: TextView get() = requireView().findViewById(R.id.bookingNightsCountsTV)
val Fragment.bookingPriceTV: TextView get() = requireView().findViewById(R.id.bookingPriceTV)
val Fragment.bookingPriceLoadingPB: ProgressBar get() = requireView().findViewById(R.id.bookingPriceLoadingPB)
val Fragment.nextBT: Button get() = requireView().findViewById(R.id.nextBT)
