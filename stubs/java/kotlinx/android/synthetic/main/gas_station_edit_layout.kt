// Stand-in for the kotlinx.android.synthetic properties of layout gas_station_edit_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.gas_station_edit_layout.view

import android.view.View
import com.galrabex.android.navily.R
import com.galrabex.android.navily.corepresentation.ui.InputSwitchView

val View.dieselISV: InputSwitchView get() = findViewById(R.id.dieselISV)
val View.unleaded95ISV: InputSwitchView get() = findViewById(R.id.unleaded95ISV)
val View.unleaded98ISV: InputSwitchView get() = findViewById(R.id.unleaded98ISV)
