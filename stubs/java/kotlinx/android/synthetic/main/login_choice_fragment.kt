// Stand-in for the kotlin-android-extensions synthetic view properties of layout login_choice_fragment
// (the compiler plugin cannot run with the K2 compiler): each property looks its view up by id.
package kotlinx.android.synthetic.main.login_choice_fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R

val Fragment.portholePhoto: ImageView
    get() = requireView().findViewById(R.id.portholePhoto)

val Fragment.facebookBT: TextView
    get() = requireView().findViewById(R.id.facebookBT)

val Fragment.portholeScrews: ImageView
    get() = requireView().findViewById(R.id.portholeScrews)

val Fragment.titleTV: TextView
    get() = requireView().findViewById(R.id.titleTV)

val Fragment.navilyLogo2IV: AppCompatImageView
    get() = requireView().findViewById(R.id.navilyLogo2IV)

val Fragment.devTV: TextView
    get() = requireView().findViewById(R.id.devTV)
