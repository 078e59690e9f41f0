/*
 * Shows the block list screen. It inflates a data-binding layout bound to the view model and
 * navigation, and builds a vertical RecyclerView with 1dp dividers. It then follows the view
 * model's load result: on success it hands the users to the adapter; on error it writes the
 * message into the ErrorView inside the MultiStateView error state and makes retry reload. The
 * adapter is created in onCreateView, before onActivityCreated starts observing, and row clicks
 * open the user's public profile by id.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.blocklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.R
import com.galrabex.android.navily.profilesettings.databinding.BlocklistFragmentBinding
import com.kennyc.view.MultiStateView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockListFragment : BaseFragment(), BlockListAdapter.ItemListener {

    /**
     * Scoped to the fragment by Koin, so the same instance survives view recreation.
     */
    internal val blockListViewModel: BlockListViewModel by viewModel()
    private val blockListNavigation by inject<BlockListNavigation>()
    /**
     * Assigned in onCreateView and first read in the observer set up in onActivityCreated, which
     * runs later.
     */
    private lateinit var blockListAdapter: BlockListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        BlocklistFragmentBinding.inflate(inflater, container, false).let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = blockListViewModel
            binding.navigationManager = blockListNavigation
            binding.blocklistRV.apply {
                // Tells the RecyclerView that content changes will not alter its own size.
                setHasFixedSize(true)
                // The !! means the divider drawable resource must resolve, or creating the view
                // throws.
                DividerItemDecoration(
                    requireContext(),
                    LinearLayoutManager.VERTICAL
                ).let { divider ->
                    divider.setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.divider_vertical_1dp
                        )!!
                    )
                    addItemDecoration(divider)
                }
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                blockListAdapter = BlockListAdapter(this@BlockListFragment)
                adapter = blockListAdapter
            }
            // The returned view is the root wrapped in a coordinator layout, not the bare binding
            // root.
            return wrapLayoutInCoordinatorLayout(binding.root)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        blockListViewModel.blockListResult.observe(viewLifecycleOwner) { loadingDataResult ->
            when (loadingDataResult) {
                is LoadingDataResult.Success -> {
                    blockListAdapter.submitList(loadingDataResult.data)
                }
                is LoadingDataResult.Error -> {
                    // The view must contain multiStatesView. Its error view's first child is used
                    // only if it is an ErrorView; otherwise nothing is shown or wired.
                    view?.findViewById<MultiStateView>(R.id.multiStatesView)!!
                        .getView(MultiStateView.ViewState.ERROR)?.let { errorViewContainer ->
                            (errorViewContainer as? ViewGroup)?.getChildAt(0)?.let {
                                (it as? ErrorView)?.apply {
                                    setText(loadingDataResult.exception.message)
                                    // Retry asks the view model to load again, and the new result
                                    // arrives through this same observer.
                                    setOnRetryCallback {
                                        blockListViewModel.loadBlockList()
                                    }
                                }
                            }
                        }
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards each resume, so the view model can decide whether to refresh when the user
        // returns.
        blockListViewModel.onResume()
    }

    override fun onUserClick(user: User) {
        // Only the user's id is passed to navigation.
        blockListNavigation.navigateToPublicProfile(user.id)
    }

}
