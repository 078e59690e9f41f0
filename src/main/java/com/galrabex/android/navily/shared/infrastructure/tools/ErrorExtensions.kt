/*
 * Converts a networking API error into the business-layer failure, keeping its code and message.
 */
package com.galrabex.android.navily.shared.infrastructure.tools

import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.shared.business.failures.ApiFailure

fun ApiError.toFailure() = ApiFailure(
    apiCode = code,
    apiMessage = message
)
