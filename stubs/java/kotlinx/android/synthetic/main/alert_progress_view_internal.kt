// Stand-in for the kotlinx.android.synthetic properties of layout alert_progress_view_internal (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.alert_progress_view_internal.view

import android.view.View
import android.widget.ImageView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.galrabex.android.navily.R

val View.circularProgressBar: CircularProgressBar get() = findViewById(R.id.circularProgressBar)
val View.iconIV: ImageView get() = findViewById(R.id.iconIV)
