/*
 * Registers a card from a payment method id through CardRepository.createCardSCA and, on success,
 * copies the returned card onto the current user with updateCurrentUser. The repository's
 * DataResult is returned unchanged, so callers see failures exactly as the repository reported
 * them.
 */
package com.galrabex.android.navily.profilepayment.card.usecase

import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.card.CardRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository
import com.stripe.android.Stripe

class CreatePaymentCardUseCase(private val stripe: Stripe,
                               private val cardRepository: CardRepository,
                               private val userRepository: UserRepository) : BaseUseCaseDataResult<CreatePaymentCardUseCase.Params, Card>() {

    data class Params(val paymentMethodId: String)

    override suspend fun execute(executeParams: Params) = executeParams.paymentMethodId
            .let { cardRepository.createCardSCA(it) }
            .also {
                // A failed result leaves the stored user's card as it was; only a Success replaces
                // it.
                if (it is DataResult.Success) {
                    userRepository.updateCurrentUser { currentUser -> currentUser.copy(card = it.data) }
                }
            }
}
