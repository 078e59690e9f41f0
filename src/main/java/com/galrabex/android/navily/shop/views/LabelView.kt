/*
 * Shows a shop category label with an optional icon, on a background that switches between a
 * premium drawable and a classic one. XML attributes can set the text and mode when the view is
 * inflated, and bind sets them later from a category and a premium flag. Both paths change the
 * background through the displayMode setter.
 */
package com.galrabex.android.navily.shop.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.extensions.model.icon
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.databinding.LabelViewBinding

class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val _binding = LabelViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The CLASSIC starting value is stored without running the setter, so no background is applied
     * until displayMode is assigned from XML or through bind.
     */
    private var displayMode = DisplayMode.CLASSIC
        set(value) {
            field = value
            when (value) {
                DisplayMode.PREMIUM -> ContextCompat.getDrawable(context, R.drawable.label_background_premium)
                DisplayMode.CLASSIC -> ContextCompat.getDrawable(context, R.drawable.label_background_classic)
            }.let { _binding.root.background = it }
        }

    /**
     * This block runs after _binding and displayMode are initialised, because Kotlin runs
     * initialisers in declaration order, so the setter can already reach the binding.
     */
    init {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.LabelWithIcon, 0, 0
            )
            setText(array.getString(R.styleable.LabelWithIcon_label_with_icon_label_text))
            (array.getInt(
                R.styleable.LabelWithIcon_label_with_icon_display_mode,
                DisplayMode.CLASSIC.ordinal
            )).let { displayMode = DisplayMode.values()[it] }
            // The TypedArray is returned for reuse here, and it must not be read after this call.
            array.recycle()
        }
    }

    /**
     * The declaration order matters because init maps the display_mode attribute by ordinal, so 0
     * selects PREMIUM and 1 selects CLASSIC.
     */
    enum class DisplayMode {
        PREMIUM, CLASSIC
    }

    fun setText(text: String?) {
        _binding.labelText.setText(text)
    }

    /**
     * Only an explicit true gives PREMIUM, and both false and null fall back to CLASSIC.
     */
    private fun setDisplayMode(isPremium: Boolean?) {
        val displayMode =
            if (isPremium == true) LabelView.DisplayMode.PREMIUM else LabelView.DisplayMode.CLASSIC
        this.displayMode = displayMode
    }

    fun bind(category: Shop.Category?, isPremium: Boolean?) {
        // The icon changes only when knownSlug is present; otherwise the previously shown image
        // stays.
        category?.knownSlug?.let { slug ->
            val drawable = ContextCompat.getDrawable(context, slug.icon)
            _binding.photoContainer.imageMedia(media = null, placeholder = drawable)
        }
        // A null category or label clears the text.
        _binding.labelText.setText(category?.label)
        setDisplayMode(isPremium)
    }

}
