// Stand-in for the kotlinx.android.synthetic properties of layout section_view_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.section_view_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galrabex.android.navily.R

val View.sectionTitleTV: TextView get() = findViewById(R.id.sectionTitleTV)
val View.sectionIconIV: ImageView get() = findViewById(R.id.sectionIconIV)
val View.helpIV: ImageView get() = findViewById(R.id.helpIV)
