/*
 * Shows search results for a place passed in the fragment arguments. The view model is given that
 * place, its result stream fills a recycler list, and tapping a port row hands the port id to the
 * injected navigation. The layout binding also receives the view model and the navigation object,
 * and the view model's back event triggers the navigation's back action. The view must exist
 * before onActivityCreated runs, because the observers there call requireView and use the adapter
 * created in onViewCreated.
 */
package com.galrabex.android.navily.bookinghome.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.bookinghome.R
import com.galrabex.android.navily.bookinghome.databinding.BookingSearchResultsFragmentBinding
import com.galrabex.android.navily.bookinghome.results.data.BookingSearchResultData
import com.galrabex.android.navily.bookinghome.results.data.BookingSearchResultsAdapter
import com.galrabex.android.navily.coreerrormanager.NoUserLocationPermissionError
import com.galrabex.android.navily.coreerrormanager.getErrorMessage
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.model.SearchPlace
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import com.google.android.material.button.MaterialButton
import com.kennyc.view.MultiStateView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingSearchResultsFragment : BaseFragment() {

    companion object {
        private const val EXTRA_SEARCH_PLACE = "search_place"

        /**
         * Builds the arguments bundle that argsSearchPlace reads back under the same key; bundleOf
         * throws if SearchPlace is not a type a Bundle can hold.
         */
        fun getArgsBundle(searchPlace: SearchPlace) = bundleOf(
            EXTRA_SEARCH_PLACE to searchPlace
        )
    }

    /**
     * Set in onViewCreated; being lateinit, any read before that throws.
     */
    private lateinit var bookingSearchPortAdapter: BookingSearchResultsAdapter

    internal val bookingSearchResultsViewModel: BookingSearchResultsViewModel by viewModel()
    private val bookingSearchResultsNavigation: BookingSearchResultsNavigation by inject()

    /**
     * Resolved on first use; throws IllegalStateException when the arguments are missing or the
     * value under the key is not a SearchPlace.
     */
    private val argsSearchPlace: SearchPlace by lazy {
        arguments?.get(EXTRA_SEARCH_PLACE) as? SearchPlace ?: error("no searchPlace")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BookingSearchResultsFragmentBinding.inflate(inflater, container, false).apply {
            // Ties the layout's data-bound observers to the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = bookingSearchResultsViewModel
            navigationManager = bookingSearchResultsNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the searched address as the text of the searchET button.
        requireView().findViewById<MaterialButton>(R.id.searchET).text = argsSearchPlace.address

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            // Adds spacing between items, built from 16dp converted to pixels for the current
            // screen density.
            addItemDecoration(SimpleSpaceItemDecoration(16.dpToPx, 0, false))
            layoutManager = LinearLayoutManager(requireContext())
            bookingSearchPortAdapter = BookingSearchResultsAdapter()
            adapter = bookingSearchPortAdapter
            ItemClickSupport
                .addTo(this)
                .setOnItemClickListener { _, position, _ ->
                    val booking = bookingSearchPortAdapter.getItem(position)
                    // Only port results react to a tap; every other result kind is ignored.
                    when (booking) {
                        is BookingSearchResultData.PortDataSearch -> {
                            bookingSearchResultsNavigation.bookingResultsNavigateToPort(booking.port.id)
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Gives the view model the searched place before its results are observed below.
        bookingSearchResultsViewModel.initWith(argsSearchPlace)

        bookingSearchResultsViewModel.getBookingsSearchResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingDataResult.Error -> {
                    // A missing location permission skips the dialog, but the error view below is
                    // still filled in.
                    if (result.exception !is NoUserLocationPermissionError) {
                        showErrorDialog(result)
                    }
                    (requireView().findViewById<MultiStateView>(R.id.multiStatesView)
                        .getView(MultiStateView.ViewState.ERROR) as ErrorView).apply {
                        setText(result.exception.getErrorMessage(requireContext()))
                        // Retry asks the view model to load again; the new result comes back
                        // through this same observer.
                        setOnRetryCallback {
                            bookingSearchResultsViewModel.getBookings()
                        }
                    }
                }
                is LoadingDataResult.Success -> {
                    // Replaces the list contents; a Loading result leaves the current list
                    // unchanged.
                    bookingSearchPortAdapter.submitList(result.data)
                }
                is LoadingDataResult.Loading -> {}
            }
        }

        // Going back is handed to the injected navigation object rather than done by the fragment.
        bookingSearchResultsViewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            bookingSearchResultsNavigation.bookingResultsNavigateBack()
        })
    }
}
