/*
 * Builds a display-only row from an inflated layout with a title, an optional start icon, an info
 * text and a bottom divider. init reads XML attributes once. The icon's image, tint, background,
 * size and padding are applied only when the icon attribute is present. Then come the info text,
 * the divider, a text style picked through TitleStyle and, last, an optional title color. The
 * public setters change the title, info text and icon afterwards: id 0 clears a text, and -1 or a
 * null drawable hides the icon.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.setTextAppearanceCompat
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import kotlinx.android.synthetic.main.list_row_title_info_view_layout.view.*

class ListRowTitleInfoView : ConstraintLayout {
    // No attributes here, so none of init's styling runs and the layout's defaults stay.
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.list_row_title_info_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.list_row_title_info_view_layout, this, true)

        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.list_row_title_info_view_layout, this, true)

        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ListRowTitleInfoView,
                0,
                0
            )

            setTitle(
                attributes.getResourceId(
                    R.styleable.ListRowTitleInfoView_list_row_title_info_view_title,
                    0
                )
            )

            // -1 means the icon attribute is missing; the icon view's visibility follows it, and
            // none of the icon styling below runs.
            val startIcon = attributes.getResourceId(
                R.styleable.ListRowTitleInfoView_list_row_title_info_view_start_icon, -1
            )
            val showStartIcon = startIcon != -1
            listRowStartIconIV.visibleOrGone(showStartIcon)

            if (showStartIcon) {
                listRowStartIconIV.setImageResource(startIcon)

                // getColorStateList returns null when the attribute is absent, so the layout's
                // tint is kept.
                attributes
                    .getColorStateList(
                        R.styleable.ListRowTitleInfoView_list_row_title_info_view_start_icon_tint
                    )
                    ?.let(listRowStartIconIV::setImageTintList)

                // Always applied: a missing attribute gives id 0, and setBackgroundResource(0)
                // removes any background the layout set.
                attributes
                    .getResourceId(
                        R.styleable.ListRowTitleInfoView_list_row_title_info_view_start_icon_background_res, 0
                    )
                    .let(listRowStartIconIV::setBackgroundResource)

                attributes
                    .getColorStateList(
                        R.styleable.ListRowTitleInfoView_list_row_title_info_view_start_icon_background_tint
                    )
                    ?.let(listRowStartIconIV::setBackgroundTintList)

                // -2 means no size was given; a given size goes to both width and height, so 48 px
                // yields a 48 by 48 square.
                attributes
                    .getDimensionPixelSize(
                        R.styleable.ListRowTitleInfoView_list_row_title_info_view_start_icon_size, -2
                    )
                    .let { if (it == -2) null else it }
                    ?.let { size ->
                        listRowStartIconIV.updateLayoutParams<LayoutParams> {
                            width = size
                            height = size
                        }
                    }

                // Also always applied, so a missing attribute sets padding 0 on all four sides.
                attributes
                    .getDimensionPixelSize(
                        R.styleable.ListRowTitleInfoView_list_row_title_info_view_start_icon_padding, 0
                    )
                    .apply {
                        listRowStartIconIV.setPadding(this, this, this, this)
                    }
            }


            // Runs whether or not there is an icon; id 0 clears the info text.
            setInfoText(
                attributes.getResourceId(
                    R.styleable.ListRowTitleInfoView_list_row_title_info_view_info_text,
                    0
                )
            )

            val showBottomDivider = attributes.getBoolean(
                R.styleable.ListRowTitleInfoView_list_row_title_info_view_show_bottom_divider, true
            )
            listRowBottomDivider.visibleOrGone(showBottomDivider)

            // The attribute's integer indexes values() directly, so it must follow the enum order
            // TITLE_SMALL 0, TITLE_TINY 1, BODY 2; a missing attribute gives TITLE_TINY, and a
            // number outside 0 to 2 throws.
            val titleStyle = TitleStyle
                .values()[
                    attributes.getInt(
                        R.styleable.ListRowTitleInfoView_list_row_title_info_view_title_style,
                        TitleStyle.TITLE_TINY.ordinal
                    )
                ]

            // Each style sets both text views; BODY pairs the body title with the placeholder info
            // appearance, while both title styles share TextAppearance_Info.
            when (titleStyle) {
                TitleStyle.TITLE_SMALL -> {
                    listRowTitleTV.setTextAppearanceCompat(R.style.TextAppearance_TitleSmall)
                    listRowTextInfoTV.setTextAppearanceCompat(R.style.TextAppearance_Info)
                }
                TitleStyle.TITLE_TINY -> {
                    listRowTitleTV.setTextAppearanceCompat(R.style.TextAppearance_TitleTiny)
                    listRowTextInfoTV.setTextAppearanceCompat(R.style.TextAppearance_Info)
                }
                TitleStyle.BODY -> {
                    listRowTitleTV.setTextAppearanceCompat(R.style.TextAppearance_Body)
                    listRowTextInfoTV.setTextAppearanceCompat(R.style.TextAppearance_Info_Placeholder)
                }
            }

            // Applied after the text appearances, since an appearance may carry a text color that
            // would otherwise replace this one; -2 means no color attribute.
            attributes
                .getColor(
                    R.styleable.ListRowTitleInfoView_list_row_title_info_view_title_color, -2
                )
                .let { if (it == -2) null else it }
                ?.let(this::setTitleColor)

            // No attribute may be read after recycling.
            attributes.recycle()
        }
    }

    fun setTitle(titleResId: Int) {
        listRowTitleTV.text = if (titleResId == 0) null else resources.getText(titleResId)
    }

    fun setTitle(title: String?) {
        listRowTitleTV.text = title
    }

    fun setTitleColor(color: Int) {
        listRowTitleTV.setTextColor(color)
    }

    // Id 0 clears the text instead of keeping the old one.
    fun setInfoText(textResId: Int) {
        listRowTextInfoTV.text = if (textResId == 0) null else resources.getText(textResId)
    }

    fun setInfoText(text: CharSequence?) {
        listRowTextInfoTV.text = text
    }

    // -1 hides the icon view, the same marker init uses.
    fun setStartIcon(startIconResId: Int) {
        listRowStartIconIV.setImageResource(startIconResId)
        listRowStartIconIV.visibleOrGone(startIconResId != -1)
    }

    // Passing null removes the image tint.
    fun setStartIconTint(tintList: ColorStateList?) {
        listRowStartIconIV.imageTintList = tintList
    }

    fun setStartIcon(startIcon: Drawable?) {
        listRowStartIconIV.setImageDrawable(startIcon)
        listRowStartIconIV.visibleOrGone(startIcon != null)
    }

    // The constant order is part of the XML contract, because init maps the attribute's integer to
    // a constant by ordinal.
    enum class TitleStyle {
        TITLE_SMALL, TITLE_TINY, BODY;
    }

}
