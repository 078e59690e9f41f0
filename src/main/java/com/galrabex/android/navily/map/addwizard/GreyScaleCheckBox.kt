/*
 * Wraps a checkbox, inflated from GreyScaleCheckBoxBinding, inside a ConstraintLayout and draws
 * the whole group through a hardware layer whose paint has saturation 0. The result is that
 * everything looks grey while unchecked and appears in colour once checked. Each constructor
 * starts in the grey layer and installs a change listener that calls refreshColorFilter. init then
 * applies the styled attributes, so an initial checked value of true removes the grey layer at
 * once. The checked property and setupNewListener both act on the same inner checkbox.
 */
package com.galrabex.android.navily.map.addwizard

import android.content.Context
import android.content.res.TypedArray
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.GreyScaleCheckBoxBinding

class GreyScaleCheckBox : ConstraintLayout {

    private lateinit var _binding: GreyScaleCheckBoxBinding

    // Paint that renders the view fully desaturated while unchecked
    private val _paint: Paint = run {
        val colorMatrix = ColorMatrix()
        // Saturation 0 maps each colour to its luminance, leaving only grey tones.
        colorMatrix.setSaturation(0f)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        paint
    }

    constructor(context: Context) : super(context) {
        // The view starts grey; only a reported check change through refreshColorFilter takes the
        // layer away.
        setLayerType(View.LAYER_TYPE_HARDWARE, _paint)
        val binding = GreyScaleCheckBoxBinding.inflate(LayoutInflater.from(context), this)
        binding.greyScaleCB.setOnCheckedChangeListener { _, isChecked -> refreshColorFilter(isChecked) }
        _binding = binding
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayerType(View.LAYER_TYPE_HARDWARE, _paint)
        val binding = GreyScaleCheckBoxBinding.inflate(LayoutInflater.from(context), this)
        binding.greyScaleCB.setOnCheckedChangeListener { _, isChecked -> refreshColorFilter(isChecked) }
        _binding = binding
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setLayerType(View.LAYER_TYPE_HARDWARE, _paint)
        val binding = GreyScaleCheckBoxBinding.inflate(LayoutInflater.from(context), this)
        binding.greyScaleCB.setOnCheckedChangeListener { _, isChecked -> refreshColorFilter(isChecked) }
        _binding = binding
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        // With null attrs the defaults remain: unchecked and grey.
        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(
                it, R.styleable.GreyScaleCheckBox, 0, 0
            )

            val isChecked: Boolean = a.getBoolean(R.styleable.GreyScaleCheckBox_g_s_c_checked, false)
            _binding.greyScaleCB.isChecked = isChecked

            // get the background and text to put on the button
            val backgroundResourceId: Int = a.getResourceId(R.styleable.GreyScaleCheckBox_g_s_c_background, -1)
            val textResourceId: Int = a.getResourceId(R.styleable.GreyScaleCheckBox_g_s_c_text, -1)

            if(textResourceId != -1){
                _binding.greyScaleCB.text = (context.getString(textResourceId))
            }

            if (backgroundResourceId != -1) {
                _binding.greyScaleCB.background = ContextCompat.getDrawable(
                    context,
                    backgroundResourceId
                )
            }

            // Cleanup
            a.recycle()
        }
    }

    fun setupNewListener(onChecked: (Boolean) -> Unit) {
        // This replaces the constructor's listener, so it must call refreshColorFilter too, or the
        // grey layer would stop following the checked state.
        _binding.greyScaleCB.setOnCheckedChangeListener{ _, checked ->
            refreshColorFilter(checked)
            onChecked(checked)
        }
    }

    var checked: Boolean
        get() = _binding.greyScaleCB.isChecked
        set(value) {
            // The inner checkbox reports a real change to whichever listener is set, which updates
            // the grey layer.
            _binding.greyScaleCB.isChecked = value
        }

    private fun refreshColorFilter(isChecked: Boolean) {
        if (isChecked) {
            // With no layer the view draws normally, in full colour.
            setLayerType(LAYER_TYPE_NONE, null)
        } else {
            setLayerType(LAYER_TYPE_HARDWARE, _paint)
        }
    }
}
