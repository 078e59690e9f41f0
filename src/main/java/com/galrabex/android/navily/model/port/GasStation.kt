/*
 * Describes a port's fuel station as data that can be passed between Android components and mapped
 * to and from JSON. It holds a unit, optional creation and update dates, and a Fuels holder. Fuels
 * has up to three optional Fuel entries, each with a name, a price that may be missing and an
 * availability flag that may be missing.
 */
package com.galrabex.android.navily.model.port

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
@JsonClass(generateAdapter = true)
data class GasStation(
    val id: String?,
    val unit: String,
    val createdAt: LocalDate? = null,
    val updatedAt: LocalDate? = null,
    val fuels: Fuels
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Fuel(
        val name: String,
        val price: Double?,
        val available: Boolean?
    ) : Parcelable

    /**
     * Each grade is nullable, so a station can list any subset of the three.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Fuels(
        val diesel: Fuel?,
        val unleaded98: Fuel?,
        val unleaded95: Fuel?
    ) : Parcelable
}
