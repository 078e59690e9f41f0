// Stand-in for the kotlinx.android.synthetic properties of layout port_activity_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.port_activity_fragment

import android.widget.Button
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView

val Fragment.activityPhotoIV: ImageView get() = requireView().findViewById(R.id.activityPhotoIV)
val Fragment.startTimeCEIV: CardElementInfoView get() = requireView().findViewById(R.id.startTimeCEIV)
val Fragment.endTimeCEIV: CardElementInfoView get() = requireView().findViewById(R.id.endTimeCEIV)
val Fragment.mapCardView: CardView get() = requireView().findViewById(R.id.mapCardView)
val Fragment.moreInfoBT: Button get() = requireView().findViewById(R.id.moreInfoBT)
