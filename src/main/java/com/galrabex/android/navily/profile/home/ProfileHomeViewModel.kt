/*
 * Backs the profile home screen by exposing the repository's current user and deriving display
 * values from it. In init, MediatorLiveData sources are added that turn the user into completion
 * text and a contributor level string resource. loadUserMe writes loading results into
 * _loadingUser, which contentViewState maps to a MultiStateView state. Logging out takes two
 * steps: onLogOutClick asks for a dialog, and logOut then runs the use case. Each successful
 * invite result is wrapped in an Event for the share prompt.
 */
package com.galrabex.android.navily.profile.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.profile.R
import com.galrabex.android.navily.profile.home.usecase.InviteUserUseCase
import com.galrabex.android.navily.profile.home.usecase.UserMeUseCase
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.tools.usecase.UserLogOutUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.kennyc.view.MultiStateView

class ProfileHomeViewModel(
    private val userMeUseCase: UserMeUseCase,
    private val userLogOutUseCase: UserLogOutUseCase,
    userRepository: UserRepository,
    private val inviteUserUseCase: InviteUserUseCase
) : NavilyViewModel() {

    private val _navigateToLogOutDialogAction = MutableLiveData<Event<Unit>>()
    val navigateToLogOutDialogAction : LiveData<Event<Unit>> get() = _navigateToLogOutDialogAction

    val user: LiveData<User> = userRepository.currentUser

    /**
     * Starts at Success when the repository already holds a user, so the first frame can show
     * content without waiting for loadUserMe.
     */
    private val _loadingUser = MutableLiveData<LoadingDataResult<User>>().apply {
        value = if (user.value != null) LoadingDataResult.Success(user.value!!) else LoadingDataResult.Loading()
    }
    val loadingUser : LiveData<LoadingDataResult<User>> get() = _loadingUser

    /**
     * Loading maps to CONTENT while a cached user exists, so a reload keeps the profile on screen;
     * for example, Loading with user.value set gives CONTENT, and with no user it gives LOADING.
     */
    val contentViewState: LiveData<MultiStateView.ViewState> = Transformations.map(_loadingUser) { loadingDataResult ->
        when (loadingDataResult) {
            is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
            is LoadingDataResult.Loading -> if (user.value == null) MultiStateView.ViewState.LOADING else MultiStateView.ViewState.CONTENT
            is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
            else -> MultiStateView.ViewState.CONTENT
        }
    }

    private val _inviteUserResult = MediatorLiveData<LoadingDataResult<Share>>()
    val inviteUserResult : LiveData<LoadingDataResult<Share>> get() = _inviteUserResult
    val promptInviteFriendOnNavily = MediatorLiveData<Event<Share>>()

    val userProfileCompletion = MediatorLiveData<String>()
    val userTopContributorResString = MediatorLiveData<Int>().apply {
        value = R.string.public_profile_level_beginner
    }

    init {
        // A rounded completion of 80 is shown as "80 %".
        userProfileCompletion.addSource(user) { user ->
            userProfileCompletion.value = "${user?.completionPercentRounded} %"
        }

        // Only an explicit true topContributor selects the top level; a false value or a null user
        // shows beginner.
        userTopContributorResString.addSource(user) { user ->
            userTopContributorResString.value = if (user?.topContributor == true) R.string.public_profile_level_top else R.string.public_profile_level_beginner
        }

        // Results with no value from getOrNull never reach the prompt, and each value that does
        // arrive is wrapped in a new Event.
        promptInviteFriendOnNavily.addSource(_inviteUserResult) { result ->
            result.getOrNull()?.let {
                promptInviteFriendOnNavily.value = Event(it)
            }
        }
    }

    fun loadUserMe() {
        // The use case writes its results into _loadingUser, and from there they flow on to
        // loadingUser and contentViewState.
        userMeUseCase.executeAsyncLoadingLiveData(Unit, _loadingUser)
    }

    fun onLogOutClick() {
        sendEvent(_navigateToLogOutDialogAction)
    }

    fun logOut() {
        // The callback is empty, so this view model ignores the log-out result.
        userLogOutUseCase.executeAsync(Unit) {  }
    }

    fun onInviteFriendClicked() {
        // unsubscribe runs first on each click, before a new run starts writing into
        // _inviteUserResult.
        inviteUserUseCase.unsubscribe()
        inviteUserUseCase.executeAsyncLoadingLiveData(Unit, _inviteUserResult)
    }
}
