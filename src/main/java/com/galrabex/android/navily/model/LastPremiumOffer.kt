/*
 * Holds the premium-offer fields read from JSON, both of them optional.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastPremiumOffer(val endAt: String?, val showOffer: Boolean?)
