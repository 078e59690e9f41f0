/*
 * Failed-call case of the sealed result, holding the ApiError that describes it.
 */
package com.galrabex.android.navily.networking.domain

data class ApiErrorResponseTest<T>(val apiError: ApiError) : ApiResponseTest<T>()
