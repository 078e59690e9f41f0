// Stand-in for com.kennyc:bottomsheet (no registry serves it): a material bottom sheet dialog
// listing the visible items of a Menu under an optional title. A tap reports the item to the
// listener and closes the sheet; showing and dismissing are reported too. The style given to the
// Builder themes the sheet's content.
package com.kennyc.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.forEach
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetMenuDialogFragment : BottomSheetDialogFragment() {
    private var menu: Menu? = null
    private var title: CharSequence? = null
    private var listener: BottomSheetListener? = null
    private var style = 0
    private var itemSelected = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { listener?.onSheetShown(this@BottomSheetMenuDialogFragment, null) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = if (style != 0) ContextThemeWrapper(requireContext(), style) else requireContext()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        title?.let { list.addView(TextView(context).apply { text = it; setPadding(padding, padding, padding, padding) }) }
        menu?.forEach { item ->
            if (!item.isVisible) return@forEach
            list.addView(TextView(context).apply {
                text = item.title
                compoundDrawablePadding = padding
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
                setPadding(padding, padding, padding, padding)
                isEnabled = item.isEnabled
                setOnClickListener {
                    itemSelected = true
                    listener?.onSheetItemSelected(this@BottomSheetMenuDialogFragment, item, null)
                    dismiss()
                }
            })
        }
        return list
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onSheetDismissed(this, null, if (itemSelected) DISMISS_EVENT_ITEM_SELECTED else DISMISS_EVENT_OTHER)
    }

    class Builder(private val context: Context, private val style: Int) {
        private var menu: Menu? = null
        private var title: CharSequence? = null
        private var listener: BottomSheetListener? = null

        fun setMenu(menu: Menu) = apply { this.menu = menu }

        fun setTitle(@StringRes title: Int) = apply { this.title = context.getString(title) }

        fun setListener(listener: BottomSheetListener) = apply { this.listener = listener }

        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            val sheet = BottomSheetMenuDialogFragment()
            sheet.menu = menu
            sheet.title = title
            sheet.listener = listener
            sheet.style = style
            sheet.show(fragmentManager, tag)
        }
    }

    private companion object {
        const val DISMISS_EVENT_OTHER = 0
        const val DISMISS_EVENT_ITEM_SELECTED = 1
    }
}
