// Stand-in for the kotlinx.android.synthetic properties of layout conversation_users_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.conversation_users_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.R

val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
