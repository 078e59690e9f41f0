// Stand-in for the kotlinx.android.synthetic properties of layout profile_completion_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.profile_completion_fragment

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker

val Fragment.rootLayout: ConstraintLayout get() = requireView().findViewById(R.id.rootLayout)
val Fragment.firstNameTIL: TextInputLayout get() = requireView().findViewById(R.id.firstNameTIL)
val Fragment.lastNameTIL: TextInputLayout get() = requireView().findViewById(R.id.lastNameTIL)
val Fragment.countryPicker: CountryCodePicker get() = requireView().findViewById(R.id.countryPicker)
val Fragment.boatNameTIL: TextInputLayout get() = requireView().findViewById(R.id.boatNameTIL)
val Fragment.boatStatusTIL: TextInputLayout get() = requireView().findViewById(R.id.boatStatusTIL)
val Fragment.boatTypeTIL: TextInputLayout get() = requireView().findViewById(R.id.boatTypeTIL)
val Fragment.boatLengthTIL: TextInputLayout get() = requireView().findViewById(R.id.boatLengthTIL)
val Fragment.boatWidthTIL: TextInputLayout get() = requireView().findViewById(R.id.boatWidthTIL)
val Fragment.boatDraftTIL: TextInputLayout get() = requireView().findViewById(R.id.boatDraftTIL)
val Fragment.scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.subtitleTV: TextView get() = requireView().findViewById(R.id.subtitleTV)
val Fragment.phoneTIL: ConstraintLayout get() = requireView().findViewById(R.id.phoneTIL)
val Fragment.phoneET: EditText get() = requireView().findViewById(R.id.phoneET)
val Fragment.doItLaterBT: Button get() = requireView().findViewById(R.id.doItLaterBT)
