/*
 * Keeps the user's latest location and, when a different one is set, pushes it to the observable
 * position, the current user and the API parameters.
 */
package com.galrabex.android.navily.repository.tools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object UserPositionManager : KoinComponent {

    //region Dependencies
    private val apiManager: ApiManager by inject()
    private val userRepository by inject<UserRepository>()
    //endregion

    //region Fields
    private val _currentPosition = MutableLiveData<LocationCoordinate>()
    val currentPosition: LiveData<LocationCoordinate>
        get() = _currentPosition
    //endregion

    //region Setter
    fun setNewPosition(newPosition: LocationCoordinate) {
        // postValue delivers on the main thread later, so a call made before that delivery still
        // compares against the older value.
        if (newPosition != _currentPosition.value) {
            _currentPosition.postValue(newPosition)
            // With no current user, only this step is skipped.
            userRepository
                .getCurrentUserOrNull()
                ?.run {
                    coordinate = newPosition
                }
            // The coordinate goes into the parameters as a (latitude, longitude) pair.
            apiManager.updateApiParameters { currentApiParameter ->
                currentApiParameter.copy(
                    coordinate = newPosition.run { Pair(latitude, longitude) }
                )
            }
        }
    }
    //endregion
}
