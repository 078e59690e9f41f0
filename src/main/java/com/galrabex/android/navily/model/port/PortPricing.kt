/*
 * Describes what a port charges a given boat. It holds the boat the quote is for, identified by an
 * optional id and name plus its length, width and hull type. It also holds a list of dated
 * periods, each with night, week and month prices.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class PortPricing(val on: PricingOn, val prices: List<PricingPeriod>) {
  @JsonClass(generateAdapter = true)
  data class PricingOn(val boatId: Int?, val name: String?, val length: Float, val width: Float,
                       val multihull: Boolean)

  @JsonClass(generateAdapter = true)
  data class PricingPeriod(val start: LocalDate, val end: LocalDate, val prices: Prices) {
    @JsonClass(generateAdapter = true)
    data class Prices(val night: Float, val week: Float, val month: Float)
  }
}
