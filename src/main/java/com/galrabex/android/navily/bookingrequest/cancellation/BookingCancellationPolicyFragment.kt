/*
 * Shows the booking cancellation policy screen. It inflates a data-bound layout, gives it the
 * injected navigation object and the view lifecycle owner, and returns the root wrapped in a
 * coordinator layout.
 */
package com.galrabex.android.navily.bookingrequest.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.bookingrequest.databinding.BookingCancellationPolicyFragmentBinding
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import org.koin.android.ext.android.inject

class BookingCancellationPolicyFragment : BaseFragment() {

    private val bookingCancellationPolicyNavigation: BookingCancellationPolicyNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BookingCancellationPolicyFragmentBinding.inflate(inflater, container, false).apply {
            // Uses the view lifecycle owner rather than the fragment, so bindings stop observing
            // when the view is destroyed even if the fragment instance lives on.
            lifecycleOwner = this@BookingCancellationPolicyFragment.viewLifecycleOwner
            this.navigationManager = bookingCancellationPolicyNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }
}
