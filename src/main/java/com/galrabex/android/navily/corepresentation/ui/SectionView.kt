/*
 * Renders a titled section header: the constructor inflates a fixed layout into this
 * ConstraintLayout, then applies the optional XML attributes for title, icon and alternate text
 * style. Both setTitle overloads end in refreshTitleVisibility, so the title view is shown only
 * while it holds non-empty text. Callers can later replace the icon or toggle the help image,
 * which is also exposed through helpView.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone

import kotlinx.android.synthetic.main.section_view_layout.view.*

class SectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come before init(attrs), because init and every setter touch the inflated
        // child views.
        LayoutInflater.from(context).inflate(R.layout.section_view_layout, this, true)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)

            // A missing title attribute yields 0, which setTitle(Int) turns into null text and a
            // hidden title.
            val title = array.getResourceId(R.styleable.SectionView_section_view_title, 0)
            setTitle(title)
            refreshTitleVisibility()

            val icon = array.getResourceId(R.styleable.SectionView_section_view_icon, 0)
            sectionIconIV.setImageResource(icon)

            // The alternate text appearance is applied only when the attribute is true; otherwise
            // the layout's own title style stays.
            val style = array.getBoolean(R.styleable.SectionView_section_view_style_alt, false)
            if (style) {
                setAltStyle()
            }

            array.recycle()
        }
    }

    fun setTitle(title: String) {
        sectionTitleTV.text = title
        refreshTitleVisibility()
    }

    fun setHelpVisible(visible: Boolean) {
        helpIV.visibility = if (visible) View.VISIBLE else View.GONE
    }

    val helpView: ImageView
        get() = helpIV

    fun setTitle(@StringRes title: Int) {
        sectionTitleTV.text = if (title == 0) null else resources.getString(title)
        refreshTitleVisibility()
    }

    fun setAltStyle() {
        TextViewCompat.setTextAppearance(sectionTitleTV, R.style.TextAppearance_TitleTiny_Alt)
    }

    fun setIcon(@DrawableRes iconDrawableResId: Int) {
        sectionIconIV.setImageResource(iconDrawableResId)
    }

    private fun refreshTitleVisibility() {
        // Null and empty text both fail this check, so only text with at least one character makes
        // the title visible.
        sectionTitleTV.visibleOrGone(sectionTitleTV.text?.isEmpty() == false)
    }
}
