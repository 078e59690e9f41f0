/*
 * Loads a user by id into _getUserResult, which drives both the screen's loading, error or content
 * state and a derived profile display model. The display model also records whether the profile
 * belongs to the signed-in user. Toggling block hands a copy of the loaded user to the block use
 * case, whose callback republishes that copy as a success, and a successful toggle result reloads
 * the user. initWith must supply an id before getUser or onToggleBlock has any effect.
 */
package com.galrabex.android.navily.user.profile

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.corepresentation.NavilyAndroidViewModel
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.usecase.ToggleBlockGenericUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.user.profile.usecase.GetUserByIdUseCase
import com.kennyc.view.MultiStateView

import kotlinx.coroutines.launch

class UserPublicProfileViewModel(
    application: Application,
    private val getUserUseCase: GetUserByIdUseCase,
    val userRepository: UserRepository,
    private val toggleBlockUseCase: ToggleBlockGenericUseCase
) : NavilyAndroidViewModel(application) {

    // region observable

    val getUserResult: LiveData<LoadingDataResult<User>>
        get() = _getUserResult
    val toggleBlockResult: LiveData<LoadingDataResult<Any>>
        get() = _toggleBlockResult

    /**
     * Starts at LOADING, then mirrors each user result; any result other than Loading or Error
     * maps to CONTENT.
     */
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>()
    /**
     * Rebuilt only from successful user results; it also observes toggle results, but only to
     * trigger a reload.
     */
    val userPublicProfileData = MediatorLiveData<UserPublicProfileData>()

    val navigateToUserContributorScore = MutableLiveData<Event<User>>()
    val navigateToUserOnMap = MutableLiveData<Event<User>>()

    // region private attributes

    var userId: Int? = null
    /**
     * Written both by the get-user use case and by the block callback in onToggleBlock.
     */
    private val _getUserResult = MediatorLiveData<LoadingDataResult<User>>()
    private val _toggleBlockResult = MutableLiveData<LoadingDataResult<Any>>()

    // endregion

    // endregion


    init {

        // region initialization

        contentViewState.value = MultiStateView.ViewState.LOADING
        contentViewState.addSource(_getUserResult) {
            contentViewState.value = when (it) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                else -> MultiStateView.ViewState.CONTENT
            }
        }

        this.userPublicProfileData.addSource(_getUserResult) {
            (it as? LoadingDataResult.Success)?.let {
                // If looking up the current user fails, it is treated as absent, so the profile is
                // shown as someone else's.
                scope.launch {
                    // check if user is moi or other
                    val currentUser = try {
                        userRepository.getCurrentUser()
                    } catch (e: Throwable) {
                        null
                    }
                    // For example, viewing user 42 while signed in as 42 gives isCurrentUser true;
                    // with no current user it is false.
                    val isMoi = currentUser != null && currentUser.id == it.data.id

                    this@UserPublicProfileViewModel.userPublicProfileData.value = it.data.toPublicUserData(
                        res = application.resources,
                        isCurrentUser = isMoi
                    )
                }
            }
        }

        // Only a Success triggers a reload, so the shown profile is refreshed through the normal
        // get-user path.
        this.userPublicProfileData.addSource(_toggleBlockResult) {
            if (it is LoadingDataResult.Success) {
                getUser()
            }
        }

        // endregion
    }

    fun initWith(pUserId: Int) {
        // A repeated call with the same id after a result exists does nothing; initWith(5) twice
        // loads once, and a later initWith(6) loads again.
        if (userId != pUserId || this._getUserResult.value == null) {
            userId = pUserId
            getUser()
        }
    }

    fun getUser() {
        // Does nothing while no id has been set.
        userId?.let {
            getUserUseCase.executeAsyncLoadingLiveData(
                GetUserByIdUseCase.Params(it),
                _getUserResult
            )
        }
    }

    fun onToggleBlock() {
        // Runs only once a user has loaded; permissions is copied as well, so changes made to
        // newUser's permissions object do not reach the instance held in _getUserResult.
        _getUserResult.value?.getOrNull()?.let { user ->
            val newUser = user.copy(
                permissions = user.permissions?.copy()
            )
            toggleBlockUseCase.executeAsyncLoadingLiveData(
                ToggleBlockGenericUseCase.Params(
                    blockable = newUser,
                    onBlockFieldUpdatedCallback = {
                        _getUserResult.postValue(
                            LoadingDataResult.Success(newUser)
                        )
                    }),
                _toggleBlockResult
            )
        }
    }

    //------------------------------------------------------------------------------
    // USER INTERACTIONS
    //------------------------------------------------------------------------------

    fun onUserContributorScoreClick() {
        // The score screen shows the viewed profile's score; nothing is posted until it has loaded.
        _getUserResult.value?.getOrNull()?.let {
            // Nothing is posted if the user has not loaded or the last result was not a success.
            navigateToUserContributorScore.postValue(Event(it))
        }
    }

    fun onUserLocateButtonClick() {
        navigateToUserOnMap.postValue(Event(_getUserResult.value!!.getOrThrow()))
    }
}
