// Stand-in for the kotlinx.android.synthetic properties of layout port_edit_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.port_edit_fragment

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.galrabex.android.navily.port.edit.PortMainEquipmentsView
import com.galrabex.android.navily.port.edit.PortPracticalInfoEditView

val Fragment.scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.portPracticalInfoEditView: PortPracticalInfoEditView get() = requireView().findViewById(R.id.portPracticalInfoEditView)
internal val Fragment.portMainEquipmentsView: PortMainEquipmentsView get() = requireView().findViewById(R.id.portMainEquipmentsView)
