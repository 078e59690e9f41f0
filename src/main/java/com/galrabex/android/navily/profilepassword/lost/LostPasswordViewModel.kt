/*
 * Holds the lost-password screen state: an editable email, a stream of reset results, and two
 * flags. Both flags depend on whether the user repository currently has a user. When no user is
 * present, the email field is shown and the reset button is enabled only while the email is
 * non-empty. When a user is present, the button starts enabled.
 */
package com.galrabex.android.navily.profilepassword.lost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class LostPasswordViewModel(
    private val lostPasswordUseCase: LostPasswordUseCase,
    private val userRepository: UserRepository
) : NavilyViewModel() {

    private val _lostPasswordResult = MutableLiveData<LoadingDataResult<Any>>()
    val lostPasswordResult: LiveData<LoadingDataResult<Any>>
        get() = _lostPasswordResult

    val loginEmail = MutableLiveData("")
    /**
     * Both flags are computed once, at construction, so a later login or logout does not change
     * them.
     */
    val resetButtonEnabled = MediatorLiveData<Boolean>().apply { value = isLoggedIn() }
    val emailFieldVisibility = MediatorLiveData<Boolean>().apply { value = !isLoggedIn() }

    init {
        // Adding email validation trigger only when not logged-in as email is needed in lost password param
        if (!isLoggedIn()) {
            resetButtonEnabled.addSource(loginEmail) { email ->
                val newEnabledValue = !email.isNullOrEmpty()
                // An unchanged value is not set again, so observers get no repeat notification for
                // the same state.
                if (resetButtonEnabled.value != newEnabledValue) {
                    resetButtonEnabled.value = newEnabledValue
                }
            }
        }
    }

    fun onPasswordResetClick() {
        lostPasswordUseCase.executeAsyncLoadingLiveData(
            LostPasswordUseCase.Params(
                email = if (!isLoggedIn()) loginEmail.value else null
            ),
            _lostPasswordResult
        )
    }

    fun isLoggedIn(): Boolean =
        userRepository.currentUser.value != null

}
