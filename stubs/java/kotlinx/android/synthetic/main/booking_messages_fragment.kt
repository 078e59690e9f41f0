// Stand-in for the kotlinx.android.synthetic properties of layout booking_messages_fragment on a Fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the fragment's view as the plugin did.
package kotlinx.android.synthetic.main.booking_messages_fragment

import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.R

val Fragment.rootLayout: ConstraintLayout get() = requireView().findViewById(R.id.rootLayout)
val Fragment.newMessageET: EditText get() = requireView().findViewById(R.id.newMessageET)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
