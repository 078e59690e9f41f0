// Stand-in for the kotlinx.android.synthetic properties of layout booking_request_message_fragment on a Fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the fragment's view as the plugin did.
package kotlinx.android.synthetic.main.booking_request_message_fragment

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R

val Fragment.scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.portNameTV: TextView get() = requireView().findViewById(R.id.portNameTV)
val Fragment.portRatingBar: AppCompatRatingBar get() = requireView().findViewById(R.id.portRatingBar)
val Fragment.portCommentsCountTV: TextView get() = requireView().findViewById(R.id.portCommentsCountTV)
val Fragment.bookingNightsCountsTV: TextView get() = requireView().findViewById(R.id.bookingNightsCountsTV)
val Fragment.bookingPriceTV: TextView get() = requireView().findViewById(R.id.bookingPriceTV)
val Fragment.tipTV: TextView get() = requireView().findViewById(R.id.tipTV)
val Fragment.messageET: EditText get() = requireView().findViewById(R.id.messageET)
val Fragment.nextBT: Button get() = requireView().findViewById(R.id.nextBT)
