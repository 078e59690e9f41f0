package com.galrabex.android.navily.repository.tools.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.user.UserRepository

/**
 * UseCase to log out the user by :
 * - notifying the UserRepository
 * - removing the current session and user from SessionStore
 * - clearing the user token from the API parameters.
 */

class UserLogOutUseCase(
    private val userRepository: UserRepository,
    private val sessionStore: SessionStore,
    private val apiManager: ApiManager
) : BaseUseCaseDataResult<Unit, Unit>() {
    /**
     * Returns Success whenever the three steps return without throwing; no step's result is
     * checked.
     */
    override suspend fun execute(executeParams: Unit): DataResult<Unit> {
        userRepository.onLogOut()
        sessionStore.removeCurrentSessionAndUser()
        // The other API parameters are carried over. Only the user token is cleared.
        apiManager.updateApiParameters(
            apiManager.apiParameters.copy(
                token = null
            )
        )
        return DataResult.Success(Unit)
    }

}
