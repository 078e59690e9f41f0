/*
 * Wraps PremiumApi in suspend functions. Each one builds the matching Retrofit call with the token
 * unchanged and awaits it through awaitDataResult, so callers get a DataResult.
 */
package com.galrabex.android.navily.repository.premium

import com.galrabex.android.navily.model.LastPremiumOffer
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

class PremiumRepository(private val premiumApi: PremiumApi) {

    suspend fun createPremiumYearlySubscription(purchaseToken: String?): DataResult<Any> = premiumApi.createPremiumYearlySubscription(purchaseToken).awaitDataResult()

    suspend fun getLastPremiumOffer(purchaseToken: String?): DataResult<LastPremiumOffer> = premiumApi.getLastPremiumOffer(purchaseToken).awaitDataResult()
}
