/*
 * Backs a password-change form held in three MutableLiveData text fields. A MediatorLiveData
 * watches all three to enable the save button. A save click hides the keyboard, then runs
 * UpdatePasswordUseCase, which writes loading and result states into updatePasswordResult.
 * onSaveClick reads the current and new passwords with non-null assertions, so both must be set
 * before it is called.
 */
package com.galrabex.android.navily.profilepassword.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent

class UpdatePasswordViewModel(private val updatePasswordUseCase: UpdatePasswordUseCase) : NavilyViewModel() {

    val hideKeyboardAction = MutableLiveData<Event<Unit>>()

    val saveButtonEnabled: LiveData<Boolean>
        get() = _saveButtonEnabled
    private val _saveButtonEnabled = MediatorLiveData<Boolean>()

    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmationPassword = MutableLiveData<String>()

    val updatePasswordResult: LiveData<LoadingDataResult<Any>>
        get() = _updatePasswordResult
    private val _updatePasswordResult = MutableLiveData<LoadingDataResult<Any>>()

    init {
        // Each source re-checks the whole form, so editing any single field, for example only the
        // confirmation, refreshes the button state.
        _saveButtonEnabled.addSource(currentPassword) { _saveButtonEnabled.value = isFormValid() }
        _saveButtonEnabled.addSource(newPassword) { _saveButtonEnabled.value = isFormValid() }
        _saveButtonEnabled.addSource(confirmationPassword) { _saveButtonEnabled.value = isFormValid() }
    }

    fun onSaveClick() {
        hideKeyboardAction.sendEvent()
        updatePasswordUseCase.executeAsyncLoadingLiveData(
                UpdatePasswordUseCase.Params(currentPassword.value!!, newPassword.value!!),
                _updatePasswordResult
        )
    }

    /**
     * Example: "abc", "x1", "x1" gives true, while "abc", "x1", "x2" gives false, and so does an
     * empty or unset current password.
     */
    private fun isFormValid() = currentPassword.value.isNullOrEmpty().not()
            && newPassword.value.isNullOrEmpty().not()
            && confirmationPassword.value.isNullOrEmpty().not()
            && newPassword.value == confirmationPassword.value
}
