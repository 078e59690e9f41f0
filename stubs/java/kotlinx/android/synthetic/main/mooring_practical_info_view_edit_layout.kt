// Stand-in for the kotlinx.android.synthetic properties of layout mooring_practical_info_view_edit_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.mooring_practical_info_view_edit_layout.view

import android.view.View
import com.galrabex.android.navily.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

val View.phoneNumberET: TextInputEditText get() = findViewById(R.id.phoneNumberET)
val View.vhfTIL: TextInputLayout get() = findViewById(R.id.vhfTIL)
val View.vhfET: TextInputEditText get() = findViewById(R.id.vhfET)
val View.placesNumberTIL: TextInputLayout get() = findViewById(R.id.placesNumberTIL)
val View.placesNumberET: TextInputEditText get() = findViewById(R.id.placesNumberET)
val View.maxLengthTIL: TextInputLayout get() = findViewById(R.id.maxLengthTIL)
val View.maxLengthET: TextInputEditText get() = findViewById(R.id.maxLengthET)
val View.isPayingTIL: TextInputLayout get() = findViewById(R.id.isPayingTIL)
val View.isPayingET: TextInputEditText get() = findViewById(R.id.isPayingET)
val View.seasonalityTIL: TextInputLayout get() = findViewById(R.id.seasonalityTIL)
val View.seasonalityET: TextInputEditText get() = findViewById(R.id.seasonalityET)
val View.guestBuoysTIL: TextInputLayout get() = findViewById(R.id.guestBuoysTIL)
val View.guestBuoysET: TextInputEditText get() = findViewById(R.id.guestBuoysET)
val View.electricityTIL: TextInputLayout get() = findViewById(R.id.electricityTIL)
val View.electricityET: TextInputEditText get() = findViewById(R.id.electricityET)
val View.waterTIL: TextInputLayout get() = findViewById(R.id.waterTIL)
val View.waterET: TextInputEditText get() = findViewById(R.id.waterET)
