// Stand-in for the kotlinx.android.synthetic properties of layout draught_picker_internal (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.draught_picker_internal.view

import android.view.View
import android.widget.TextView
import com.galrabex.android.navily.R
import com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView
import com.galrabex.android.navily.map.filter.draught.CustomSeekBar

val View.centerDividerIV: View get() = findViewById(R.id.centerDividerIV)
val View.portsDraughtMaxLabelTV: TextView get() = findViewById(R.id.portsDraughtMaxLabelTV)
val View.portsDraughtMiddleLabelTV: TextView get() = findViewById(R.id.portsDraughtMiddleLabelTV)
val View.portsDraughtMinLabelTV: TextView get() = findViewById(R.id.portsDraughtMinLabelTV)
val View.portsDraughtProgressTV: TextView get() = findViewById(R.id.portsDraughtProgressTV)
val View.portsDraughtRB: CheckableFilterTextView get() = findViewById(R.id.portsDraughtRB)
val View.portsDraughtSeekBar: CustomSeekBar get() = findViewById(R.id.portsDraughtSeekBar)
