// Stand-in for the kotlinx.android.synthetic properties of layout spot_alert_view_layout (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.spot_alert_view_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galrabex.android.navily.R

val View.iconIV: ImageView get() = findViewById(R.id.iconIV)
val View.titleTV: TextView get() = findViewById(R.id.titleTV)
val View.dateAgoTV: TextView get() = findViewById(R.id.dateAgoTV)
val View.userNameTV: TextView get() = findViewById(R.id.userNameTV)
val View.textTV: TextView get() = findViewById(R.id.textTV)
val View.translateTV: TextView get() = findViewById(R.id.translateTV)
val View.editBT: TextView get() = findViewById(R.id.editBT)
val View.likeBT: TextView get() = findViewById(R.id.likeBT)
val View.dislikeBT: TextView get() = findViewById(R.id.dislikeBT)
val View.profileClickAreaView: View get() = findViewById(R.id.profileClickAreaView)
