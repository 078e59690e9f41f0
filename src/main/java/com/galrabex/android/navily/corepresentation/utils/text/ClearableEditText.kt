/*
 * Keeps a clear icon in the end compound drawable slot while the text is non-empty. The icon is
 * refreshed after every edit and once at construction. A touch release inside the icon's area at
 * the end edge empties the text and is not passed on. In right-to-left layouts that edge is the
 * left side.
 */
package com.galrabex.android.navily.corepresentation.utils.text

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * Edit text that shows a clear icon at its end while it holds text; a tap on the icon empties it.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because relative compound drawables are drawn at their own bounds, and
     * onTouchEvent measures the icon by them. If the drawable is missing, the icon stays null.
     */
    private val clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                refreshClearIcon()
            }
        })
        refreshClearIcon()
    }

    private fun refreshClearIcon() {
        val drawables = compoundDrawablesRelative
        // Index 2 is the end slot; the start, top and bottom drawables are kept as they are.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (text.isNullOrEmpty()) null else clearIcon, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // Example: width 400, paddingEnd 20 and a 48-wide icon in a left-to-right layout give
            // a hit for any x of 332 or more.
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x <= paddingStart + icon.bounds.width()
            else event.x >= width - paddingEnd - icon.bounds.width()
            if (onIcon) {
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
