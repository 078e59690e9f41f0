/*
 * Successful-call case, holding the body a successful call returned.
 */
package com.galrabex.android.navily.networking.domain

data class ApiSuccessResponseTest<T>(val body: T) : ApiResponseTest<T>()
