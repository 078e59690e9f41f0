/*
 * Registers each given purchase token with the premium repository as a yearly subscription, then
 * reloads the current user so their premium status can change. BillingRepository runs it through
 * BaseUseCaseDataResult to fill its check LiveData.
 */
package com.galrabex.android.navily.premium.helper

import com.android.billingclient.api.Purchase
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.premium.PremiumRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository
import timber.log.Timber

class CheckPurchaseUseCase(
    private val userRepository: UserRepository,
    private val premiumRepository: PremiumRepository
) : BaseUseCaseDataResult<CheckPurchaseUseCase.Params, Any>() {

    data class Params(val purchases: List<Purchase>)

    /**
     * Tokens are sent one at a time. If getOrThrow throws, the loop stops there, so later
     * purchases are not sent and the user is not reloaded.
     */
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        executeParams.purchases.forEach {
            Timber.d("purchase to validate $it")
            premiumRepository.createPremiumYearlySubscription(it.purchaseToken).getOrThrow()
        }
        // get updated user data
        userRepository.getUserMe()
        /**
         * The Unit success carries no data; the result of getUserMe above is not returned.
         */
        return DataResult.Success(Unit)
    }
}
