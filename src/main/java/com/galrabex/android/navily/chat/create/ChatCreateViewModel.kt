/*
 * Runs the search-and-select screen for building a group chat. Every query change feeds a shared
 * search result: queries shorter than three characters reset it at once, and longer ones start a
 * search once the debounced query settles. Each result is split into visible found users and hits
 * that are already selected. The selected hits are kept aside so that unselecting can put them
 * back in the list. Selection is capped at ten users, and derived LiveData give the view its
 * loading, empty-state and count values. A successful invite result becomes a one-shot share
 * event.
 */
package com.galrabex.android.navily.chat.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.chat.create.usecase.InviteUserUseCase
import com.galrabex.android.navily.chat.create.usecase.SearchUsersUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.debounce
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent

class ChatCreateViewModel(
    private val searchUsersUseCase: SearchUsersUseCase,
    private val inviteUserUseCase: InviteUserUseCase
) : NavilyViewModel() {
    companion object {
        private const val GROUP_MAX_SIZE = 10
        private const val QUERY_MIN_CHAR = 3
    }

    val searchQuery = MutableLiveData<String>().apply { value = "" }
    private val searchQueryDebounced = searchQuery.debounce(400)
    private val _searchResult = MediatorLiveData<LoadingDataResult<List<User>>>()
    private val _inviteUserResult = MediatorLiveData<LoadingDataResult<Share>>()
    val foundUsers = MediatorLiveData<List<User>>()
    val selectedUsers = MediatorLiveData<List<User>>().apply { value = mutableListOf() }
    /**
     * Hits from the current result that are already selected; onUserUnselected uses them to
     * restore users to foundUsers, and each new result rebuilds the list.
     */
    private var foundSelectedUsers = mutableListOf<User>()

    val searchResultsLoading: LiveData<Boolean> = Transformations.map(_searchResult) {
        _searchResult.value is LoadingDataResult.Loading
    }
    val showResultsEmptyView: LiveData<Boolean?> = Transformations.map(foundUsers) {
        foundUsers.value?.isEmpty()
    }
    /**
     * True only when a finished result is empty and the current query has at least QUERY_MIN_CHAR
     * characters, so the empty reset for short queries never shows the no-result label.
     */
    val showResultsEmptyViewNoResultLabel: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            value = false
            addSource(_searchResult) {
                value =
                    (it?.getOrNull()?.isEmpty() == true && (searchQuery.value?.length ?: 0) >= QUERY_MIN_CHAR)
            }
        }
    /**
     * For example, three selected users gives "3 / 10".
     */
    val selectedUsersCountText: LiveData<String> = Transformations.map(selectedUsers) {
        "${it?.size ?: 0} / $GROUP_MAX_SIZE"
    }
    val showSelectedUsersEmptyView: LiveData<Boolean> = Transformations.map(selectedUsers) {
        it.isNullOrEmpty()
    }
    val vibrateSelectedUsersCount = MutableLiveData<Event<Unit>>()
    val promptInviteFriendOnNavily = MediatorLiveData<Event<Share>>()


    val searchResult: LiveData<LoadingDataResult<List<User>>>
        get() = _searchResult
    val inviteUserResult: LiveData<LoadingDataResult<Share>> get() = _inviteUserResult

    init {
        // Short queries skip the debounce so the list clears at once, and the running search is
        // cancelled so a late response cannot overwrite the reset.
        _searchResult.addSource(searchQuery) {
            if (it.length < QUERY_MIN_CHAR) {
                searchUsersUseCase.unsubscribe()
                _searchResult.value = LoadingDataResult.Success(getDefaultResult())
            }
        }
        // Cancels any earlier search before starting a new one, so only the latest long query
        // writes into _searchResult.
        _searchResult.addSource(searchQueryDebounced) {
            if (it.length >= QUERY_MIN_CHAR) {
                searchUsersUseCase.unsubscribe()
                searchUsersUseCase.executeAsyncLoadingLiveData(
                    SearchUsersUseCase.Params(it),
                    _searchResult
                )
            }
        }
        // Loading and error values give null from getOrNull and leave foundUsers unchanged. For
        // example, a result [A, B, C] with B selected gives foundUsers [A, C] and
        // foundSelectedUsers [B].
        foundUsers.addSource(_searchResult) { searchResult ->
            searchResult.getOrNull()?.let { me ->
                foundSelectedUsers.clear()

                val selectedUsersIds = selectedUsers.value?.map { it.id } ?: listOf()
                foundUsers.value =
                    me.toMutableList().apply { removeAll { selectedUsersIds.contains(it.id) } }


                foundSelectedUsers =
                    me.filter { selectedUsersIds.contains(it.id) }.toMutableList()
            }
        }
        promptInviteFriendOnNavily.addSource(_inviteUserResult) {
            it.getOrNull()?.let { s ->
                promptInviteFriendOnNavily.value = Event(s)
            }
        }
    }

    private fun getDefaultResult(): List<User> {
        return listOf()
    }

    fun onUserSelected(user: User) {
        // At ten selected users the selection is refused and a vibration event is sent instead.
        if ((selectedUsers.value?.size ?: 0) >= GROUP_MAX_SIZE) {
            vibrateSelectedUsersCount.sendEvent()
            return
        }
        foundUsers.value = foundUsers.value?.toMutableList()?.apply { remove(user) }
        // Recorded so that unselecting this user returns them to the found list.
        foundSelectedUsers.add(user)
        selectedUsers.value = selectedUsers.value?.toMutableList()?.apply { add(user) }
    }

    fun onUserUnselected(user: User) {
        selectedUsers.value = selectedUsers.value?.toMutableList()?.apply { remove(user) }
        // Only users from the current result go back into foundUsers, at the top; users picked
        // from an earlier search just leave the selection.
        if (foundSelectedUsers.removeAll { it.id == user.id }) {
            foundUsers.value = foundUsers.value?.toMutableList()?.apply { add(0, user) }
        }
    }

    fun onInviteFriendClicked() {
        // Cancels an invite request that is still running so only the newest one reports to
        // _inviteUserResult.
        inviteUserUseCase.unsubscribe()
        inviteUserUseCase.executeAsyncLoadingLiveData(Unit, _inviteUserResult)
    }

}
