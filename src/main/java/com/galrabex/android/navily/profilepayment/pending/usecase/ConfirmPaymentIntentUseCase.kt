/*
 * Confirms a failed payment intent by passing its id to the card repository, and returns the
 * repository's DataResult unchanged.
 */
package com.galrabex.android.navily.profilepayment.pending.usecase

import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.card.CardRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class ConfirmPaymentIntentUseCase(
    private val cardRepository: CardRepository
) : BaseUseCaseDataResult<ConfirmPaymentIntentUseCase.Params, FailedPaymentIntent>() {

    override suspend fun execute(executeParams: Params): DataResult<FailedPaymentIntent> {
        // paymentIntentId must be set; the non-null assertion throws before the repository is
        // called if it is null.
        return cardRepository.confirmPaymentIntent(executeParams.failedPaymentIntent.paymentIntentId!!)
    }

    data class Params(val failedPaymentIntent: FailedPaymentIntent)
}
