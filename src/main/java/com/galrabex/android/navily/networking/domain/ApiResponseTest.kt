/*
 * Sealed form of the same mapping: each call ends as an empty, success or error subclass, so a
 * when over them is exhaustive. Unlike ApiResponse, a successful body is never checked for
 * ApiError and becomes a success.
 */
package com.galrabex.android.navily.networking.domain

import retrofit2.Response
import timber.log.Timber

sealed class ApiResponseTest<T> {

    companion object {
        /**
         * The return type is the error subclass, so callers reach apiError without a cast.
         */
        fun <T> create(error: Throwable): ApiErrorResponseTest<T> {
            Timber.d("create ERROR error ? $error")

            return ApiErrorResponseTest(
                error as? ApiError ?: ApiError(error.message ?: "unknown error", ApiError.UNKNOWN_ERROR_CODE)
            )
        }

        fun <T> create(response: Response<T>): ApiResponseTest<T> {

            Timber.d("response.isSuccessful ? ${response.isSuccessful}")
            Timber.d("response.http code ? ${response.code()}")
            Timber.d("response.http errorBody ? ${response.errorBody()}")
            Timber.d("response.http body ? ${response.body()}")

            return if (response.isSuccessful) {
                val body = response.body()
                Timber.d("response.isSuccessful body $body")

                // A successful call with no body, as with HTTP 204, yields the empty case.
                when (body) {
                    null -> ApiEmptyResponseTest<T>()
                    else -> ApiSuccessResponseTest<T>(body)
                }
            } else {
                val message = response.errorBody()?.string()


                ApiErrorResponseTest<T>(
                    ApiError(
                        if (message.isNullOrEmpty()) {
                            response.message()
                        } else {
                            message
                        } ?: "unknown error", ApiError.UNKNOWN_ERROR_CODE
                    )
                )
            }
        }
    }
}
