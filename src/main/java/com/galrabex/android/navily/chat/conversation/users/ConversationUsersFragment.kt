/*
 * Lists the users of a conversation passed in the fragment arguments, and opens a user's public
 * profile when a row is tapped. onViewCreated sets up the RecyclerView and creates the adapter,
 * then onActivityCreated fills it and builds a toolbar banner, so the adapter field must be
 * assigned before the list is submitted. The banner view lives in convProfilesView, which is
 * filled with names and a member count and released with the view.
 */
package com.galrabex.android.navily.chat.conversation.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.detail.ConversationNavigation
import com.galrabex.android.navily.chat.conversation.detail.views.ConversationProfilesView
import com.galrabex.android.navily.chat.databinding.ConversationUsersFragmentBinding
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.User
import kotlinx.android.synthetic.main.conversation_users_fragment.*
import org.koin.android.ext.android.inject

class ConversationUsersFragment : BaseFragment() {

    private lateinit var usersAdapter: UserListAdapter

    // Users who have left the conversation are not listed
    private val argsUsers by lazy {
        val args = arguments
        // Read once on first access; throws when the arguments or the list are absent. A null
        // quitConversation counts as still present, so of users with true, null and false only the
        // first is dropped.
        args?.getParcelableArrayList<User>(EXTRA_USERS)?.filter { it.quitConversation != true }
            ?: throw IllegalStateException("no users")
    }

    private val conversationNavigation: ConversationNavigation by inject()

    private var convProfilesView: ConversationProfilesView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ConversationUsersFragmentBinding
        .inflate(inflater, container, false)
        .apply {
            lifecycleOwner = viewLifecycleOwner
        }
        .root
        .let { wrapLayoutInCoordinatorLayout(it, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Stores the adapter in the lateinit field used by the click listener and by
            // onActivityCreated.
            adapter = UserListAdapter().also { usersAdapter = it }
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical_1dp)!!)
            })
        }
        // A position with no item yields null from getItem, so the tap is ignored.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener { _, position, _ ->
            usersAdapter.getItem(position)?.let { user ->
                conversationNavigation.navigateToPublicProfile(user.id)
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on usersAdapter having been assigned in onViewCreated.
        usersAdapter.submitList(argsUsers)
        addProfilesBannerView()
        refreshProfilesBannerView(argsUsers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the banner reference so it is not kept after the view is gone.
        convProfilesView = null
    }

    private fun addProfilesBannerView() {
        getToolBarOrThrow().apply {
            setNavigationIcon(R.drawable.ic_close_midnight_24dp)
            ConversationProfilesView(requireContext()).also { convProfilesView = it }.also {
                // -1 is MATCH_PARENT, so the banner fills the toolbar in both directions.
                addView(it, Toolbar.LayoutParams(-1, -1))
            }
        }
    }

    private fun refreshProfilesBannerView(users: List<User>?) {
        val profiles = users ?: return
        convProfilesView?.apply {
            // Names join in list order, e.g. Ann and Bob give "Ann, Bob".
            setTitle(profiles.map { user -> user.firstName }.joinToString(", "))
            // The count placeholder in the string resource is replaced by the list size, e.g. "2"
            // for two users.
            setSubtitle(StringsFormatter.formatString(
                resources,
                R.string.conversation_users_count,
                "count",
                profiles.size.toString()
            ))
            setAvatar(R.drawable.ic_contact_users)
        }
    }

    companion object {
        private const val EXTRA_USERS = "users"

        /**
         * Uses the same key that argsUsers reads.
         */
        fun getArgsBundle(users: List<User>): Bundle = bundleOf(EXTRA_USERS to users)
    }
}
