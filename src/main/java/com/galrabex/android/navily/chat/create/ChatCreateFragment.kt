/*
 * Builds the screen for starting a chat, with a search field, a vertical list of found users and a
 * horizontal strip of users already picked. Both lists are fed from ChatCreateViewModel LiveData.
 * Tapping a found user calls onUserSelected and tapping a picked one calls onUserUnselected, and
 * the view model then publishes new lists that the fragment submits to the adapters. onCreateView
 * wires the lists and data binding, and onActivityCreated then adds the toolbar button and
 * registers the observers. The button passes the ids of the picked users to ChatCreateNavigation.
 */
package com.galrabex.android.navily.chat.create

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.create.adapter.ChatCreateSearchAdapter
import com.galrabex.android.navily.chat.create.adapter.ChatCreateSelectionAdapter
import com.galrabex.android.navily.chat.databinding.ChatCreateFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.setEnabledWithAlpha
import com.galrabex.android.navily.corepresentation.extensions.share
import com.galrabex.android.navily.corepresentation.extensions.showKeyboard
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatCreateFragment : BaseFragment() {

    private lateinit var chatCreateSearchAdapter: ChatCreateSearchAdapter
    private lateinit var chatCreateSelectionAdapter: ChatCreateSelectionAdapter

    private val chatCreateViewModel: ChatCreateViewModel by viewModel()
    private val chatCreateNavigation: ChatCreateNavigation by inject()

    /**
     * Null until configureToolbarMenu runs in onActivityCreated, so every use goes through a safe
     * call.
     */
    private var createIV: View? = null
    /**
     * Lazy, so requireContext is called only when the first shake plays, while the fragment is
     * attached.
     */
    private val errorAnim: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.error_shake_animation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        setHasOptionsMenu(true)

        val binding = ChatCreateFragmentBinding.inflate(inflater, container, false).apply {
            // Bound to the view's lifecycle, so binding expressions stop observing once the view
            // is destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = chatCreateViewModel
            navigationManager = chatCreateNavigation
        }

        val selectedUsersRecyclerView = binding.selectedUsersRecyclerView
        selectedUsersRecyclerView.setHasFixedSize(true)
        val manager = VariableScrollSpeedLinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false,
            factor = 15f
        )
        selectedUsersRecyclerView.layoutManager = manager
        chatCreateSelectionAdapter = ChatCreateSelectionAdapter()
        selectedUsersRecyclerView.adapter = chatCreateSelectionAdapter
        // Each insertion, such as a newly picked user, scrolls the strip toward its end, so the
        // latest pick comes into view.
        selectedUsersRecyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                manager.smoothScrollToPosition(
                    selectedUsersRecyclerView,
                    null,
                    selectedUsersRecyclerView.adapter!!.itemCount
                )
            }
        })
        // A tap on a position where getItem gives null does nothing.
        ItemClickSupport.addTo(selectedUsersRecyclerView)
            .setOnItemClickListener { _, position, _ ->
                chatCreateSelectionAdapter.getItem(position)?.let { item ->
                    chatCreateViewModel.onUserUnselected(item)
                }
            }

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        // The list uses the 1dp vertical divider drawable instead of the default divider; the
        // drawable must exist, or the non-null assertion throws.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical_1dp)!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        chatCreateSearchAdapter = ChatCreateSearchAdapter()
        recyclerView.adapter = chatCreateSearchAdapter

        ItemClickSupport.addTo(recyclerView)
            .setOnItemClickListener { _, position, _ ->
                chatCreateSearchAdapter.getItem(position)?.let { item ->
                    chatCreateViewModel.onUserSelected(item)
                }
            }

        return wrapLayoutInCoordinatorLayout(binding.root, true)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        configureToolbarMenu()

        // The field is focused and the keyboard opened only on first creation, not after a state
        // restore. The keyboard call is posted so it runs after the view is attached, and it looks
        // the view up again because the view may be gone by then.
        if (savedInstanceState == null) {
            requireView().findViewById<ClearableEditText>(R.id.searchET).requestFocus()
            requireView().findViewById<ClearableEditText>(R.id.searchET).post {
                view?.findViewById<ClearableEditText>(R.id.searchET)
                    ?.let { showKeyboard(it) }
            }
        }

        // Only errors are handled here; the users found arrive through foundUsers.
        chatCreateViewModel.searchResult.observe(viewLifecycleOwner) { result ->
            if (result is LoadingDataResult.Error) showErrorDialog(result)
        }
        // The results list is dimmed to half opacity while a search loads and returns to full
        // opacity afterwards.
        chatCreateViewModel.searchResultsLoading.observe(viewLifecycleOwner) { loading ->
            requireView().findViewById<RecyclerView>(R.id.recyclerView).alpha = if (loading) 0.5f else 1f
        }
        chatCreateViewModel.foundUsers.observe(viewLifecycleOwner) { users ->
            chatCreateSearchAdapter.submitList(users)
        }
        chatCreateViewModel.selectedUsers.observe(viewLifecycleOwner) { users ->
            chatCreateSelectionAdapter.submitList(users)
            // The button is enabled only when at least one user is picked; a null or empty list
            // disables it.
            createIV?.setEnabledWithAlpha(!users.isNullOrEmpty())
        }
        chatCreateViewModel.vibrateSelectedUsersCount.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<TextView>(R.id.selectedUsersCountTV).startAnimation(errorAnim)
        })

        observeLCE(chatCreateViewModel.inviteUserResult, false)

        // The shared text holds the email and the URL on separate lines, with the subject passed
        // on its own.
        chatCreateViewModel.promptInviteFriendOnNavily.observe(viewLifecycleOwner, EventObserver {
            requireContext().share("${it.email}\n${it.url}", it.subject)
        })
    }

    /**
     * Closes the keyboard that onActivityCreated may have opened, so it does not stay on screen
     * after this fragment goes.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    private fun configureToolbarMenu() {
        // Needs the host to supply a toolbar, because the method throws otherwise.
        val toolbar = getToolBarOrThrow()
        // Add the button that opens a conversation with the selected users
        createIV = ImageView(requireContext()).apply {
            setBackgroundResource(R.drawable.bg_circle_accent_selector)
            setImageResource(R.drawable.ic_navigation_arrow_arrow_right)
            imageTintList = R.color.white.toColorStateList(requireContext())
            setOnClickListener {
                // With no value in selectedUsers the click is ignored; otherwise only the user ids
                // are handed to navigation.
                val selectedUsersIds = chatCreateViewModel.selectedUsers.value?.map { it.id } ?: return@setOnClickListener
                chatCreateNavigation.navigateFromChatCreateToConversationMessages(selectedUsersIds)
            }
        }
        // A 36dp square pinned to the end of the toolbar, 8dp in from the edge.
        val toolbarMenuLayoutParams = Toolbar.LayoutParams(36.dpToPx, 36.dpToPx).apply {
            gravity = Gravity.END
            marginEnd = 8.dpToPx
        }
        toolbar.addView(createIV, toolbarMenuLayoutParams)
        // Sets the starting state from any selection already held, for example after recreation;
        // the selectedUsers observer keeps it current afterwards.
        createIV?.setEnabledWithAlpha(!chatCreateViewModel.selectedUsers.value.isNullOrEmpty())
        createIV?.let {
            // 8dp on each side leaves a 20dp icon inside the 36dp circle (36 - 2 × 8).
            val padding = 8.dpToPx
            it.setPadding(padding, padding, padding, padding)
        }
        // The title goes on the collapsing layout rather than on the toolbar itself.
        getCollapsingToolbarLayout().title = getString(R.string.new_conversation_title)
    }
}
