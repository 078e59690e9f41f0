/*
 * Runs a search screen for shops tied to a spot, where the user types a name and the view model
 * runs the search. Result taps open an existing shop's detail or start shop creation prefilled
 * from a search value. onCreateView wires the list, the text field and the buttons. onViewCreated
 * then hands the spot to the view model and observes two LiveData streams: one switches between
 * loading, empty and result layouts, and the other fills the adapter. The main button acts as both
 * "search" and "add manually", and its current label, compared with addManuallyText, decides which
 * one a click does.
 */
package com.galrabex.android.navily.shop.create.search

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.showKeyboard
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.shop.OriginToShopDetail
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.shop.create.search.adapter.SearchShopAdapter
import com.galrabex.android.navily.shop.databinding.SearchShopFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchShopFragment : BaseFragment() {
    private lateinit var _binding: SearchShopFragmentBinding

    /**
     * Read lazily from the arguments under EXTRA_SPOT, and null if absent or of another type.
     * Every navigation call below forces it with !!, so the fragment must be built with
     * getArgsBundle.
     */
    private val argSpot: ShopParentItem? by lazy { arguments?.getSerializable(EXTRA_SPOT) as? ShopParentItem }

    private val shopNavigation: ShopNavigation by inject()
    private val searchShopViewModel: SearchShopViewModel by viewModel()
    /**
     * Set in onCreateView before any listener can fire. It serves both as a label and as the
     * marker that searchBT's click handler compares against.
     */
    private lateinit var addManuallyText: String

    private lateinit var searchAdapter: SearchShopAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resize mode makes the layout shrink when the keyboard opens, so the buttons below the
        // field stay on screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        addManuallyText = requireContext().getString(R.string.shops_search_button_add)
        _binding = SearchShopFragmentBinding.inflate(inflater, container, false)
        with(_binding) {
            resultsSearchListRV.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).also {
                    it.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical_1dp_layer)!!)
                })
            resultsSearchListRV.setHasFixedSize(true)
            resultsSearchListRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            searchAdapter = SearchShopAdapter().apply {
                // Shop rows open the existing shop by its id. Any other row asks the view model
                // for a search value, and creation starts only if that value is non-null, using
                // the currently typed text as the name.
                itemClicked = { model ->
                    if (model.type == ShopSearchModel.SearchOrShop.Shop) {
                        shopNavigation.navigateToShopView(argSpot!!, model.id!!, OriginToShopDetail.Search)
                    } else searchShopViewModel.getSearchValue(model)
                        ?.let { searchValue -> shopNavigation.navigateToShopCreation(searchValue, shopNameET.text?.toString(), spot = argSpot!!) }
                }
            }
            resultsSearchListRV.adapter = searchAdapter

            // The keyboard's search key searches only for non-empty text and returns true to
            // consume the action. Other actions return false so default handling still runs.
            shopNameET.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = shopNameET.text?.toString()
                    if (!text.isNullOrEmpty()) searchShopViewModel.onSearchClicked(text)
                    return@setOnEditorActionListener true
                }
                false
            }

            shopNameET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The screen resets to its pre-search state only when the text length becomes
                    // exactly 1, for example on typing the first character or deleting down to
                    // one. Longer edits keep the last results and labels on screen.
                    if (s?.length == 1) {
                        explanation.visible()
                        resultsSearchListRV.gone()
                        searchBTTxt.gone()
                        searchBT.visible()
                        // Restoring the search label matters because the click handler below uses
                        // the label to choose between searching and adding.
                        searchBT.text = requireContext().getString(R.string.shops_search_button_search)
                        noShopFoundText.gone()
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            searchBT.setOnClickListener {
                val text = shopNameET.text?.toString()
                if (!text.isNullOrEmpty()) {
                    // After a successful search the label is addManuallyText, so a click opens
                    // creation with no search value. Otherwise it runs a search, and empty text
                    // just brings up the keyboard.
                    if (searchBT.text == addManuallyText)
                        shopNavigation.navigateToShopCreation(null, text, spot = argSpot!!)
                    else
                        searchShopViewModel.onSearchClicked(text)
                } else {
                    showKeyboard(shopNameET)
                }
            }

            // The underline covers the whole string, from 0 to its length.
            val mySpannableString = SpannableString(addManuallyText)
            val myUnderlineSpan = UnderlineSpan()
            mySpannableString.setSpan(myUnderlineSpan, 0, mySpannableString.length, 0)
            searchBTTxt.text = mySpannableString
            searchBTTxt.setOnClickListener {
                // Unlike searchBT, this link passes the text on even when it is empty.
                val text = shopNameET.text.toString()
                shopNavigation.navigateToShopCreation(null, text, spot = argSpot!!)
            }

        }
        return wrapLayoutInCoordinatorLayout(_binding.root, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spot must reach the view model before the observers below start receiving results.
        searchShopViewModel.initWith(argSpot)
        initLivedata()
    }

    private fun initLivedata() {
        searchShopViewModel.searchShopResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS)
                    hideKeyboard()
                    with(response.data) {
                        // A result counts if either list has entries. With both empty, the "no
                        // shop" text and the main button, relabelled "add manually", show. With
                        // any entry, the list and the underlined link show instead, and the main
                        // button is hidden, though its label is still switched.
                        val hasResults = shops.isNotEmpty() || searchs.isNotEmpty()
                        _binding.noShopFoundText.visibleOrGone(!hasResults)
                        _binding.explanation.gone()
                        _binding.resultsSearchListRV.visibleOrGone(hasResults)
                        _binding.searchBT.text = addManuallyText
                        _binding.searchBT.visibleOrGone(!hasResults)
                        _binding.searchBTTxt.visibleOrGone(hasResults)
                    }
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(response)
            }.exhaustive
        }

        // The list content arrives on its own stream, apart from the visibility changes that
        // searchShopResult drives.
        searchShopViewModel.shopSearchModels.observe(viewLifecycleOwner) {
            searchAdapter.submitList(it)
        }
    }

    companion object {
        /**
         * The same key is used for writing in getArgsBundle and for reading in argSpot.
         */
        private const val EXTRA_SPOT = "spot"
        fun getArgsBundle(spot: ShopParentItem) = bundleOf(EXTRA_SPOT to spot)
    }
}
