/*
 * Runs the message step of a booking request flow: the user types a comment, sees a port header
 * and a footer with the night count and simulated price, then moves on to the summary step. The
 * fragment shares BookingRequestViewModel with the other steps, reading the stored comment and
 * simulated demand and handing the typed message back on validation. A keyboard visibility
 * listener is registered in onActivityCreated and released in onDestroyView. While it is active,
 * it scrolls the form to its end so the field stays in view.
 */
package com.galrabex.android.navily.bookingrequest.message

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel
import com.galrabex.android.navily.bookingrequest.R
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestMessageFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.showKeyboard
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrInvisible
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.corepresentation.utils.text.SimpleTextWatcher
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.tools.getOrNull
import kotlinx.android.synthetic.main.booking_request_message_fragment.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BookingRequestMessageFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the view model to the host activity, so the comment and simulated
     * demand outlive this fragment and reach the other booking steps.
     */
    private val bookingRequestViewModel by sharedViewModel<BookingRequestViewModel>()

    private val bookingRequestNavigation by inject<BookingRequestNavigation>()
    private val localeManager by inject<LocaleManager>()

    /**
     * Cleared after the first automatic keyboard opening, so a new view on the same fragment
     * instance does not open the keyboard again.
     */
    private var shouldShowKeyboardOnScreenOpening = true
    /**
     * Null until onActivityCreated registers the listener; kept so onDestroyView can release it.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view lifecycle owner makes LiveData bindings stop when the view is destroyed rather
        // than when the fragment is.
        val binding = BookingRequestMessageFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = bookingRequestViewModel
            navigationManager = bookingRequestNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init views
        if (savedInstanceState == null) messageET.setText(bookingRequestViewModel.comment.value)
        // The header is filled only when the simulation result holds a value with a port, and
        // tipTV is made visible only in that case.
        bookingRequestViewModel.getSimulatedDemandResult.value?.getOrNull()?.let { demand ->
            // booking details | header
            demand.port?.let { port ->
                portNameTV.text = port.name
                portRatingBar.rating = port.rating ?: 0f
                // A port without counts shows "(0)".
                portCommentsCountTV.text = "(${port.counts?.comments ?: 0})"
                tipTV.visible()
            }
        }
        nextBT.setOnClickListener { navigateToNextScreen() }
        messageET.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Scrolls only while the keyboard is up, moving to the bottom of the scroll view's
                // first child so the text being typed stays visible.
                if (!isDetached && KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
                    scrollView.smoothScrollTo(0, scrollView.getChildAt(0).bottom)
                }
            }
        })

        // Init views
        refreshFooterViews()

        // Show keyboard
        if (savedInstanceState == null && shouldShowKeyboardOnScreenOpening) {
            showKeyboard(messageET)
            shouldShowKeyboardOnScreenOpening = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is attached to the activity, not the view, so it needs the unregister call
        // in onDestroyView; it scrolls only when the message field has focus.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity()) { _ ->
            if (!isDetached && messageET.isFocused && KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).bottom)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUnregistrar?.unregister()
    }

    /* #################################################################################################################################### */
    /* ######################################################### INIT METHODS ############################################################### */
    /* #################################################################################################################################### */

    private fun refreshFooterViews() {
        // A missing count becomes 0, so 0 and 1 both pick the singular string, while 3 picks the
        // plural with "3" filled into the "count" placeholder.
        val bookingNightCount = bookingRequestViewModel.getNightsCount() ?: 0
        bookingNightsCountsTV.text = StringsFormatter.formatString(
            requireContext(),
            if (bookingNightCount > 1) R.string.port_booking_book_nights else R.string.port_booking_book_night,
            "count", bookingNightCount.toString()
        )

        val demand = bookingRequestViewModel.getSimulatedDemandResult.value?.getOrNull()
        val simulatedPriceForNights = demand?.payment?.price
        val bookingCurrency = demand?.currency
        // The price line is shown only when the simulation returned a price. A positive price such
        // as 120.0 is formatted with the currency as superscript, while 0.0 or below shows the
        // unavailable-price text.
        bookingPriceTV.visibleOrInvisible(simulatedPriceForNights != null)
        bookingPriceTV.text = when {
            simulatedPriceForNights != null && simulatedPriceForNights > 0.0 -> {
                formatPriceWithSuperScriptCurrency(bookingCurrency, simulatedPriceForNights)
            }
            simulatedPriceForNights != null -> {
                getString(R.string.port_booking_unavailable_price)
            }
            else -> {
                ""
            }
        }
    }

    /* #################################################################################################################################### */
    /* ########################################################## USER EVENTS ############################################################### */
    /* #################################################################################################################################### */

    private fun navigateToNextScreen() {
        hideKeyboard()
        // The typed text is handed to the view model before navigating, so the summary step reads
        // the updated comment.
        bookingRequestViewModel.onValidateMessageClick(messageET.text.toString())
        bookingRequestNavigation.bookingRequestNavigateFromMessageToSummary()
    }
}
