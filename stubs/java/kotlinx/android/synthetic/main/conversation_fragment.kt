// Stand-in for the kotlinx.android.synthetic properties of layout conversation_fragment (kotlin-android-extensions
// generated them; that compiler plugin cannot run on the K2 compiler). One file per layout, one
// property per view id its importers use, looked up in the view tree as the plugin did.
package kotlinx.android.synthetic.main.conversation_fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.R
import com.google.android.material.button.MaterialButton
import com.kennyc.view.MultiStateView

// Read from a posted runnable, which may run once the view is gone: null then, as the plugin gave.
val Fragment.emptyView: NestedScrollView? get() = view?.findViewById(R.id.emptyView)
val Fragment.emptyViewInsideLayout: ConstraintLayout get() = requireView().findViewById(R.id.emptyViewInsideLayout)
val Fragment.emptyTextTV: TextView get() = requireView().findViewById(R.id.emptyTextTV)
val Fragment.multiStatesView: MultiStateView get() = requireView().findViewById(R.id.multiStatesView)
val Fragment.newMessageCharCounterTV: TextView get() = requireView().findViewById(R.id.newMessageCharCounterTV)
val Fragment.newMessageET: EditText get() = requireView().findViewById(R.id.newMessageET)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.rootLayout: MotionLayout get() = requireView().findViewById(R.id.rootLayout)
val Fragment.seeAlertDetailsBT: MaterialButton get() = requireView().findViewById(R.id.seeAlertDetailsBT)
