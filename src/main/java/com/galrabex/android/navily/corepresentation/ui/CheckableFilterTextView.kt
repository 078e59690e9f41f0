package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.Checkable
import com.google.android.material.textview.MaterialTextView

/**
 * Check button as filter
 * @param context ctx
 * @param attrs attributes
 * @param defStyleAttr def style attr
 */
open class CheckableFilterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr), Checkable {

    /**
     * True if view is checked
     */
    private var checked: Boolean = false

    /**
     * Callback on checked changed
     */
    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Drawable state merged in when the view is checked
     */
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Nothing happens when the state is unchanged, so the listener fires only on a real change.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            // On API 23 and lower, the alpha is updated here because the drawables do not dim by
            // themselves.
            refreshCompoundDrawablesStateIfNeeded()

            mOnCheckedChangeListener?.onCheckedChanged(this, this.checked)
        }
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawables(left, top, right, bottom)
        // Newly set drawables take the current checked alpha right away instead of waiting for the
        // next toggle.
        refreshCompoundDrawablesStateIfNeeded()
    }

    private fun refreshCompoundDrawablesStateIfNeeded() {
        // Applies only up to API 23. On newer versions the drawable alpha is left untouched.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val topBottomRightLeft = compoundDrawables
            if (topBottomRightLeft != null && topBottomRightLeft.isNotEmpty()) {
                for (drawable in topBottomRightLeft) {
                    drawable?.run {
                        // Checked drawables are fully opaque; unchecked ones drop to 60 of 255,
                        // about 24% opacity.
                        alpha = if (isChecked) 255 else 60
                    }
                }
            }
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged without overflowing the
        // state array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    /**
     * Toggling comes first so that click listeners run by super.performClick already see the new
     * state.
     */
    override fun performClick(): Boolean {
        /*
         * When clicked, toggle the state
         */
        toggle()
        return super.performClick()
    }

    /**
     * Interface definition for a callback to be invoked when a [CheckableFilterTextView] changed check state
     */
    interface OnCheckedChangeListener {
        /**
         * Called when button checked state changed
         */
        fun onCheckedChanged(buttonView: CheckableFilterTextView?, isChecked: Boolean)
    }

    /**
     * Add callback when button checked state changed
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
    }
}
