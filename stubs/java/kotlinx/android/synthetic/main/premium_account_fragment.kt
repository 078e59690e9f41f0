// Stand-in for the kotlin-android-extensions synthetic view properties of layout premium_account_fragment
// (the compiler plugin cannot run with the K2 compiler): each property looks its view up by id.
package kotlinx.android.synthetic.main.premium_account_fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.kennyc.view.MultiStateView

val Fragment.multiStatesView: MultiStateView
    get() = requireView().findViewById(R.id.multiStatesView)

val Fragment.userAvatarIV: ImageView
    get() = requireView().findViewById(R.id.userAvatarIV)

val Fragment.userNameTV: TextView
    get() = requireView().findViewById(R.id.userNameTV)

val Fragment.statusDateTV: TextView
    get() = requireView().findViewById(R.id.statusDateTV)

val Fragment.statusIconIV: AppCompatImageView
    get() = requireView().findViewById(R.id.statusIconIV)

val Fragment.accountInfoTV: TextView
    get() = requireView().findViewById(R.id.accountInfoTV)
