// Stand-in for the kotlinx.android.synthetic properties of layout booking_cancel_fragment on a Fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the fragment's view as the plugin did.
package kotlinx.android.synthetic.main.booking_cancel_fragment

import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.galrabex.android.navily.corepresentation.ui.FromToViewView
import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView
import com.galrabex.android.navily.corepresentation.ui.SectionView
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.google.android.material.button.MaterialButton

val Fragment.spotHeroCardView: SpotHeroCardView get() = requireView().findViewById(R.id.spotHeroCardView)
val Fragment.datesSectionSV: SectionView get() = requireView().findViewById(R.id.datesSectionSV)
val Fragment.fromToView: FromToViewView get() = requireView().findViewById(R.id.fromToView)
val Fragment.conditionPaymentLRTIV: ListRowTitleInfoView get() = requireView().findViewById(R.id.conditionPaymentLRTIV)
val Fragment.cancellationPolicyLRV: ListRowTitleInfoView get() = requireView().findViewById(R.id.cancellationPolicyLRV)
val Fragment.cancelBookingBT: MaterialButton get() = requireView().findViewById(R.id.cancelBookingBT)
