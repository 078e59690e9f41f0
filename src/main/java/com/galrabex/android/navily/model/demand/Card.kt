/*
 * Card model that Moshi-generated adapters read from and write to JSON and that can be passed as a
 * Parcelable, with required id, Expiration and Permissions and nullable brand, number and
 * scaReady.
 */
package com.galrabex.android.navily.model.demand

import android.os.Parcelable
import com.galrabex.android.navily.model.Permission
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Card(
        val id: Int,
        val brand: String?,
        val number: String?,
        val expiration: Expiration,
        val permissions: Permissions,
        val scaReady: Boolean?
) : Parcelable {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Expiration(val month: Int, val year: Int) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Permissions(
            val remove: Permission,
            val update: Permission
    ) : Parcelable
}
