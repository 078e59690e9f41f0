// Stand-in for the kotlinx.android.synthetic properties of layout port_pager_photo_item (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.port_pager_photo_item.view

import android.view.View
import android.widget.ProgressBar
import com.alexvasilkov.gestures.views.GestureImageView
import com.galrabex.android.navily.R

val View.planView: GestureImageView get() = findViewById(R.id.planView)
val View.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
