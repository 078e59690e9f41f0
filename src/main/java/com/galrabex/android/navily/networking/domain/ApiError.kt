/*
 * Carries a server error's message and numeric code as an IOException, so an OkHttp interceptor
 * can throw it. The predicates sort codes into disjoint ranges, and a code such as 95 or 130
 * matches none of them.
 */
package com.galrabex.android.navily.networking.domain

import java.io.IOException

data class ApiError(override val message: String?, val code: Int) : IOException(message) {
    companion object {
        const val UNKNOWN_ERROR_CODE = -1
    }

    val isUnknownError: Boolean
        get() = code == UNKNOWN_ERROR_CODE

    val isBusinnessError: Boolean
        get() = code in 0..89

    val isAppError: Boolean
        get() = code == 90 || code == 91

    val isSignatureError: Boolean
        get() = code == 100 || code == 101

    val isTokenError: Boolean
        get() = code == 110 || code == 111 || code == 112

    val isInvalidDataError: Boolean
        get() = code == 120

    val isResourceError: Boolean
        get() = code == 121 || code == 122
}
