/*
 * Shows a port's contact details and booking options, and forwards every user tap to
 * PortContactViewModel as an action instead of acting on it directly. The port and an optional log
 * timestamp come in through the arguments built by createArgsBundle; onCreate sends them to the
 * view model as InitWithInfo, and onResume asks for a refresh each time the screen comes back.
 * onActivityCreated observes two streams: states that redraw the contact rows and one of three
 * booking sections, and one-off effects that copy, dial, browse, show a dialog or navigate. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.galrabex.android.navily.port.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.extensions.copyToClipBoard
import com.galrabex.android.navily.corepresentation.extensions.dialPhoneNumber
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.formatPhoneNumber
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView.DisplayMode
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.port.PortNavigation
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.databinding.FragmentPortContactBinding
import com.galrabex.android.navily.port.presentation.adapters.BookablePortsAdapter
import com.galrabex.android.navily.port.presentation.udf.PortContactAction
import com.galrabex.android.navily.port.presentation.udf.PortContactAction.CallThePort
import com.galrabex.android.navily.port.presentation.udf.PortContactAction.CopyTheMail
import com.galrabex.android.navily.port.presentation.udf.PortContactAction.InitWithInfo
import com.galrabex.android.navily.port.presentation.udf.PortContactAction.SeeOtherPortDetails
import com.galrabex.android.navily.port.presentation.udf.PortContactAction.VisitWebSite
import com.galrabex.android.navily.port.presentation.udf.PortContactEffect
import com.galrabex.android.navily.port.presentation.udf.PortContactEffect.CopyToClipboard
import com.galrabex.android.navily.port.presentation.udf.PortContactEffect.DialPhoneNumber
import com.galrabex.android.navily.port.presentation.udf.PortContactEffect.NavigateToBookingRequest
import com.galrabex.android.navily.port.presentation.udf.PortContactEffect.NavigateToPortDetails
import com.galrabex.android.navily.port.presentation.udf.PortContactEffect.ShowBoatTooBigWarning
import com.galrabex.android.navily.port.presentation.udf.PortContactEffect.ShowWebSite
import com.galrabex.android.navily.port.presentation.udf.PortContactState
import com.galrabex.android.navily.port.presentation.udf.PortContactState.HasBookablePortsNearby
import com.galrabex.android.navily.port.presentation.udf.PortContactState.IsBookableWithNavily
import com.galrabex.android.navily.port.presentation.viewmodels.PortContactViewModel
import com.galrabex.android.navily.shared.infrastructure.tools.observeInLifecycle
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PortContactFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentPortContactBinding? = null
    private val binding: FragmentPortContactBinding get() = _binding!!
    private val portContactViewModel: PortContactViewModel by viewModel()
    private val portNavigation: PortNavigation by inject()
    /**
     * Lazy and force-unwrapped: the arguments must carry a Port under EXTRA_PORT, or the first
     * read throws.
     */
    private val argsPort: Port by lazy { arguments?.getParcelable<Port>(EXTRA_PORT)!! }
    /**
     * May be null; it is passed on unchanged in InitWithInfo.
     */
    private val argsLogActionTimestamp: String? by lazy {
        arguments?.getString(EXTRA_LOG_TIMESTAMP)
    }
    /**
     * Assigned in setupRecyclerView, which runs during onCreateView before any state is rendered.
     */
    private lateinit var bookablePortsAdapter: BookablePortsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, before any view exists, so the first state can already be waiting
        // when the observers attach.
        portContactViewModel.dispatchAction(InitWithInfo(argsPort, argsLogActionTimestamp))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPortContactBinding.inflate(inflater, container, false)
        binding.apply {
            setupToolbar(root)
            setupRecyclerView()

            // The website row is only ever made visible here, when the port has a website; nothing
            // in this file hides it.
            if (argsPort.website != null)
                webSiteView.visible()

            // The click listeners only dispatch actions; anything visible that follows comes back
            // as a PortContactEffect handled in handleViewEffect.
            phoneNumberView.setOnClickListener {
                portContactViewModel.dispatchAction(CallThePort)
            }

            emailView.setOnClickListener {
                portContactViewModel.dispatchAction(CopyTheMail)
            }

            webSiteView.setOnClickListener {
                portContactViewModel.dispatchAction(VisitWebSite)
            }

            requestBookingView.setOnClickListener {
                portContactViewModel.dispatchAction(PortContactAction.StartBooking)
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The contact rows are redrawn on every state, and then one booking section is drawn for
        // the state's type. Any other state type leaves the booking sections as they were.
        portContactViewModel.viewState.observe(viewLifecycleOwner) { state ->
            renderPortContactInfo(state.phoneNumber, state.phoneCountryCode, state.email)

            when (state) {
                is PortContactState.HasBookablePortsNearby -> renderHasBookablePortsNearby(state)
                is PortContactState.HasNoBookablePortsNearby -> renderHasNoBookablePortsNearby()
                is PortContactState.IsBookableWithNavily -> renderIsBookableWithNavily(state)
                else -> Unit
            }
        }
        // Effects are collected as a flow tied to the view lifecycle, apart from the persistent
        // state above.
        portContactViewModel.viewEffects.onEach(::handleViewEffect).observeInLifecycle(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, right after the InitWithInfo sent from onCreate.
        portContactViewModel.dispatchAction(PortContactAction.RefreshInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupToolbar(view: View) {
        // The bold font is applied to both the expanded and the collapsed title, but only if it
        // loads; a null font leaves the default typefaces in place.
        val collapsingToolBarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        ResourcesCompat.getFont(requireContext(), R.font.rubik_bold)?.let {
            collapsingToolBarLayout.setExpandedTitleTypeface(it)
            collapsingToolBarLayout.setCollapsedTitleTypeface(it)
        }
        navigationUiManager.setupNavigationUI(this, collapsingToolBarLayout, toolbar)
    }

    private fun setupRecyclerView() {
        binding.apply {
            // Adds 16 dp of spacing between the nearby port rows.
            nearbyPortsRecyclerview.addItemDecoration(
                SimpleSpaceItemDecoration(pSpace = 16.dpToPx, pHackForFirstPosition = false)
            )
            nearbyPortsRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            bookablePortsAdapter = BookablePortsAdapter()
            nearbyPortsRecyclerview.adapter = bookablePortsAdapter

            // The tapped position indexes the adapter's current list, and only that port's id is
            // sent to the view model.
            ItemClickSupport.addTo(nearbyPortsRecyclerview)
                .setOnItemClickListener { _, position, _ ->
                    bookablePortsAdapter.currentList[position].let { bookablePort ->
                        portContactViewModel.dispatchAction(SeeOtherPortDetails(bookablePort.id))
                    }
                }
        }
    }

    /**
     * Each effect type maps to exactly one UI call. Because the when is used as a statement, an
     * effect type not listed here would do nothing.
     */
    private fun handleViewEffect(effect: PortContactEffect) {
        when (effect) {
            is CopyToClipboard -> {
                requireContext().copyToClipBoard(effect.email)
                // Shows a short confirmation after the email is placed on the clipboard.
                Toast.makeText(requireContext(), R.string.word_copy, Toast.LENGTH_SHORT).show()
            }

            is DialPhoneNumber -> {
                requireContext().dialPhoneNumber(effect.phone)
            }

            is NavigateToPortDetails -> {
                portNavigation.navigateToPort(effect.portId)
            }

            is NavigateToBookingRequest -> {
                portNavigation.navigateToBookingRequestScreen(effect.port, effect.logTimestamp)
            }

            is ShowBoatTooBigWarning -> {
                // A dialog with a title, a message and a single positive button, and nothing else
                // attached.
                MaterialDialog(requireContext()).show {
                    title(res = R.string.port_alert_invalid_boat_title)
                    message(res = R.string.port_alert_invalid_boat_text)
                    positiveButton(res = R.string.port_alert_invalid_boat_ok)
                }
            }

            is ShowWebSite -> {
                requireContext().browse(effect.link, true)
            }

            is PortContactEffect.ShowCompletionScreen -> {
                portNavigation.portNavigateToBoatCompletionScreen(effect.logTimestamp)
            }
        }
    }

    /**
     * Each of the three render methods sets bookableGroup, notBookableTextview and
     * nearbyPortsGroup together, so switching between these states leaves no earlier section
     * showing.
     */
    private fun renderHasBookablePortsNearby(state: HasBookablePortsNearby) {
        binding.apply {
            bookableGroup.gone()
            notBookableTextview.visible()
            nearbyPortsGroup.visible()
            // The adapter receives the list that came with this state for the nearby bookable
            // ports.
            bookablePortsAdapter.submitList(state.nearbyBookablePorts)
        }
    }

    /**
     * Shows only the not-bookable text; the nearby list is hidden.
     */
    private fun renderHasNoBookablePortsNearby() {
        binding.apply {
            bookableGroup.gone()
            nearbyPortsGroup.gone()
            notBookableTextview.visible()
        }
    }

    /**
     * Shows the booking section and hides both the not-bookable text and the nearby list.
     */
    private fun renderIsBookableWithNavily(state: IsBookableWithNavily) {
        binding.apply {
            bookableGroup.visible()
            nearbyPortsGroup.gone()
            notBookableTextview.gone()

            // The image and the text follow the same flag; the text is still filled in below when
            // it is hidden.
            bookableImage.visibleOrGone(state.showRecentlyLookedForBooking)
            bookableAlreadyTextview.visibleOrGone(state.showRecentlyLookedForBooking)
            // Replaces the "count" placeholder in the string with the number, so a count of 3
            // gives "3" in the text.
            bookableAlreadyTextview.text = StringsFormatter.formatString(requireContext(),
                R.string.port_looked_booking_count, "count", state.recentlyLookedForBookingCount.toString())
            // The booking view is filled from the port and the user's boat carried in this state.
            requestBookingView.populateView(state.port, state.userBoat)
        }
    }

    /**
     * A null phone number or email hides its row. A non-null value shows the row, sets its text
     * and makes it clickable.
     */
    private fun renderPortContactInfo(phoneNumber: String?, phoneCountryCode: String?, email: String?) {
        binding.apply {
            phoneNumber?.let {
                phoneNumberView.visible()
                // The country code may be null and is passed through to the formatter as it is.
                phoneNumberView.setInfoText(formatPhoneNumber(it, phoneCountryCode))
                phoneNumberView.displayMode = DisplayMode.CLICKABLE
            } ?: phoneNumberView.gone()

            email?.let {
                emailView.visible()
                emailView.setInfoText(it)
                emailView.displayMode = DisplayMode.CLICKABLE
            } ?: emailView.gone()
        }
    }

    companion object {

        /**
         * These keys are used both by createArgsBundle and by the lazy argument reads above, so
         * they must stay the same.
         */
        private const val EXTRA_PORT = "port"
        private const val EXTRA_LOG_TIMESTAMP = "timestamp"

        /**
         * Builds the arguments this fragment expects; the port is required and the timestamp may
         * be null.
         */
        fun createArgsBundle(port: Port,
                             logActionTimestamp: String?
        ): Bundle = bundleOf(EXTRA_PORT to port, EXTRA_LOG_TIMESTAMP to logActionTimestamp)
    }
}
