/*
 * Shows the user's favorite lists in a vertical RecyclerView, lets the user create a new list
 * through a text-input dialog, and opens either a list's entries or the edit screen. The layout is
 * data-bound to the view model and the navigation object. onActivityCreated then observes four
 * LiveData streams: list content, list creation progress, entry loading progress and edit-button
 * visibility. Adapter clicks go to the view model, and its entry-loading result later drives
 * navigation once the progress dialog finishes.
 */
package com.galrabex.android.navily.favorites.home

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.favorites.R
import com.galrabex.android.navily.favorites.databinding.FavoritesHomeFragmentBinding
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.kennyc.view.MultiStateView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the adapter's listener so that row clicks and the create-list item come back to this
 * fragment.
 */
class FavoritesHomeFragment : BaseFragment(),
    FavoritesHomeAdapter.ItemListener {

    internal val favoritesHomeViewModel: FavoritesHomeViewModel by viewModel()

    internal val favoritesHomeNavigation: FavoritesHomeNavigation by inject()

    /**
     * Assigned in onCreateView, and a new adapter is made each time the view is recreated. The
     * favorites observer in onActivityCreated relies on it already being set.
     */
    private lateinit var favoritesAdapter: FavoritesHomeAdapter

    /**
     * Nullable because the menu only exists after configureToolbarMenu has run in onViewCreated.
     * The visibility observer uses a safe call on it.
     */
    private var editMenuItem: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FavoritesHomeFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = favoritesHomeViewModel
            navigationManager = favoritesHomeNavigation
        }

        // The empty state's button opens the same creation dialog as the adapter's create-list
        // item.
        binding.emptyView.setOnEmptyButtonClickListener { displayCreateListDialog() }

        binding.favoritesListRV.run {
            setHasFixedSize(true)
            addItemDecoration(
                SimpleSpaceItemDecoration(
                    pSpace = 16.dpToPx
                )
            )
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            favoritesAdapter = FavoritesHomeAdapter(this@FavoritesHomeFragment)
            adapter = favoritesAdapter
        }

        // The root is returned inside the coordinator layout built by BaseFragment, not returned
        // directly.
        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbarMenu()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again when the view is recreated.
        favoritesHomeViewModel.favoritesResult.observe(viewLifecycleOwner) { favoritesResult ->
            when (favoritesResult) {
                is LoadingDataResult.Success -> {
                    favoritesAdapter.submitList(favoritesResult.data)
                }
                is LoadingDataResult.Loading -> Unit
                is LoadingDataResult.Error -> {
                    // The ErrorView is the first child of the error state layout
                    (view?.findViewById<MultiStateView>(R.id.multiStatesView) as MultiStateView)
                        .getView(MultiStateView.ViewState.ERROR).let {
                        ((it as? ViewGroup)?.getChildAt(0) as? ErrorView)?.let { errorView ->
                            errorView.setText(favoritesResult.exception.message)
                            // Retry asks the view model to reload, and the new result comes back
                            // through this same observer.
                            errorView.setOnRetryCallback {
                                favoritesHomeViewModel.loadFavorites()
                            }
                        }
                    }
                }
            }
        }
        // Creating a list shows a blocking progress dialog. The dialog is closed with a success
        // animation or replaced by an error dialog.
        favoritesHomeViewModel.createListingResult.observe(viewLifecycleOwner) { createListingResult ->
            when (createListingResult) {
                is LoadingDataResult.Loading -> {
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(createListingResult)
                }
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS)
                }
            }.exhaustive
        }
        favoritesHomeViewModel.listingEntriesResult.observe(viewLifecycleOwner) { entriesLoadingDataResult ->
            when (entriesLoadingDataResult) {
                is LoadingDataResult.Loading -> {
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(entriesLoadingDataResult)
                }
                is LoadingDataResult.Success -> {
                    // Navigation waits until the success animation ends. clickedListing and the
                    // result are then cleared, so a re-attached observer does not receive the old
                    // Success again and navigate a second time.
                    dismissNavilyProgressDialog(animEndCallback = {
                        val selectedListing = favoritesHomeViewModel.clickedListing
                        favoritesHomeNavigation.favoritesListNavigateToFavorites(
                            entriesLoadingDataResult.data,
                            selectedListing
                        )
                        // Reset result after processed
                        favoritesHomeViewModel.clickedListing = null
                        favoritesHomeViewModel.listingEntriesResult.value = null
                    })
                }
                // Reached after the reset above, because setting the value to null notifies this
                // observer again.
                null -> {
                    // Result has been reset, nothing to handle
                }
            }.exhaustive
        }
        // Keeps the toolbar's edit item in step with the view model. Before the menu exists this
        // call does nothing.
        favoritesHomeViewModel.showEditButton.observe(viewLifecycleOwner) { show ->
            editMenuItem?.isVisible = show
        }
    }

    /**
     * The view model loads the entries for this listing, and the result arrives through
     * listingEntriesResult.
     */
    override fun onListingClick(listing: Listing) {
        favoritesHomeViewModel.onListingClick(listing)
    }

    override fun onCreateNewListingClick() {
        displayCreateListDialog()
    }

    /**
     * Called from onViewCreated, when view is already non-null, so the !! holds there.
     */
    private fun configureToolbarMenu() {
        (view!!.findViewById<View>(R.id.toolbar) as Toolbar).apply {
            inflateMenu(R.menu.favorites_list_menu)
            menu.findItem(R.id.edit).let {
                // The initial visibility is taken from the current LiveData value, and the item
                // stays hidden while no value has been set.
                it.isVisible = favoritesHomeViewModel.showEditButton.value ?: false
                editMenuItem = it
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.edit -> {
                        favoritesHomeNavigation.favoritesListNavigateToEdit()
                    }
                    else -> {
                        // do nothing
                    }
                }
                // Returns true for every item, so even ids that are not handled count as consumed.
                true
            }
        }
    }

    private fun displayCreateListDialog() {
        // The input callback runs on the positive button, and the typed name goes to the view
        // model as a String. The input type capitalizes each word.
        MaterialDialog(requireContext())
            .title(R.string.favorites_alert_new_title)
            .input(
                hintRes = R.string.favorites_textfield_placeholder,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            ) { _, createdListingName ->
                favoritesHomeViewModel.onCreateNewList(createdListingName.toString())
            }.positiveButton(R.string.favorites_alert_new_button_create)
            .negativeButton(R.string.favorites_alert_new_button_cancel)
            .apply { getInputLayout().isHintEnabled = true }.show()
    }
}
