/*
 * Deletes a payment card by the id of the Card in Params and returns the repository's DataResult
 * as it came, so a caller sees failures unchanged; the cached user is touched only after the
 * removal call has returned.
 */
package com.galrabex.android.navily.profilepayment.card.usecase

import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.card.CardRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class DeletePaymentCardUseCase(private val cardRepository: CardRepository,
                               private val userRepository: UserRepository) : BaseUseCaseDataResult<DeletePaymentCardUseCase.Params, Any>() {

    /**
     * Only the card's id is passed on to the repository.
     */
    data class Params(val card: Card)

    /**
     * A successful removal also clears the card of the cached current user.
     */
    override suspend fun execute(executeParams: Params) = cardRepository.removeCard(executeParams.card.id)
            .also {
                if (it is DataResult.Success) {
                    userRepository.updateCurrentUser { currentUser -> currentUser.copy(card = null) }
                }
            }
}
