/*
 * Shows a bottom sheet that asks the user to agree to a location permission request and reports
 * the outcome through an optional Listener. onCreateView inflates the layout under the app theme.
 * onViewCreated wires the accept and skip buttons and then forces the sheet open fully expanded.
 * onDismiss reads userAcceptedToBeAsked, which only the accept button sets and only before it
 * dismisses, to decide whether to report a plain dismissal.
 */
package com.galrabex.android.navily.chat.conversation.location

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.databinding.ChatLocationSheetFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener gets onValidatePermissionAsking only from the accept button. Every other way the
 * sheet closes, whether skip, back or a tap outside, ends in onDismissWithoutValidating. A sheet
 * that the framework recreates (rotation, process death) has no listener.
 */
class AskLocationSheetFragment(
        val listener: Listener? = null
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Each call creates a new instance with the given listener and adds it without a tag.
         */
        fun show(fragmentManager: FragmentManager, listener: Listener) =
                AskLocationSheetFragment(listener).show(fragmentManager, null)
    }

    private lateinit var binding: ChatLocationSheetFragmentBinding
    /**
     * Stays false for every close except accept, so onDismiss can tell acceptance apart from a
     * skip, a back press or an outside tap.
     */
    private var userAcceptedToBeAsked = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned onto a ContextThemeWrapper of R.style.AppTheme so the sheet's
        // views take that theme instead of the dialog's default one.
        val localInflater = LayoutInflater.from(context).cloneInContext(
                ContextThemeWrapper(
                        activity,
                        R.style.AppTheme
                )
        )
        binding = ChatLocationSheetFragmentBinding.inflate(
                localInflater,
                container,
                false
        )
        return binding.root
    }

    private fun initBottomSheet() {
        view?.run {
            // The bottom sheet behaviour is configured only after the view has been laid out; if
            // it has not been laid out, or a layout is pending, the work waits for the next layout
            // change.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        // The listener removes itself first, so the settings apply once and later
                        // relayouts do not force the sheet open again.
                        view.removeOnLayoutChangeListener(this)
                        // Here dialog is the fragment's dialog, not a parameter; if it is not a
                        // BottomSheetDialog, the safe cast gives null and nothing changes.
                        val dialog = dialog as? BottomSheetDialog
                        dialog?.findViewById<FrameLayout>(
                                com.google.android.material.R.id.design_bottom_sheet
                        )?.apply {
                            val bottomSheetBehavior = BottomSheetBehavior.from(this)
                            bottomSheetBehavior.apply {
                                // Together with STATE_EXPANDED, skipCollapsed opens the sheet at
                                // full height and lets a downward drag hide it without stopping at
                                // the collapsed height; peekHeight is given in pixels.
                                skipCollapsed = true
                                state = BottomSheetBehavior.STATE_EXPANDED
                                peekHeight = 100
                            }
                        }
                    }
                })
            } else {
                // The view is already laid out, so the same settings are applied at once.
                val dialog = dialog as? BottomSheetDialog
                dialog?.findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet
                )?.apply {
                    val bottomSheetBehavior = BottomSheetBehavior.from(this)
                    bottomSheetBehavior.apply {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = 100
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.askLocationButton.setOnClickListener {
            listener?.onValidatePermissionAsking()
            // The flag is set before dismiss(), so onDismiss sees it as true and does not also
            // report a dismissal.
            userAcceptedToBeAsked = true
            dismiss()
        }
        binding.askLocationSkipButton.setOnClickListener {
            // Skip only dismisses; the flag is still false, so onDismiss reports the dismissal.
            dismiss()
        }
        // Runs after both click listeners are set; view is non-null at this point because
        // onViewCreated was handed it.
        initBottomSheet()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!userAcceptedToBeAsked) {
            listener?.onDismissWithoutValidating()
        }
    }

    interface Listener {
        fun onValidatePermissionAsking()
        fun onDismissWithoutValidating()
    }
}
