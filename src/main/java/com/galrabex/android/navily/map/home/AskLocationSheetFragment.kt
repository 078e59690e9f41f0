/*
 * Builds a material bottom sheet that asks whether to request the location permission, opens it
 * fully expanded, and reports the user's choice through the listener. Its views are inflated under
 * the app theme, and the sheet's behavior is set up after view creation, once layout allows. The
 * companion caches one sheet: getInstance(listener) reuses it or creates and caches a new one, and
 * every dismissal clears the cache.
 */
package com.galrabex.android.navily.map.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat

import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.AskLocationSheetFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.content.DialogInterface

/**
 * Bottom sheet shown before the location permission request. The listener hears either that the
 * user accepted or, on any other dismissal, that they did not. A sheet that the framework
 * recreates (rotation, process death) has no listener.
 */
class AskLocationSheetFragment(val listener: Listener? = null) :
    BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AskLocationSheetFragmentBinding
    /**
     * Set only by the accept button, just before dismiss(), so onDismiss can tell acceptance apart
     * from the skip button, a back press or an outside tap.
     */
    private var userAcceptedToBeAsked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the activity with AppTheme makes the inflated views resolve that theme's
        // attributes rather than the dialog's.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        binding = AskLocationSheetFragmentBinding.inflate(localInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.askLocationButton.setOnClickListener {
            // Runs before the flag is set and dismiss() is called, so acceptance is reported first
            // and onDismiss then stays silent.
            listener?.onValidatePermissionAsking()
            userAcceptedToBeAsked = true
            dismiss()
        }
        binding.askLocationSkipButton.setOnClickListener { dismiss() }
        initBottomSheet()
    }

    /**
     * Applies the behavior settings at once when the view is laid out with no pending layout
     * request, and otherwise defers them to the next layout change; both paths apply the same
     * three settings.
     */
    private fun initBottomSheet() {
        view?.let {
            if (ViewCompat.isLaidOut(it).not() || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself keeps the settings from being applied again on later
                        // layout passes.
                        v.removeOnLayoutChangeListener(this)
                        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
                            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                                ?.let {
                                    BottomSheetBehavior.from(it).apply {
                                        // With skipCollapsed, a sheet that is hidden after being
                                        // expanded skips the collapsed state instead of stopping
                                        // at the peek height.
                                        skipCollapsed = true
                                        state = BottomSheetBehavior.STATE_EXPANDED
                                        peekHeight = 100
                                    }
                                }
                        }
                    }
                })
            } else {
                (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.let {
                            BottomSheetBehavior.from(it).apply {
                                skipCollapsed = true
                                state = BottomSheetBehavior.STATE_EXPANDED
                                peekHeight = 100
                            }
                        }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every kind of dismissal, and the listener hears the refusal only when the
        // accept flag is unset.
        if (userAcceptedToBeAsked.not()) listener?.onDismissWithoutValidating()
        // Clearing the cache lets the next getInstance(listener) build a fresh sheet that carries
        // the new listener.
        setInstance(null)
    }

    interface Listener {
        fun onValidatePermissionAsking()
        fun onDismissWithoutValidating()
    }

    companion object {
        private var instance: AskLocationSheetFragment? = null

        fun getInstance(): AskLocationSheetFragment? = instance
        /**
         * A sheet that is already cached is returned as it is, keeping its original listener, and
         * the listener passed here is ignored.
         */
        fun getInstance(listener: Listener)=
            getInstance()?: AskLocationSheetFragment(listener).also { instance = it }

        fun setInstance(fragment: AskLocationSheetFragment?) {
            instance = fragment
        }
    }
}
