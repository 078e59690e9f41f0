/*
 * Sends the user's onboarding answers about boat type and skipper type to the user repository,
 * with the current session token. If no token is available, it returns an error and never calls
 * the repository. Otherwise it returns the repository's result as it is.
 */
package com.galrabex.android.navily.login.onboarding.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class SendOnBoardingAnswersUseCase(
        private val userRepository: UserRepository,
        private val sessionStore: SessionStore
) : BaseUseCaseDataResult<SendOnBoardingAnswersUseCase.Params, Any>() {
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        // The safe call and elvis mean that a missing session, or a missing token, both end here
        // with an error result.
        val token = sessionStore.currentSession?.token ?: return DataResult.Error(Exception("No token available"))
        // The onboarding counts as skipped when either answer is missing
        val skipOnboarding = executeParams.onBoardingBoatType == null || executeParams.onBoardingSkipperType == null

        // Both answers are passed on as given. For example, boat "sail" with skipper null sends
        // skip = true together with "sail".
        return userRepository.sendIntroAnswers(token, skipOnboarding, executeParams.onBoardingBoatType, executeParams.onBoardingSkipperType)
    }

    /**
     * A null field is what marks that question as unanswered.
     */
    data class Params(val onBoardingBoatType: String?, val onBoardingSkipperType: String?)
}
