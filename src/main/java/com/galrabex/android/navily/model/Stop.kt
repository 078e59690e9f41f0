/*
 * Models one stop record that Moshi can read and write, with an id, a status, three service flags,
 * and nested dates and payment objects that are each annotated so they can be converted
 * separately.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class Stop (
    val id: Int,
    val status: Status,
    val withWater: Boolean,
    val withElectricity: Boolean,
    val withTaxes: Boolean,
    val dates: Dates,
    val payment: Payment
) {
    enum class Status {
        IN_WAIT,
        APPROVED,
        PORT_CANCELLED,
        USER_CANCELLED,
        EXPIRED,
        REFUSED
    }

    @JsonClass(generateAdapter = true)
    data class Dates (
        val arrivalDate: LocalDate,
        val departureDate: LocalDate,
        val createdAt: LocalDate
    )

    /**
     * Only penalty and deposit are nullable, so they may be absent; every other amount is
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class Payment (
        val price: Double,
        val commission: Double,
        val totalPrice: Double,
        val penalty: Double?,
        val deposit: Double?,
        val currency: String,
        val payed: Boolean
    )
}
