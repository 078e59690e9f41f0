// Stand-in for the kotlin-android-extensions synthetic view properties of layout card_multiline_widget_view
// (the compiler plugin cannot run with the K2 compiler): each property looks its view up by id.
package kotlinx.android.synthetic.main.card_multiline_widget_view.view

import android.view.View
import com.galrabex.android.navily.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

val View.tl_add_source_card_number_ml: TextInputLayout
    get() = findViewById(R.id.tl_add_source_card_number_ml)

val View.et_add_source_card_number_ml: TextInputEditText
    get() = findViewById(R.id.et_add_source_card_number_ml)

val View.tl_add_source_expiry_ml: TextInputLayout
    get() = findViewById(R.id.tl_add_source_expiry_ml)

val View.et_add_source_expiry_ml: TextInputEditText
    get() = findViewById(R.id.et_add_source_expiry_ml)

val View.tl_add_source_cvc_ml: TextInputLayout
    get() = findViewById(R.id.tl_add_source_cvc_ml)

val View.tl_add_source_postal_ml: TextInputLayout
    get() = findViewById(R.id.tl_add_source_postal_ml)
