// Stand-in for the kotlinx.android.synthetic properties of layout map_filter_premium_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.map_filter_premium_fragment

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView
import com.galrabex.android.navily.corepresentation.ui.protection.ProtectionsView
import com.galrabex.android.navily.map.filter.draught.DraughtPicker

/**
 * Each property looks its view up again on every read through requireView(), so reading one before
 * onCreateView or after onDestroyView throws IllegalStateException, unlike the plugin, which kept
 * found views in a per-fragment cache and gave null when the fragment had no view.
 */
val Fragment.mooringsFiltersGroup: Group get() = requireView().findViewById(R.id.mooringsFiltersGroup)
val Fragment.mooringsProtectionsView: ProtectionsView get() = requireView().findViewById(R.id.mooringsProtectionsView)
val Fragment.mooringsSectionTitle: TextView get() = requireView().findViewById(R.id.mooringsSectionTitle)
val Fragment.portsDraughtPicker: DraughtPicker get() = requireView().findViewById(R.id.portsDraughtPicker)
val Fragment.portsFiltersGroup: Group get() = requireView().findViewById(R.id.portsFiltersGroup)
val Fragment.portsMooringAlongsideType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsMooringAlongsideType)
val Fragment.portsMooringAnchorType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsMooringAnchorType)
val Fragment.portsMooringBuoyType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsMooringBuoyType)
val Fragment.portsMooringCatwayType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsMooringCatwayType)
val Fragment.portsMooringCradleType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsMooringCradleType)
val Fragment.portsMooringLineType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsMooringLineType)
val Fragment.portsMooringRacksType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsMooringRacksType)
val Fragment.portsMooringRaftedUpType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsMooringRaftedUpType)
val Fragment.portsPileMooringType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsPileMooringType)
val Fragment.portsQuayDockType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsQuayDockType)
val Fragment.portsSectionTitle: TextView get() = requireView().findViewById(R.id.portsSectionTitle)
val Fragment.portsStrandingType: CheckableFilterTextView get() = requireView().findViewById(R.id.portsStrandingType)
