/*
 * Marks a successful call whose response had no body.
 */
package com.galrabex.android.navily.networking.domain

class ApiEmptyResponseTest<T> : ApiResponseTest<T>()
