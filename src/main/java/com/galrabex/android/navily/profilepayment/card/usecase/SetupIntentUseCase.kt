/*
 * Requests a setup intent from CardRepository and hands its DataResult back unchanged; the use
 * case takes no parameters and adds no handling of its own.
 */
package com.galrabex.android.navily.profilepayment.card.usecase

import com.galrabex.android.navily.model.card.SetupIntent
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.card.CardRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class SetupIntentUseCase(private val cardRepository: CardRepository) : BaseUseCaseDataResult<Unit, SetupIntent>() {

    override suspend fun execute(executeParams: Unit) = cardRepository.setupIntent()
}
