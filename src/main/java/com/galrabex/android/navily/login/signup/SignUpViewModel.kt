/*
 * Holds the sign-up form state and turns user actions into one-shot LiveData events for the
 * screen. The three two-way form fields feed a mediator that enables the button once all are
 * non-empty. On submit, a stricter check trims values and validates the email pattern before the
 * use case runs asynchronously. Its callback clears loading and emits either navigation or an
 * error.
 */
package com.galrabex.android.navily.login.signup

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent

class SignUpViewModel(val signUpUseCase: SignUpUseCase) : NavilyViewModel() {

    private val _navigateUpAction = MutableLiveData<Event<Unit>>()
    private val _navigateToNextScreenAction = MutableLiveData<Event<Unit>>()
    private val _navigateToTermsAction = MutableLiveData<Event<Unit>>()
    private val _navigateToHelpAction = MutableLiveData<Event<Unit>>()
    /**
     * The mediators with no sources added here are set directly by this class, in the same way as
     * the MutableLiveData fields.
     */
    private val _signUpButtonEnabled = MediatorLiveData<Boolean>()
    private val _showLoading = MediatorLiveData<Boolean>()
    private val _showError = MediatorLiveData<Event<Throwable>>()
    private val _shakeEmailField = MediatorLiveData<Event<Unit>>()

    val navigateUpAction: LiveData<Event<Unit>> = _navigateUpAction
    val navigateToNextScreenAction: LiveData<Event<Unit>> =
        _navigateToNextScreenAction
    val navigateToTermsAction: LiveData<Event<Unit>> = _navigateToTermsAction
    val navigateToHelpAction: LiveData<Event<Unit>> = _navigateToHelpAction
    val signUpButtonEnabled: LiveData<Boolean> = _signUpButtonEnabled
    val showLoading: LiveData<Boolean> = _showLoading
    val showError: LiveData<Event<Throwable>> = _showError
    val shakeEmailField: LiveData<Event<Unit>> = _shakeEmailField
    val hideKeyboardAction = MutableLiveData<Event<Unit>>()

    val firstName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    init {
        // Any of the three fields changing recomputes the whole check, so the button state always
        // reflects all current values.
        _signUpButtonEnabled.addSource(email) { _signUpButtonEnabled.value = isFormFilled() }
        _signUpButtonEnabled.addSource(password) { _signUpButtonEnabled.value = isFormFilled() }
        _signUpButtonEnabled.addSource(firstName) { _signUpButtonEnabled.value = isFormFilled() }
    }

    /**
     * This only checks for non-empty values: whitespace or a malformed email still enables the
     * button. Real validation happens in isFormValid on click.
     */
    private fun isFormFilled(): Boolean {
        return !firstName.value.isNullOrEmpty() &&
                !email.value.isNullOrEmpty() &&
                !password.value.isNullOrEmpty()
    }

    /**
     * The first name and email are trimmed before checking, so "  " fails here even though
     * isFormFilled accepts it. The password is not trimmed.
     */
    private fun isFormValid(): Boolean {
        val emailValue = email.value?.trim()
        return !firstName.value?.trim().isNullOrEmpty() &&
                isEmailValid(emailValue) &&
                !password.value.isNullOrEmpty()
    }

    fun onUpClick() {
        sendEvent(_navigateUpAction)
    }

    fun onTermsClick() {
        sendEvent(_navigateToTermsAction)
    }

    fun onHelpClick() {
        sendEvent(_navigateToHelpAction)
    }

    fun onSignUpClick() {
        sendEvent(hideKeyboardAction)

        // This clears any earlier error before a new attempt, so an old error is not shown again.
        _showError.value = null
        _showLoading.value = true

        // Every validation failure shakes the email field, even when the first name is the field
        // that is blank.
        if (!isFormValid()) {
            _showLoading.value = false
            sendEvent(_shakeEmailField)
        } else {
            signUpUseCase.executeAsync(
                SignUpUseCase.Params(
                    firstName.value!!.trim(),
                    email.value!!.trim(),
                    password.value!!
                )
            ) {
                // Loading is cleared before the branch, so it ends on both success and error.
                _showLoading.value = false

                when (it) {
                    is DataResult.Success -> sendEvent(_navigateToNextScreenAction)
                    is DataResult.Error -> _showError.value = Event(it.exception)
                }
            }
        }
    }

    private fun isEmailValid(email: CharSequence?): Boolean {
        if (email.isNullOrEmpty()) {
            return false
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
