/*
 * Shows a user's favorite listings so that each one can be renamed or removed. onCreateView
 * inflates a data-bound layout tied to the view model and navigation object, makes the empty-state
 * button navigate back, and sets up a vertical list whose adapter reports item clicks to this
 * fragment. onActivityCreated then observes two view-model results: the list load fills the
 * adapter or shows error text, and the change result drives a progress dialog. The rename and
 * delete actions open dialogs that call the view model only after the user confirms.
 */
package com.galrabex.android.navily.favorites.edit

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.favorites.R
import com.galrabex.android.navily.favorites.databinding.FavoritesEditFragmentBinding
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.kennyc.view.MultiStateView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The class acts as the adapter's click listener, so adapter events arrive at onUpdateListingClick
 * and onRemoveListingListingClick.
 */
class FavoritesEditFragment : BaseFragment(), FavoritesEditAdapter.ItemEditListener {

    private val favoritesEditViewModel: FavoritesEditViewModel by viewModel()

    private val favoritesEditNavigation: FavoritesEditNavigation by inject()

    /**
     * This is assigned in initView during onCreateView. The favorites observer in
     * onActivityCreated submits lists to it, so that observer depends on onCreateView having run
     * first.
     */
    private lateinit var favoritesAdapter: FavoritesEditAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FavoritesEditFragmentBinding.inflate(inflater, container, false).apply {
            // Bound LiveData expressions in the layout update only while the view's lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = favoritesEditViewModel
            navigationManager = favoritesEditNavigation
        }
        initEmptyView(binding)
        initView(binding)
        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }

    private fun initEmptyView(binding: FavoritesEditFragmentBinding) {
        binding.emptyView.setOnEmptyButtonClickListener {
            favoritesEditNavigation.favoritesEditNavigateBack()
        }
    }

    private fun initView(binding: FavoritesEditFragmentBinding) {
        val listingListRecyclerView = binding.favoritesListRV

        // Item changes do not resize the RecyclerView itself, so it can skip relayout of its own
        // bounds.
        listingListRecyclerView.setHasFixedSize(true)
        // A gap of 16 dp is converted to pixels for the current screen density and placed between
        // items.
        listingListRecyclerView.addItemDecoration(SimpleSpaceItemDecoration(16.dpToPx))

        listingListRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        favoritesAdapter = FavoritesEditAdapter(this)
        listingListRecyclerView.adapter = favoritesAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view lifecycle owner removes this observer when the view is destroyed, even if the
        // fragment lives on.
        favoritesEditViewModel.favoritesResult.observe(viewLifecycleOwner) { loadingDataResult ->
            when (loadingDataResult) {
                is LoadingDataResult.Loading -> Unit
                is LoadingDataResult.Success -> {
                    favoritesAdapter.submitList(loadingDataResult.data)
                    Timber.d("loadingDataResult.data")
                }
                is LoadingDataResult.Error -> {
                    (view!!.findViewById<MultiStateView>(R.id.multiStatesView)
                        .getView(MultiStateView.ViewState.ERROR) as ErrorView)
                        .setText(loadingDataResult.exception.message)
                }
            }
        }
        // Results from a rename or delete show a progress dialog while loading. That dialog is
        // then closed with a success animation, or closed and replaced by an error dialog.
        favoritesEditViewModel.changeListingResult.observe(viewLifecycleOwner) { loadingDataResult ->
            when (loadingDataResult) {
                is LoadingDataResult.Loading -> {
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS)
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(loadingDataResult)
                }
            }.exhaustive
        }
    }

    override fun onUpdateListingClick(listing: Listing) {
        displayEditListingListDialog(listing = listing)
    }

    /**
     * Removal needs confirmation: the view model is called only from the positive button, and
     * cancel just closes the dialog.
     */
    override fun onRemoveListingListingClick(listing: Listing) {
        MaterialDialog(requireContext()).apply {
            message(R.string.favorites_alert_delete_text)
            positiveButton(R.string.favorites_alert_delete_button_delete) {
                favoritesEditViewModel.onRemoveListing(listing)
            }
            negativeButton(R.string.favorites_alert_delete_button_cancel)
        }.show()
    }

    private fun displayEditListingListDialog(listing: Listing) {
        val text = listing.name
        MaterialDialog(requireContext()).apply {
            title(R.string.favorites_alert_new_title)
            // The field is prefilled with the current name. The callback receives the edited text
            // and passes it, with the listing id, to the view model.
            input(
                hintRes = R.string.favorites_textfield_placeholder, prefill = text,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            ) { _, text ->
                favoritesEditViewModel.onUpdateListing(listing.id, text.toString())
            }
            positiveButton(android.R.string.ok)
            negativeButton(android.R.string.cancel)
            // The input layout's floating hint is enabled so the placeholder stays visible above
            // the prefilled text.
            getInputLayout().isHintEnabled = true
            show()
        }
    }

}
