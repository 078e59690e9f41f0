// Stand-in for the kotlinx.android.synthetic properties of layout port_practical_info_view_edit_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.port_practical_info_view_edit_layout.view

import android.view.View
import com.galrabex.android.navily.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

val View.maxDraftViewTIL: TextInputLayout get() = findViewById(R.id.maxDraftViewTIL)
val View.maxDraftET: TextInputEditText get() = findViewById(R.id.maxDraftET)
val View.maxLengthTIL: TextInputLayout get() = findViewById(R.id.maxLengthTIL)
val View.maxLengthET: TextInputEditText get() = findViewById(R.id.maxLengthET)
val View.phoneNumberET: TextInputEditText get() = findViewById(R.id.phoneNumberET)
val View.placesNumberET: TextInputEditText get() = findViewById(R.id.placesNumberET)
val View.vhfET: TextInputEditText get() = findViewById(R.id.vhfET)
