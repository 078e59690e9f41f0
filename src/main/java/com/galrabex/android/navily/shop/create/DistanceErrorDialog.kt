/*
 * A dialog with no title that reports a distance error and can be closed only by its close button,
 * which first runs the caller's callback.
 */
package com.galrabex.android.navily.shop.create

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.galrabex.android.navily.shop.databinding.DistanceErrorDialogBinding

class DistanceErrorDialog(context: Context, private val onDismiss: () -> Unit) : Dialog(context) {

    private var _binding: DistanceErrorDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps cannot close it, so every user dismissal goes through onDismiss.
        setCancelable(false)
        val binding = DistanceErrorDialogBinding.inflate(LayoutInflater.from(context))
        binding.closeButton.setOnClickListener {
            onDismiss()
            dismiss()
        }
        _binding = binding

        // A transparent window lets the layout's own shape show instead of the default dialog
        // frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(_binding!!.root)
    }

    /**
     * Hiding calls dismiss only when the dialog is showing, and it does not run the onDismiss
     * callback.
     */
    fun visibleOrGone(visible: Boolean) {
        if (visible) {
            show()
        } else {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val mMetrics = context.resources.displayMetrics
        // Width is 85% of the screen, e.g. 1080 px gives 918 px; the height follows the content.
        val w = (mMetrics.widthPixels * 0.85).toInt()
        window?.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
