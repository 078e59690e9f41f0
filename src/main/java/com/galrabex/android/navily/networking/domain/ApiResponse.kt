/*
 * Folds a Retrofit response or a thrown error into one object that holds either an ApiError or a
 * body. The three flags are computed once at construction, and exactly one of them is true.
 */
package com.galrabex.android.navily.networking.domain

import retrofit2.Response
import timber.log.Timber

data class ApiResponse<T>(
    val apiError: ApiError? = null,
    val body: T? = null
) {

    companion object {
        fun <T> create(error: Throwable): ApiResponse<T> {
            Timber.d("create ERROR error ? $error")

            // An ApiError thrown by the interceptor keeps its code; any other error is wrapped
            // with code -1.
            return ApiResponse(
                error as? ApiError ?: ApiError(error.message ?: "unknown error", ApiError.UNKNOWN_ERROR_CODE)
            )
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {

            Timber.d("response.isSuccessful ? ${response.isSuccessful}")
            Timber.d("response.http code ? ${response.code()}")
            Timber.d("response.http errorBody ? ${response.errorBody()}")
            Timber.d("response.http body ? ${response.body()}")

            if (response.isSuccessful) {
                val responseBody = response.body()
                // A successful body that is itself an ApiError is still reported as an error.
                return when (responseBody) {
                    is ApiError -> ApiResponse(responseBody)
                    null -> ApiResponse()
                    else -> ApiResponse(body = responseBody)
                }
            } else {
                val message = response.errorBody()?.string()

                return ApiResponse(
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

    val isEmptyResponse = apiError == null && body == null
    val isSuccess = apiError == null && body != null
    val isError = apiError != null

}
