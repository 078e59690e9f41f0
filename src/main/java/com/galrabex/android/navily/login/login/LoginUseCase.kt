/*
 * Logs a user in with email and password, then stores the session and fetches and stores the
 * current user. The stored session copy records whether apiManager is on the production
 * environment. Its token is copied into the API parameters before getUserMe is called. The method
 * ends by asking RefreshNotifCountManager to refresh at once.
 */
package com.galrabex.android.navily.login.login

import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager

class LoginUseCase(
    private val userRepository: UserRepository,
    private val sessionStore: SessionStore,
    private val apiManager: ApiManager
) : BaseUseCaseDataResult<LoginUseCase.Params, Session>() {

    data class Params(
        val email: String,
        val password: String
    )

    override suspend fun execute(executeParams: Params): DataResult<Session> {
        val login = userRepository.login(executeParams.email, executeParams.password)
        val session = login.getOrThrow()
        sessionStore.setNewSession(session.copy(useProdDomain = apiManager.isUsingProdEnv()))
        /**
         * Only the token changes, and the other API parameters are kept through copy.
         */
        apiManager.updateApiParameters(apiManager.apiParameters.copy(token = session.token))

        val userRequest = userRepository.getUserMe()
        val user: User = userRequest.getOrThrow()
        /**
         * The user is stored only after the session and token updates above have run.
         */
        sessionStore.setNewUser(user)

        RefreshNotifCountManager.refreshNow()

        /**
         * Returns the login result as received, not the copy stored with useProdDomain.
         */
        return login
    }
}
