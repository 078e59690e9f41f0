// Stand-in for the kotlin-android-extensions synthetic view properties of layout blocklist_item
// (the compiler plugin cannot run with the K2 compiler): each property looks its view up by id.
package kotlinx.android.synthetic.main.blocklist_item.view

import android.view.View
import android.widget.TextView
import com.galrabex.android.navily.R

val View.boatInfoTV: TextView
    get() = findViewById(R.id.boatInfoTV)
