/*
 * Infrastructure failure carrying the API's error code and an optional message.
 */
package com.galrabex.android.navily.shared.business.failures

data class ApiFailure(
    val apiCode: Int,
    val apiMessage: String?
) : InfraFailure()
