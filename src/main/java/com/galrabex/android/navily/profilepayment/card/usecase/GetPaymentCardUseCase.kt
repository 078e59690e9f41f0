/*
 * Returns the card stored on the current user, always wrapped in DataResult.Success; the value is
 * null when that user has no card, so this use case never reports a failure.
 */
package com.galrabex.android.navily.profilepayment.card.usecase

import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class GetPaymentCardUseCase(private val userRepository: UserRepository) : BaseUseCaseDataResult<Unit, Card?>() {

    override suspend fun execute(executeParams: Unit) = DataResult.Success(userRepository.getCurrentUser().card)
}
