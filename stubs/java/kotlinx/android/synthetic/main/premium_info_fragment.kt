// Stand-in for the kotlinx.android.synthetic properties of layout premium_info_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.premium_info_fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R

val Fragment.subscriptionFullPriceTV: TextView get() = requireView().findViewById(R.id.subscriptionFullPriceTV)
val Fragment.subscriptionPriceTV: TextView get() = requireView().findViewById(R.id.subscriptionPriceTV)
val Fragment.closeBT: AppCompatImageView get() = requireView().findViewById(R.id.closeBT)
val Fragment.scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.whiteCornerRadiusView: View get() = requireView().findViewById(R.id.whiteCornerRadiusView)
val Fragment.fullPriceContainer: ConstraintLayout get() = requireView().findViewById(R.id.fullPriceContainer)
val Fragment.first_year: TextView get() = requireView().findViewById(R.id.first_year)
val Fragment.lastPremiumTV: TextView get() = requireView().findViewById(R.id.lastPremiumTV)
val Fragment.lastPremiumDateTV: TextView get() = requireView().findViewById(R.id.lastPremiumDateTV)
val Fragment.btnPrice: TextView get() = requireView().findViewById(R.id.btnPrice)
val Fragment.btnInfo: TextView get() = requireView().findViewById(R.id.btnInfo)
