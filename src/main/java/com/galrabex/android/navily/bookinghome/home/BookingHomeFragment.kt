/*
 * Shows the booking home screen: a list of ports, an auto-cycling panel of five advantage slides,
 * and a bookings shortcut with an unread badge. The view model and the navigation object are bound
 * into the data-bound layout. The fragment observes the view model's home result: an error fills
 * the error view with a retry action, and a success calls updateUi to restart the slides, submit
 * the ports and set the badge. One-shot view-model events trigger the location permission request
 * or navigation. The slide loop runs on a Handler and is reposted from onResume and updateUi, and
 * removed in onPause.
 */
package com.galrabex.android.navily.bookinghome.home

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.bookinghome.R
import com.galrabex.android.navily.bookinghome.databinding.BookingHomeFragmentBinding
import com.galrabex.android.navily.bookinghome.home.data.BookingHomePortAdapter
import com.galrabex.android.navily.coreerrormanager.NoUserLocationPermissionError
import com.galrabex.android.navily.coreerrormanager.getErrorMessage
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.model.demand.DemandsHome
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import com.kennyc.view.MultiStateView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingHomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier, including from the slide runnable, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: BookingHomeFragmentBinding
    internal val bookingHomeViewModel by viewModel<BookingHomeViewModel>()
    private val bookingHomeNavigation by inject<BookingHomeNavigation>()
    private lateinit var bookingHomePortAdapter: BookingHomePortAdapter

    //region advantage marquee
    private var currentOnBoardingIndex = 0
    /**
     * Time in milliseconds between slide swaps; each animated swap takes 600 ms (300 ms fade out,
     * 300 ms fade in) within this gap.
     */
    private val slidesDelay = 2500L
    /**
     * The titles, texts and icons lists are read by the same index, which wraps by
     * slidesTitles.size, so all three must keep the same length.
     */
    private val slidesTitles = listOf(
        R.string.bookings_home_advantages_1_title,
        R.string.bookings_home_advantages_2_title,
        R.string.bookings_home_advantages_3_title,
        R.string.bookings_home_advantages_4_title,
        R.string.bookings_home_advantages_5_title
    )
    private val slidesTexts = listOf(
        R.string.bookings_home_advantages_1_text,
        R.string.bookings_home_advantages_2_text,
        R.string.bookings_home_advantages_3_text,
        R.string.bookings_home_advantages_4_text,
        R.string.bookings_home_advantages_5_text
    )
    private val slidesIcons = listOf(
        R.drawable.ic_finance_coin_euro,
        R.drawable.ic_time_time,
        R.drawable.ic_communication_chat,
        R.drawable.ic_general_thumbs_up,
        R.drawable.ic_weather_sun
    )
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private val handler = Handler()
    /**
     * Lazy so the Runnable can refer to its own property when it reposts itself.
     */
    private val slidesSwapRunnable: Runnable by lazy {
        Runnable {
            // An empty icon marks the first run: the slide is set at once; every later run fades
            // the old content out and the new content in.
            val shouldFade = _binding.advantageLogoIV.drawable == null
            // Captured before the index advances, so end actions that run 300 ms later still show
            // this slide.
            val advantageIndex = currentOnBoardingIndex

            if (shouldFade) {
                _binding.advantageTitleTV.setText(slidesTitles[advantageIndex])
                _binding.advantageTextTV.setText(slidesTexts[advantageIndex])
                _binding.advantageLogoIV.setImageResource(slidesIcons[advantageIndex])
            } else {
                // Fades out over 300 ms, swaps the text while invisible, then fades back in over
                // 300 ms.
                _binding.advantageTitleTV.animate().setDuration(300L).alpha(0f).withEndAction {
                    _binding.advantageTitleTV.setText(slidesTitles[advantageIndex])
                    _binding.advantageTitleTV.animate().setDuration(300L).alpha(1f)
                }
                _binding.advantageTextTV.animate().setDuration(300L).alpha(0f).withEndAction {
                    _binding.advantageTextTV.setText(slidesTexts[advantageIndex])
                    _binding.advantageTextTV.animate().setDuration(300L).alpha(1f)
                }
                _binding.advantageLogoIV.animate().setDuration(300L).alpha(0f).withEndAction {
                    _binding.advantageLogoIV.setImageResource(slidesIcons[advantageIndex])
                    _binding.advantageLogoIV?.animate()?.setDuration(300L)?.alpha(1f)
                }
            }
            // Wraps around the list, for example index 4 with 5 slides gives (4 + 1) % 5 = 0.
            currentOnBoardingIndex = (currentOnBoardingIndex + 1) % slidesTitles.size
            // Reposts itself, so the loop continues until removeCallbacks is called.
            handler.postDelayed(slidesSwapRunnable, slidesDelay)
        }

    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying bindings to viewLifecycleOwner stops LiveData-driven updates when the view is
        // destroyed.
        _binding = BookingHomeFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = bookingHomeViewModel
            navigationManager = bookingHomeNavigation
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recycler view
        val recyclerView = _binding.recyclerView
        recyclerView.setHasFixedSize(true)
        // Adds a 16 dp gap between port rows.
        recyclerView.addItemDecoration(SimpleSpaceItemDecoration(16.dpToPx, pHackForFirstPosition = false))
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = manager
        bookingHomePortAdapter = BookingHomePortAdapter()
        recyclerView.adapter = bookingHomePortAdapter

        ItemClickSupport.addTo(_binding.recyclerView)
            .setOnItemClickListener { _, position, _ ->
                val port = bookingHomePortAdapter.getItem(position)
                if (port != null) {
                    bookingHomeNavigation.bookingHomeNavigateToPort(port.id)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loading and any other states fall through to the empty else branch.
        bookingHomeViewModel.getBookingsHomeResult.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Error -> {
                    // A missing location permission fills the error view but shows no dialog.
                    if (it.exception !is NoUserLocationPermissionError) {
                        showErrorDialog(it)
                    }
                    (_binding.multiStatesView.getView(MultiStateView.ViewState.ERROR) as ErrorView).apply {
                        setText(it.exception.getErrorMessage(requireContext()))
                        setOnRetryCallback {
                            // Retrying asks the view model to load again, and the new result
                            // arrives through this same observer.
                            bookingHomeViewModel.getBookingHome()
                        }
                    }
                }
                is LoadingDataResult.Success -> {
                    val result: DemandsHome = it.data

                    updateUi(result)
                }
                else -> {
                }
            }
        }

        bookingHomeViewModel.askUserLocationPermission.observe(viewLifecycleOwner, EventObserver {
            // Passes the fragment and the view model so the permission flow can report back to the
            // view model.
            askUserLocPermission(baseFragment = this, bookingHomeViewModel = bookingHomeViewModel)
        })

        bookingHomeViewModel.showBoatCompletionScreen.observe(viewLifecycleOwner, EventObserver {
            bookingHomeNavigation.bookingHomeNavigateToProfileCompletion()
        })

        bookingHomeViewModel.navigateToPortSearch.observe(viewLifecycleOwner, EventObserver {
            bookingHomeNavigation.bookingHomeNavigateToPortSearch()
        })

        bookingHomeViewModel.navigateToMyBookings.observe(viewLifecycleOwner, EventObserver {
            bookingHomeNavigation.bookingHomeNavigateToMyBookings()
        })
    }

    override fun onResume() {
        super.onResume()

        // Restarts the slides only when content is showing; removing first keeps two loops from
        // running at once.
        if (_binding.multiStatesView.viewState == MultiStateView.ViewState.CONTENT) {
            // If content is shown, re-run the marquee runnable
            handler.removeCallbacks(slidesSwapRunnable)
            handler.post(slidesSwapRunnable)
        }

        // Runs after the slide check, so the check sees the view state from before this resume.
        bookingHomeViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()

        // Stops further reposts while paused; fades already started still finish.
        handler.removeCallbacks(slidesSwapRunnable)
    }

    /**
     * Called for each Success result, so it must handle repeated calls.
     */
    private fun updateUi(result: DemandsHome) {

        // Start the marquee to swap the textView
        handler.removeCallbacks(slidesSwapRunnable)
        handler.post(slidesSwapRunnable)

        bookingHomePortAdapter.submitList(result.ports)

        // A null notificationCount hides the bookings shortcut and skips the media and badge
        // updates.
        _binding.myBookingsView.visibleOrGone(result.notificationCount != null)
        if (result.notificationCount != null) {
            _binding.myBookingsMediaIV.imageMedia(result.notificationCount?.media)
            // A null or zero unreadCount hides the badge, though its text is still set, for
            // example to "0".
            _binding.myBookingsBadgeTV.visibleOrGone((result.notificationCount?.unreadCount
                ?: 0) > 0)
            _binding.myBookingsBadgeTV.text = (result.notificationCount?.unreadCount ?: 0).toString()
        }
    }
}
