/*
 * Signs a user in from a Facebook token by exchanging it for an SSO session, storing that session
 * tagged with the current environment and pointing API calls at its token. It then loads and
 * stores the current user and triggers a notification-count refresh, with the user fetched only
 * after the API parameters carry the new token.
 */
package com.galrabex.android.navily.login.choice.usecase

import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.networking.configuration.ApiParameters
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserApi
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager

class LoginSsoUseCase(
        private val userRepository: UserRepository,
        private val sessionStore: SessionStore,
        private val apiManager: ApiManager) : BaseUseCaseDataResult<LoginSsoUseCase.Params, UserApi.SsoSession>() {
    data class Params(
            val facebookToken: String)

    override suspend fun execute(executeParams: Params): DataResult<UserApi.SsoSession> {
        /**
         * A failed result throws at getOrThrow, so nothing is stored; on success the original
         * result is returned.
         */
        return userRepository.ssoConnect(executeParams.facebookToken).also { result ->
            val ssoSession = result.getOrThrow()
            // Comparing to true makes a null register count as not registered.
            if (ssoSession.register == true)
                ssoSession.auth.hasJustBeenCreated = true
            sessionStore.setNewSession(ssoSession.auth.copy(
                    useProdDomain = apiManager.isUsingProdEnv()))
            apiManager.updateApiParameters(
                    apiManager.apiParameters.copy(token = ssoSession.auth.token))
            // If this throws, the new session and token stay set without a stored user.
            sessionStore.setNewUser(userRepository.getUserMe().getOrThrow())
            RefreshNotifCountManager.refreshNow()
        }
    }
}
