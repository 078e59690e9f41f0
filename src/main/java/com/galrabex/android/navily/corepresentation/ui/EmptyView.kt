/*
 * A placeholder layout with an icon, a message and an optional button, each set through its own
 * setters. XML attributes are read once after inflation, and the one-argument constructor skips
 * them. The CharSequence button setter hides the button when its text is null or empty.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone

class EmptyView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // Inflated with attachToRoot true, so the layout's children become this view's children
        // and every setter can find them by id.
        LayoutInflater.from(context).inflate(R.layout.empty_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.empty_view_layout, this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.empty_view_layout, this, true)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // A null attribute set leaves whatever the layout file defines.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.EmptyView,
                0,
                0
            )

            // A missing attribute yields resource id 0, which becomes null text instead of being
            // passed to getText.
            val textRes = typedArray.getResourceId(R.styleable.EmptyView_empty_view_text, 0)
            val text =
                if (textRes != 0)
                    resources.getText(textRes)
                else
                    null
            setText(text)

            // When the icon attribute is absent, 0 is passed here and no image is shown.
            setIcon(typedArray.getResourceId(R.styleable.EmptyView_empty_view_icon, 0))

            val btnTextRes = typedArray.getResourceId(R.styleable.EmptyView_empty_view_button_text, 0)
            val btnText =
                if (btnTextRes != 0)
                    resources.getText(btnTextRes)
                else
                    null
            // Null text hides the button, so a layout without this attribute shows no button.
            setButtonText(btnText)

            // The typed array must be recycled only after all reads are done.
            typedArray.recycle()
        }
    }

    fun setIcon(drawable: Drawable) {
        findViewById<ImageView>(R.id.emptyIconIV).setImageDrawable(drawable)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        findViewById<ImageView>(R.id.emptyIconIV).setImageResource(drawableRes)
    }

    fun setText(text: CharSequence?) {
        findViewById<TextView>(R.id.emptyTextTV).text = text
    }

    fun setText(@StringRes text: Int) {
        findViewById<TextView>(R.id.emptyTextTV).setText(text)
    }

    fun setButtonText(text: CharSequence?) {
        findViewById<Button>(R.id.emptyBT).text = text
        findViewById<Button>(R.id.emptyBT).visibleOrGone(!text.isNullOrEmpty())
    }

    fun setButtonText(@StringRes text: Int) {
        // Unlike the CharSequence overload, this leaves the button's visibility unchanged.
        findViewById<Button>(R.id.emptyBT).setText(text)
    }

    fun setOnEmptyButtonClickListener(listener: View.OnClickListener?) {
        findViewById<Button>(R.id.emptyBT).setOnClickListener(listener)
    }

    fun setOnEmptyButtonClickListener(callback: (() -> Any?)?) {
        // The lambda's result is ignored; a null callback still installs a listener that does
        // nothing.
        findViewById<Button>(R.id.emptyBT).setOnClickListener { callback?.invoke() }
    }
}
