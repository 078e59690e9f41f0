/*
 * Shows the message thread of one booking demand and sends new messages from a text field, using a
 * view model for data and an injected navigation object for leaving the screen. The demand comes
 * from the fragment arguments built by getArgsBundle and is handed to the view model in
 * onActivityCreated. onViewCreated must create the list, layout manager and adapter before
 * onActivityCreated adds observers that use them. A single main-thread Runnable scrolls to the
 * newest message, triggered either by loaded data or by the keyboard appearing while the message
 * field has focus.
 */
package com.galrabex.android.navily.booking.message

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.booking.databinding.BookingMessagesFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import kotlinx.android.synthetic.main.booking_messages_fragment.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingMessagesFragment : BaseFragment(), BookingMessagesAdapter.BookingMessageListener {

    private val bookingMessagesViewModel: BookingMessagesViewModel by viewModel()
    /**
     * Read lazily on first use, in onActivityCreated; throws IllegalStateException when the
     * arguments are missing or hold no Demand under EXTRA_DEMAND.
     */
    private val argsDemand: Demand by lazy {
        arguments?.getParcelable<Demand>(EXTRA_DEMAND) as? Demand
            ?: throw IllegalStateException("no demand")
    }
    private val bookingMessagesNavigation: BookingMessagesNavigation by inject()

    private lateinit var bookingMessagesAdapter: BookingMessagesAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var keyboardUnregistrar: Unregistrar? = null
    // Last send result handled, so a value redelivered to a recreated view is not handled twice
    private var lastSendResult: Any? = null
    /**
     * Bound to the looper of the thread that constructs the fragment, so scrollRunnable runs
     * there.
     */
    private val handler: Handler = Handler()

    // Scrolls to the last message, keeping it above the keyboard
    private val scrollRunnable: Runnable = Runnable {
        linearLayoutManager.scrollToPositionWithOffset(
            bookingMessagesAdapter.itemCount - 1,
            (-200).dpToPx
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner to the view lifecycle lets LiveData bound in the layout stop
        // updating once the view is destroyed.
        val binding =
            BookingMessagesFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = bookingMessagesViewModel
                navigationManager = bookingMessagesNavigation
            }
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit adapter and layout manager are assigned here, which is before
        // onActivityCreated and the scroll Runnable first read them.
        recyclerView.apply {
            // Tells RecyclerView that adapter changes do not resize the list itself, so it can
            // skip a full layout pass on updates.
            setHasFixedSize(true)
            addItemDecoration(
                SimpleSpaceItemDecoration(16.dpToPx)
            )
            linearLayoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager
            bookingMessagesAdapter = BookingMessagesAdapter(this@BookingMessagesFragment)
            adapter = bookingMessagesAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getToolBarOrThrow().title = argsDemand.port.name
        bookingMessagesViewModel.initWith(argsDemand)
        // The listener is tied to the activity, not the view, so it is unregistered in
        // onDestroyView and registered again for each new view.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity()) {
            if (isDetached) return@registerEventListener
            // Scrolls only when the keyboard opened for the message field, not for other inputs or
            // on close.
            if (newMessageET.isFocused && KeyboardVisibilityEvent.isKeyboardVisible(
                    requireActivity()
                )
            ) {
                // Removing before posting leaves at most one pending scroll however often the
                // event fires.
                handler.removeCallbacks(scrollRunnable)
                handler.post(scrollRunnable)
            }
        }
        bookingMessagesViewModel.getDemandsMessagesResult.observe(
            viewLifecycleOwner
        ) { dataResult ->
            if (dataResult is LoadingDataResult.Success) {
                bookingMessagesAdapter.submitList(dataResult.data)
                // With an empty list the Runnable would target index -1, so no scroll is
                // scheduled.
                if (bookingMessagesAdapter.itemCount > 0) {
                    handler.removeCallbacks(scrollRunnable)
                    // The 400 ms delay gives the adapter time to lay out the submitted list before
                    // scrolling to its last item.
                    handler.postDelayed(scrollRunnable, 400)
                }
            } else if (dataResult is LoadingDataResult.Error) {
                showErrorDialog(dataResult)
            }
        }
        bookingMessagesViewModel.resetMessageText.observe(
            viewLifecycleOwner,
            EventObserver {
                newMessageET.setText("")
            }
        )
        // Identity comparison: only a new result object is handled, so the same Loading, Success
        // or Error seen again does nothing.
        bookingMessagesViewModel.sendDemandMessageResult.observe(viewLifecycleOwner) { dataResult ->
            if (dataResult === lastSendResult) return@observe
            lastSendResult = dataResult
            // Used as an expression with .exhaustive, so every LoadingDataResult subtype needs a
            // branch.
            when (dataResult) {
                is LoadingDataResult.Loading -> {
                    showNavilyProgressDialog()
                    rootLayout.callOnClick()
                    this.hideKeyboard()
                }
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS)
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(dataResult)
                }
            }.exhaustive
        }
    }

    override fun onPause() {
        super.onPause()
        this.hideKeyboard()
        // Drops a pending scroll so it does not run while the fragment is paused.
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUnregistrar?.unregister()
    }

    /**
     * Called by the adapter when the user chooses to manage the offer of a demand.
     */
    override fun onManageOfferClick(demand: Demand) {
        bookingMessagesNavigation.bookingMessagesNavigateToNewOffer(demand)
    }

    companion object {

        private const val EXTRA_DEMAND = "demand"

        /**
         * The only bundle format argsDemand accepts; a demand of 0 items or nulls is not possible
         * here since the parameter is non-null.
         */
        fun getArgsBundle(demand: Demand): Bundle {
            return bundleOf(EXTRA_DEMAND to demand)
        }
    }
}
