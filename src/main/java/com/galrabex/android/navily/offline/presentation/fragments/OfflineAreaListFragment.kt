/*
 * Shows the user's offline map areas, sends each gesture to OfflineAreaListViewModel as an action,
 * draws every state it emits and turns one-shot effects into navigation calls. onCreateView copies
 * the bound child views into lateinit fields. onViewCreated then builds the toolbar, list and
 * click listeners. onActivityCreated subscribes to viewState, viewEffects and isOffline. These
 * steps must run in that order, because every observer touches the fields. Each resume starts
 * connection watching and a fetch, and each pause dispatches QuitScreen, so the list is reloaded
 * whenever the screen comes back.
 */
package com.galrabex.android.navily.offline.presentation.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galrabex.android.navily.corepresentation.databinding.setVisibility
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.EmptyView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.offline.R
import com.galrabex.android.navily.offline.databinding.CellOfflineAreaButtonBinding
import com.galrabex.android.navily.offline.databinding.FragmentOfflineAreasBinding
import com.galrabex.android.navily.offline.presentation.adapters.OfflineAreaAdapter
import com.galrabex.android.navily.offline.presentation.navigation.OfflineNavigation
import com.galrabex.android.navily.offline.presentation.udf.AreasOrder
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaListAction
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaListEffect
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaListState
import com.galrabex.android.navily.offline.presentation.viewmodels.OfflineAreaListViewModel
import com.galrabex.android.navily.shared.business.failures.EmptyFailure
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.NotPremiumFailure
import com.galrabex.android.navily.shared.infrastructure.tools.FlowObserver
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineAreaListFragment : BaseFragment() {
    private val offlineAreaListViewModel: OfflineAreaListViewModel by viewModel()
    private val offlineNavigation: OfflineNavigation by inject()

    // Views
    private lateinit var successGroup: Group
    private lateinit var recyclerView: RecyclerView
    private lateinit var createOfflineAreaButton: CellOfflineAreaButtonBinding
    private lateinit var emptyView: EmptyView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * Created in setupRecyclerView and read by both the item click listener and renderState, so no
     * state may be rendered before onViewCreated has run.
     */
    private lateinit var offlineAreaAdapter: OfflineAreaAdapter
    private lateinit var offlineModeButton: MaterialButton
    private lateinit var footerBgView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding object itself is not kept, only its child views. The this@ qualifier is
        // needed where a binding property shares the fragment field's name. Without it the
        // assignment would hit the binding's own property.
        FragmentOfflineAreasBinding.inflate(inflater, container, false).apply {
            this@OfflineAreaListFragment.successGroup = this.successGroup
            recyclerView = this.offlineAreaRecycler
            createOfflineAreaButton = this.createNewAreaButton
            this@OfflineAreaListFragment.emptyView = this.emptyView
            this@OfflineAreaListFragment.swipeRefresh = this.swipeRefresh
            this@OfflineAreaListFragment.offlineModeButton = this.offlineModeButton
            this@OfflineAreaListFragment.footerBgView = this.footerBgView
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        setupRecyclerView()

        // Pull-to-refresh only dispatches FetchList. The spinner is stopped later by renderState
        // through state.displayLoading, not here.
        swipeRefresh.setOnRefreshListener {
            offlineAreaListViewModel.dispatchAction(OfflineAreaListAction.FetchList)
        }

        createOfflineAreaButton.root.setOnClickListener {
            offlineAreaListViewModel.dispatchAction(OfflineAreaListAction.CreateNewOfflineArea)
        }

        offlineModeButton.setOnClickListener {
            offlineAreaListViewModel.dispatchAction(OfflineAreaListAction.SwapOfflineMode)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        offlineAreaListViewModel.apply {
            // viewLifecycleOwner ties these observers to the view, so they stop when the view is
            // destroyed even if the fragment instance survives.
            viewState.observe(viewLifecycleOwner) { state ->
                renderState(state)
            }

            // Effects are collected while the view lifecycle is active
            FlowObserver(viewLifecycleOwner, viewEffects.onEach(::handleEffect)) {}

            // While offline the create button is hidden, and the mode button's label and colour
            // switch to the disable variant (accent colour). Online shows the enable variant in
            // red_orange.
            isOffline.observe(viewLifecycleOwner) { isOffline ->
                createOfflineAreaButton.root.visibleOrGone(isOffline.not())
                when (isOffline) {
                    true -> {
                        offlineModeButton.text = getString(R.string.map_offline_disable)
                        offlineModeButton.setBackgroundColor(
                            offlineModeButton.resources.getColor(R.color.colorAccent)
                        )
                    }
                    false -> {
                        offlineModeButton.text = getString(R.string.map_offline_enable)
                        offlineModeButton.setBackgroundColor(
                            offlineModeButton.resources.getColor(R.color.red_orange)
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Watching starts before the fetch on every resume, so returning from details or creation
        // reloads the list. onPause balances this with QuitScreen.
        offlineAreaListViewModel.dispatchAction(OfflineAreaListAction.WatchInternetConnection)
        offlineAreaListViewModel.dispatchAction(OfflineAreaListAction.FetchList)
    }

    override fun onPause() {
        super.onPause()
        offlineAreaListViewModel.dispatchAction(OfflineAreaListAction.QuitScreen)
    }

    private fun setupToolbar(view: View) {
        val collapsingToolbar: CollapsingToolbarLayout = view.findViewById(R.id.collapsingToolBarLayout)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)

        // The menu inflated here must contain menu_order, because renderState looks that item up
        // on every state. The listener returns true for every item, so all menu clicks count as
        // handled, not only the order item.
        toolbar.navigationIcon = null
        toolbar.inflateMenu(R.menu.offline_area_menu)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_order) {
                offlineAreaListViewModel.dispatchAction(OfflineAreaListAction.OrderAreas)
            }
            true
        }

        collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER)
        collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER)

        // getFont may return null, and then both titles keep their default typeface.
        ResourcesCompat.getFont(requireContext(), R.font.rubik_bold)?.let { font ->
            collapsingToolbar.setExpandedTitleTypeface(font)
            collapsingToolbar.setCollapsedTitleTypeface(font)
        }

        navigationUiManager.setupNavigationUI(this, collapsingToolbar, toolbar)
    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            offlineAreaAdapter = OfflineAreaAdapter()
            adapter = offlineAreaAdapter
        }

        // position indexes currentList, which holds the already sorted list last submitted by
        // renderState. The id sent therefore belongs to the row the user tapped.
        ItemClickSupport.addTo(recyclerView)
            .setOnItemClickListener { _, position, _ ->
                val selectedOfflineArea = offlineAreaAdapter.currentList[position]
                offlineAreaListViewModel.dispatchAction(
                    OfflineAreaListAction.SeeDetails(
                        selectedOfflineArea.id
                    )
                )
            }
    }

    private fun renderState(state: OfflineAreaListState) {
        swipeRefresh.isRefreshing = state.displayLoading
        successGroup.setVisibility(state.displayResults)
        emptyView.setVisibility(state.displayFailure)

        // The mode button, its footer background and the list's bottom padding all follow
        // displayOfflineModeButton together. This way the footer never covers the last rows.
        offlineModeButton.visibility = if (state.displayOfflineModeButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        footerBgView.visibility = if (state.displayOfflineModeButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // getDimension returns pixels as a float, and toInt truncates it (for example 72.6 becomes
        // 72). The padding is 0 when the footer is hidden.
        swipeRefresh.updatePadding(
            bottom = if (state.displayOfflineModeButton) {
                resources.getDimension(R.dimen.content_with_footer_padding_bottom)
            } else {
                0f
            }.toInt()
        )

        // Sorting happens here, so state.offlineAreaList keeps the ViewModel's order. ASCENDING
        // puts the newest createdAt first: createdAt 1, 3, 2 becomes 3, 2, 1. DESCENDING gives 1,
        // 2, 3. Both sorts are stable for equal timestamps.
        val offlineAreaList = when (state.orderAreas) {
            AreasOrder.ASCENDING -> state.offlineAreaList.sortedByDescending { it.createdAt }
            AreasOrder.DESCENDING -> state.offlineAreaList.sortedBy { it.createdAt }
        }
        offlineAreaAdapter.submitList(offlineAreaList)

        // ASCENDING shows ic_order_down and DESCENDING shows ic_order_up, so the icon is refreshed
        // on every render.
        getToolBarOrThrow().menu.findItem(R.id.menu_order).apply {
            when (state.orderAreas) {
                AreasOrder.ASCENDING -> R.drawable.ic_order_down
                AreasOrder.DESCENDING -> R.drawable.ic_order_up
            }.also { iconRes ->
                setIcon(iconRes)
            }
        }

        // The failure is handled again for every emitted state that still carries it, not only the
        // first time it appears.
        state.failure?.let { failure ->
            handleFailure(failure, state.displayNewOfflineAreaButton)
        }
    }

    private fun handleEffect(effect: OfflineAreaListEffect) {
        // There is no else branch, so any other effect type is ignored. NavigateToMap is matched
        // by equality rather than by type.
        when {
            effect is OfflineAreaListEffect.NavigateToDetails -> {
                navigateToOfflineAreaDetails(effect.offlineAreaId, effect.isOffline)
            }
            effect is OfflineAreaListEffect.NavigateToCreation -> {
                navigateToOfflineAreaCreation(effect.alreadyCreatedCount)
            }
            effect == OfflineAreaListEffect.NavigateToMap -> navigateToMap()
        }
    }

    private fun handleFailure(failure: Failure, hasInternet: Boolean) {
        // NotPremiumFailure leaves this screen for the premium offer. EmptyFailure only sets the
        // empty view's icon and text, and its visibility comes from displayFailure. Any other
        // failure opens a generic error dialog in which the "error" placeholder is filled with the
        // failure's simple class name.
        when (failure) {
            is NotPremiumFailure -> {
                navigateToPremiumOfflineAdvantage()
            }
            is EmptyFailure -> {
                emptyView.setIcon(R.drawable.ic_communication_wifi_off)
                emptyView.setText(R.string.offline_noArea)
            }
            else -> {
                showErrorDialog(StringsFormatter.formatString(getString(R.string.error_generic), "error", failure.javaClass.simpleName))
            }
        }
    }

    private fun navigateToPremiumOfflineAdvantage() {
        // navigateBack is called before the premium screen is opened.
        offlineNavigation.navigateBack()
        offlineNavigation.navigateToPremiumOfflineAdvantage()
    }

    private fun navigateToOfflineAreaDetails(offlineAreaId: Int, isOffline: Boolean) {
        offlineNavigation.navigateToOfflineAreaDetails(offlineAreaId, isOffline)
    }

    /**
     * The count comes unchanged from the NavigateToCreation effect and is handed to the map-area
     * selection screen.
     */
    private fun navigateToOfflineAreaCreation(alreadyCreatedCount: Int) {
        offlineNavigation.navigateToMapAreaSelection(alreadyCreatedCount)
    }

    private fun navigateToMap() {
        offlineNavigation.navigateToMap()
    }

}
