// Stand-in for the kotlinx.android.synthetic properties of layout card_multiline_widget_view (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.card_multiline_widget_view.view

import android.view.View
import com.galrabex.android.navily.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

val View.tl_add_source_card_number_ml: TextInputLayout get() = findViewById(R.id.tl_add_source_card_number_ml)
val View.et_add_source_card_number_ml: TextInputEditText get() = findViewById(R.id.et_add_source_card_number_ml)
val View.tl_add_source_expiry_ml: TextInputLayout get() = findViewById(R.id.tl_add_source_expiry_ml)
val View.et_add_source_expiry_ml: TextInputEditText get() = findViewById(R.id.et_add_source_expiry_ml)
val View.tl_add_source_cvc_ml: TextInputLayout get() = findViewById(R.id.tl_add_source_cvc_ml)
val View.tl_add_source_postal_ml: TextInputLayout get() = findViewById(R.id.tl_add_source_postal_ml)
