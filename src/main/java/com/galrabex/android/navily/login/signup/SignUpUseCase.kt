/*
 * Creates an account and sets up the app's stored session from the result. execute registers the
 * user data built from Params, stores the returned session tagged with the current environment,
 * copies its token into the API parameters, and only then fetches and stores the current user. A
 * failed result at either network step throws out of execute, so the later steps do not run. The
 * value returned is the registration result, not the fetched user.
 */
package com.galrabex.android.navily.login.signup

import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.networking.configuration.ApiParameters
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserApi
import com.galrabex.android.navily.repository.user.UserRepository
import java.util.Currency
import java.util.Locale

class SignUpUseCase(
    private val userRepository: UserRepository,
    private val sessionStore: SessionStore,
    private val apiManager: ApiManager
) : BaseUseCaseDataResult<SignUpUseCase.Params, Session>() {

    data class Params(val firstName: String, val email: String, val password: String) {
        /**
         * The currency code comes from the device's default locale.
         */
        fun toApiUserData(): UserApi.UserData {
            return UserApi.UserData(
                firstName = firstName,
                email = email,
                password = password,
                currency = try {
                    // A language-only locale makes getInstance throw, and a locale with no
                    // currency yields null, which fails on currencyCode. Both cases are caught by
                    // the Throwable catch and fall back to EUR.
                    Currency.getInstance(Locale.getDefault()).currencyCode
                } catch (t: Throwable) {
                    "EUR"
                }
            )
        }
    }

    override suspend fun execute(executeParams: Params): DataResult<Session> {
        val result = userRepository.register(executeParams.toApiUserData())
        // On an error result this throws, so no session or token is stored for a failed
        // registration.
        val session = result.getOrThrow()

        session.hasJustBeenCreated = true
        // The stored copy records whether the production environment was in use when the account
        // was made.
        sessionStore.setNewSession(session.copy(useProdDomain = apiManager.isUsingProdEnv()))
        // This runs before getUserMe so the API parameters already carry the new session's token.
        apiManager.updateApiParameters(apiManager.apiParameters.copy(token = session.token))

        val user: User = userRepository.getUserMe().getOrThrow()
        sessionStore.setNewUser(user)

        // The registration result is returned, not the user, who is only kept in the session
        // store.
        return result
    }
}
