/*
 * A checkable item that wraps an inner CheckableFilterTextView with the id checkbox, plus a
 * separate status icon. The Checkable methods forward straight to that inner view, so its checked
 * state is the only one. The init block inflates the layout before reading attributes, because the
 * attribute handling calls setText, setIcon and isEnabled, and those look up child views. Enabling
 * goes through the overridden setEnabled, which also applies the box background. The status icon's
 * visibility depends on isEnabled, so setCheckIconVisible reflects the enabled state at the time
 * it is called.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Checkable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.databinding.setTopCompoundDrawableSize
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone

class InputSelectItemDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * The layout must be inflated before init, because every setter used there calls findViewById
     * on its children.
     */
    init {
        inflate(context, R.layout.input_select_item_default_view_layout, this)
        init(attrs)
    }

    /**
     * The text falls back to 0, which setText(Int) turns into cleared text, and an icon of -1
     * means none, so setIcon is skipped. The editable flag defaults to false, so an item declared
     * in XML starts disabled unless the attribute says otherwise.
     */
    private fun init(attrs: AttributeSet?) {
        attrs?.also {
            context.obtainStyledAttributes(attrs, R.styleable.InputSelectItemDefault, 0, 0)?.also {
                setText(it.getResourceId(R.styleable.InputSelectItemDefault_input_select_item_default_text, 0))

                it.getResourceId(R.styleable.InputSelectItemDefault_input_select_item_default_icon, -1).also { iconRes ->
                    if (iconRes != -1) {
                        setIcon(iconRes)
                    }
                }

                // Assigning isEnabled goes through the overridden setEnabled, so an editable item
                // also gets the box background here.
                isEnabled = it.getBoolean(R.styleable.InputSelectItemDefault_input_select_item_default_editable, false)
                it.recycle()
            }
        }
    }

    /**
     * Nothing is cached in this class; the checked state is read live from the inner view on each
     * call.
     */
    override fun isChecked() = findViewById<CheckableFilterTextView>(R.id.checkbox).isChecked

    override fun toggle() {
        findViewById<CheckableFilterTextView>(R.id.checkbox).toggle()
    }

    override fun setChecked(checked: Boolean) {
        findViewById<CheckableFilterTextView>(R.id.checkbox).isChecked = checked
    }

    /**
     * Unlike setEnabled alone, this also enables the inner checkbox and, when editable, hides the
     * status icon. Descendant focusability is set to after-descendants whatever the value.
     */
    fun setEditable(editable: Boolean) {
        isEnabled = editable
        findViewById<CheckableFilterTextView>(R.id.checkbox).isEnabled = editable

        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

        if (isEnabled) {
            findViewById<AppCompatImageView>(R.id.checkIconIV).gone()
        }
    }

    /**
     * The default size comes from a dimension resource, already in pixels through getDimension.
     * ContextCompat.getColor on a selector resource yields only its default color, so the icon
     * gets one fixed tint.
     */
    fun setIcon(iconRes: Int, size: Float = context.resources.getDimension(R.dimen.input_select_item_icon_size)) {
        findViewById<CheckableFilterTextView>(R.id.checkbox).setTopCompoundDrawableSize(
            size,
            ContextCompat.getColor(context, R.color.checkbox_item_color_selector),
            ContextCompat.getDrawable(context, iconRes)
        )
    }

    /**
     * Only the top compound drawable is replaced, because compoundDrawables is ordered left, top,
     * right, bottom and the other three are passed back unchanged. The icon is drawn at its
     * intrinsic size, unlike setIcon(Int).
     */
    fun setIcon(icon: Drawable?) {
        findViewById<CheckableFilterTextView>(R.id.checkbox).setCompoundDrawablesWithIntrinsicBounds(
            findViewById<CheckableFilterTextView>(R.id.checkbox).compoundDrawables[0],
            icon,
            findViewById<CheckableFilterTextView>(R.id.checkbox).compoundDrawables[2],
            findViewById<CheckableFilterTextView>(R.id.checkbox).compoundDrawables[3]
        )
    }

    /**
     * Compound drawable tint can only be set from API 23; on older versions this call does
     * nothing.
     */
    fun setIconDrawableTint(colorStateList: ColorStateList?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<CheckableFilterTextView>(R.id.checkbox).compoundDrawableTintList = colorStateList
        }
    }

    fun setText(text: String) {
        findViewById<CheckableFilterTextView>(R.id.checkbox).text = text
    }

    /**
     * Both 0 and -1 count as no text and clear it, so the attribute default of 0 gives an empty
     * label.
     */
    fun setText(resText: Int) {
        if (resText == 0 || resText == -1) {
            findViewById<CheckableFilterTextView>(R.id.checkbox).text = null
        } else {
            findViewById<CheckableFilterTextView>(R.id.checkbox).setText(resText)
        }
    }

    /**
     * The checked value is written first and then read back. A checked item gets the ufo_green
     * tint and the check-circle icon, and an unchecked one gets red_orange and the cancel-circle
     * icon. Visibility is left to setCheckIconVisible.
     */
    fun setCheckedAndReflectIconState(checked: Boolean) {
        isChecked = checked

        setCheckIconTint (
            if (isChecked) R.color.ufo_green else R.color.red_orange
        )

        setCheckIcon(when(isChecked) {
            true -> context.getDrawable(R.drawable.ic_controls_check_circle)
            false -> context.getDrawable(R.drawable.ic_controls_cancel_circle)
        })
    }

    fun setCheckIcon(icon: Drawable?) {
        findViewById<AppCompatImageView>(R.id.checkIconIV).setImageDrawable(icon)
    }

    fun setCheckIcon(@DrawableRes resId: Int) {
        findViewById<AppCompatImageView>(R.id.checkIconIV).setImageResource(resId)
    }

    /**
     * A color state list resource is used, so the tint can vary with the icon's state.
     */
    fun setCheckIconTint(@ColorRes colorRes: Int) {
        findViewById<AppCompatImageView>(R.id.checkIconIV).imageTintList = ContextCompat.getColorStateList(context, colorRes)
    }

    fun setCheckIconVisible(visible: Boolean) {
        // The icon shows only when this item is disabled and visible is true; an enabled item
        // stays hidden even when visible is true.
        findViewById<AppCompatImageView>(R.id.checkIconIV).visibleOrGone(!isEnabled && visible)
    }

    fun setOnCheckedChangeListener(listener: CheckableFilterTextView.OnCheckedChangeListener?) {
        findViewById<CheckableFilterTextView>(R.id.checkbox).setOnCheckedChangeListener(listener)
    }

    /**
     * The super call runs first, so refreshBackground sees the new enabled value.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshBackground()
    }

    /**
     * The background is only set when enabled, so disabling an item leaves the box background in
     * place.
     */
    private fun refreshBackground() {
        if (isEnabled) {
            findViewById<CheckableFilterTextView>(R.id.checkbox).setBackgroundResource(R.drawable.radio_button_item_box_bg)
        }
    }

}
