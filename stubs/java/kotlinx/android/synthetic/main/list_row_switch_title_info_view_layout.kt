// Stand-in for the kotlinx.android.synthetic properties of layout list_row_switch_title_info_view_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.list_row_switch_title_info_view_layout.view

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.galrabex.android.navily.R

val View.listRowTitleTV: TextView get() = findViewById(R.id.listRowTitleTV)
val View.listRowTextInfoTV: TextView get() = findViewById(R.id.listRowTextInfoTV)
val View.listRowTextSubInfoTV: TextView get() = findViewById(R.id.listRowTextSubInfoTV)
val View.listRowSwitch: CompoundButton get() = findViewById(R.id.listRowSwitch)
val View.listRowStartIconIV: ImageView get() = findViewById(R.id.listRowStartIconIV)
val View.listRowBottomDivider: View get() = findViewById(R.id.listRowBottomDivider)
