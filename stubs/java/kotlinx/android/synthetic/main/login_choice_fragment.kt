// Stand-in for the kotlinx.android.synthetic properties of layout login_choice_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.login_choice_fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R

val Fragment.portholePhoto: ImageView get() = requireView().findViewById(R.id.portholePhoto)
val Fragment.facebookBT: TextView get() = requireView().findViewById(R.id.facebookBT)
val Fragment.portholeScrews: ImageView get() = requireView().findViewById(R.id.portholeScrews)
val Fragment.titleTV: TextView get() = requireView().findViewById(R.id.titleTV)
val Fragment.navilyLogo2IV: AppCompatImageView get() = requireView().findViewById(R.id.navilyLogo2IV)
val Fragment.devTV: TextView get() = requireView().findViewById(R.id.devTV)
