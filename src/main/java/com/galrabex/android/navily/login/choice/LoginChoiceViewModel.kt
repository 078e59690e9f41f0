/*
 * Holds the state of the login choice screen. It exposes Event-wrapped signals to animate the
 * screen, open signup or open login. It also exposes a loading-aware result of Facebook sign-on,
 * which LoginSsoUseCase writes into.
 */
package com.galrabex.android.navily.login.choice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.login.choice.usecase.LoginSsoUseCase
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserApi

class LoginChoiceViewModel(private val ssoUseCase: LoginSsoUseCase) : NavilyViewModel() {

    val animateScrews = MutableLiveData<Event<Unit>>()

    /**
     * Sent during construction, so each new instance queues one animation event before any
     * observer attaches.
     */
    init {
        animateScrews.sendEvent()
    }

    private val _navigateToSignUpAction = MutableLiveData<Event<Unit>>()
    val navigateToSignUpAction: LiveData<Event<Unit>> = _navigateToSignUpAction

    private val _navigateToLoginAction = MutableLiveData<Event<Unit>>()
    val navigateToLoginAction: LiveData<Event<Unit>> = _navigateToLoginAction

    /**
     * Kept mutable and private, and handed to the use case as its output target. The screen only
     * reads it through loginResult.
     */
    private val _loginResult = MediatorLiveData<LoadingDataResult<UserApi.SsoSession>>()
    val loginResult: LiveData<LoadingDataResult<UserApi.SsoSession>> = _loginResult

    fun onSignUpClicked() {
        _navigateToSignUpAction.sendEvent()
    }

    fun onLogInClicked() {
        _navigateToLoginAction.sendEvent()
    }

    fun loginWithFacebookToken(fbToken: String) {
        // Returns nothing. The token is wrapped in Params, and each attempt's outcome is delivered
        // into the same _loginResult.
        ssoUseCase.executeAsyncLoadingLiveData(LoginSsoUseCase.Params(fbToken), _loginResult)
    }
}
