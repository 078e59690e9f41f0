/*
 * Shows the list of chat conversations. The view model and navigation object go into the
 * data-binding layout, and conversationListResult fills the RecyclerView adapter. Tapping a row
 * opens that conversation's messages. On error, the message goes into the ErrorView inside the
 * MultiStateView's error state, whose retry calls loadChat. The toolbar menu leads to
 * confidentiality settings.
 */
package com.galrabex.android.navily.chat.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.databinding.ChatHomeFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.kennyc.view.MultiStateView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatHomeFragment : BaseFragment() {

    /**
     * Obtained through Koin's viewModel delegate and also handed to the layout through the
     * binding.
     */
    internal val chatHomeViewModel: ChatHomeViewModel by viewModel()

    private val chatHomeNavigation: ChatHomeNavigation by inject()

    /**
     * Assigned in onCreateView; the click listener and the observer set up in onActivityCreated
     * both read it, so it must exist before they run.
     */
    private lateinit var conversationsAdapter: ConversationsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val binding = ChatHomeFragmentBinding.inflate(inflater, container, false).apply {
            // Ties the layout's LiveData bindings to the view lifecycle, so they stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = chatHomeViewModel
            navigationManager = chatHomeNavigation
            recyclerView.apply {
                setHasFixedSize(true)
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical_1dp)!!)
                })
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                conversationsAdapter = ConversationsAdapter()
                adapter = conversationsAdapter
                // getItem returns a nullable value; when it gives null the tap does nothing.
                ItemClickSupport.addTo(this).setOnItemClickListener { _, position, _ ->
                    conversationsAdapter.getItem(position)?.also { conversation ->
                        chatHomeNavigation.navigateToConversationMessages(conversation.id,
                            conversation.withUserIds)
                    }
                }
            }
        }
        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because it looks views up through requireView,
        // which needs the returned view to exist.
        configureToolbarMenu()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideKeyboard()
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not get a second one.
        chatHomeViewModel.conversationListResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingDataResult.Success -> {
                    // Only Success replaces the displayed list; any other non-error state falls to
                    // the else branch and leaves the list as it is.
                    conversationsAdapter.submitList(result.data)
                }
                is LoadingDataResult.Error -> {
                    (view?.findViewById<MultiStateView>(R.id.multiStatesView)!!.getView(MultiStateView.ViewState.ERROR) as? ViewGroup)
                        ?.getChildAt(0)
                        ?.let { it as? ErrorView }?.apply {
                            // The ErrorView is taken as the first child of the error state's
                            // layout; if that child is not an ErrorView, the safe casts skip this
                            // block.
                            setText(result.exception.message)
                            setOnRetryCallback {
                                // Retry reloads through the view model, and the new result arrives
                                // through this same observer.
                                chatHomeViewModel.loadChat()
                            }
                        }
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including when returning from a conversation screen.
        chatHomeViewModel.onResume()
    }

    private fun configureToolbarMenu() {
        getCollapsingToolbarLayout().title = getString(R.string.conversations_title)
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // Clears the navigation icon so no up button is shown.
            navigationIcon = null
            inflateMenu(R.menu.chat_home_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.settings -> chatHomeNavigation.navigateToConfidentialitySettings()
                }
                // Returns true for every item id, so each click counts as handled even when it is
                // not settings.
                true
            }
        }
    }

}
