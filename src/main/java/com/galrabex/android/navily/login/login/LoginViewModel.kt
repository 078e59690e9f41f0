/*
 * Holds the login screen state: email and password fields, a login button state derived from them,
 * loading and error values, and one-shot navigation events wrapped in Event. Each click handler
 * sends its event. onLoginClick hides the keyboard, clears any earlier error and shows loading. It
 * then runs LoginUseCase asynchronously and either sends the next-screen event or publishes the
 * exception.
 */
package com.galrabex.android.navily.login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent

class LoginViewModel(val loginUseCase: LoginUseCase) : NavilyViewModel() {
    private val _navigateUpAction = MutableLiveData<Event<Unit>>()
    private val _navigateToNextScreenAction = MutableLiveData<Event<Unit>>()
    private val _navigateToHelpAction = MutableLiveData<Event<Unit>>()
    private val _navigateToLostPasswordAction = MutableLiveData<Event<Unit>>()

    /**
     * Recomputed whenever email or password changes, and unset until either of them emits.
     */
    private val _loginButtonEnabled = MediatorLiveData<Boolean>()

    private val _showLoading = MutableLiveData<Boolean>()
    private val _showError = MutableLiveData<Event<Throwable>>()
    val hideKeyboardAction: MutableLiveData<Event<Unit>> = MutableLiveData()

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    init {
        _loginButtonEnabled.addSource(email) { _loginButtonEnabled.value = isFormValid }
        _loginButtonEnabled.addSource(password) { _loginButtonEnabled.value = isFormValid }
    }

    val navigateUpAction: LiveData<Event<Unit>>
        get() = _navigateUpAction
    val navigateToNextScreenAction: LiveData<Event<Unit>>
        get() = _navigateToNextScreenAction

    val navigateToHelpAction: LiveData<Event<Unit>>
        get() = _navigateToHelpAction
    val navigateToLostPasswordAction: LiveData<Event<Unit>>
        get() = _navigateToLostPasswordAction

    val loginButtonEnabled: LiveData<Boolean>
        get() = _loginButtonEnabled
    val showLoading: LiveData<Boolean>
        get() = _showLoading
    val showError: LiveData<Event<Throwable>>
        get() = _showError

    /**
     * Both fields must be non-null and non-empty, so clearing the password disables login even
     * when an email is entered.
     */
    private val isFormValid: Boolean
        get() {
            return !email.value.isNullOrEmpty()
                    && !password.value.isNullOrEmpty()
        }

    fun onUpClick() {
        sendEvent(_navigateUpAction)
    }

    fun onHelpClick() {
        sendEvent(_navigateToHelpAction)
    }

    fun onLostPasswordClick() {
        sendEvent(_navigateToLostPasswordAction)
    }

    fun onLoginClick() {
        sendEvent(hideKeyboardAction)
        // Setting this to null first means an error from an earlier attempt is not shown again
        // while this one runs.
        _showError.value = null
        _showLoading.value = true
        // The !! assertions require both fields to hold values, and loginButtonEnabled is true
        // only when both are non-empty.
        loginUseCase.executeAsync(
            LoginUseCase.Params(
                email = email.value!!,
                password = password.value!!
            )
        ) { it: DataResult<Session> ->
            _showLoading.value = false
            // Loading is hidden for every result. A result that is neither Success nor Error
            // leaves both navigation and error untouched.
            if (it is DataResult.Success) {
                sendEvent(_navigateToNextScreenAction)
            } else if (it is DataResult.Error) {
                _showError.value = Event(it.exception)
            }
        }
    }
}
