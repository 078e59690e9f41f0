/*
 * Pairs a float amount with a currency string, both required non-null fields.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
  @Json(name = "value") val value: Float,
  @Json(name = "currency") val currency: String
)
