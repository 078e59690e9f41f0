// Stand-in for the kotlinx.android.synthetic properties of layout blocklist_item (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.blocklist_item.view

import android.view.View
import android.widget.TextView
import com.galrabex.android.navily.R

val View.boatInfoTV: TextView get() = findViewById(R.id.boatInfoTV)
