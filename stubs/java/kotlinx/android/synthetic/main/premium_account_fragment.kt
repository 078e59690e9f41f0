// Stand-in for the kotlinx.android.synthetic properties of layout premium_account_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.premium_account_fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.google.android.material.button.MaterialButton
import com.kennyc.view.MultiStateView

val Fragment.multiStatesView: MultiStateView get() = requireView().findViewById(R.id.multiStatesView)
val Fragment.userAvatarIV: ImageView get() = requireView().findViewById(R.id.userAvatarIV)
val Fragment.userNameTV: TextView get() = requireView().findViewById(R.id.userNameTV)
val Fragment.statusDateTV: TextView get() = requireView().findViewById(R.id.statusDateTV)
val Fragment.statusIconIV: AppCompatImageView get() = requireView().findViewById(R.id.statusIconIV)
val Fragment.accountInfoTV: TextView get() = requireView().findViewById(R.id.accountInfoTV)
val Fragment.manageAccountBT: MaterialButton get() = requireView().findViewById(R.id.manageAccountBT)
