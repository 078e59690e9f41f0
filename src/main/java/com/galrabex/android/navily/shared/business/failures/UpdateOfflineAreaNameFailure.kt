package com.galrabex.android.navily.shared.business.failures

/**
 * A business failure carrying the name that could not be applied to an offline area.
 */
data class UpdateOfflineAreaNameFailure(
    val name: String
) : BusinessFailure()
