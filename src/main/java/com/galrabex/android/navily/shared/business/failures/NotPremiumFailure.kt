package com.galrabex.android.navily.shared.business.failures

/**
 * A business failure whose optional usedId defaults to null when the caller supplies none.
 */
data class NotPremiumFailure(val usedId: Int? = null) : BusinessFailure()
