/*
 * Equipment describes one facility entry with required key, name and icon strings plus optional
 * cost, access, value, details and availability. The Cost and Access enums map to lowercase JSON
 * spellings through @Json names. Parceling writes fields in a fixed order that CREATOR mirrors.
 * Enums are stored by their Kotlin constant name, and each nullable scalar is preceded by a 0/1
 * presence int. The companion also holds string constants named after equipment keys.
 */
package com.galrabex.android.navily.model.port

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Equipment(
        val key: String,
        val name: String,
        val icon: String,
        val cost: Cost? = null,
        val access: Access? = null,
        val value: Int? = null,
        val details: List<String>? = null,
        val isAvailable: Boolean? = null
) : Parcelable {

    enum class Cost {
        @Json(name = "included")
        INCLUDED,
        @Json(name = "optional")
        OPTIONAL,
        @Json(name = "optional_sup")
        OPTIONAL_SUP,
        @Json(name = "free")
        FREE,
        @Json(name = "paying")
        PAYING,
        @Json(name = "rental")
        RENTAL,
        @Json(name = "free_loan")
        FREE_LOAN
    }

    enum class Access {
        @Json(name = "free")
        FREE,
        @Json(name = "controlled")
        CONTROLLED,
        /**
         * The JSON value "24" maps to ALL_DAY. Renaming this constant would leave JSON unchanged
         * but break valueOf on parcels written under the old name.
         */
        @Json(name = "24")
        ALL_DAY,
        @Json(name = "captaincy")
        CAPTAINCY,
        @Json(name = "unavailable")
        UNAVAILABLE
    }

    /**
     * key, name and icon are non-null, so they are written without presence flags. Every later
     * optional field is preceded by a flag int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.key)
        out.writeString(this.name)
        out.writeString(this.icon)
        if (this.cost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums are stored by name and restored with valueOf. A name that matches no constant
            // therefore throws IllegalArgumentException on read.
            out.writeString(this.cost.name)
        }
        if (this.access == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.access.name)
        }
        if (this.value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.value)
        }
        // writeStringList handles a null list, and createStringArrayList on the read side returns
        // null for it, so details needs no separate flag.
        out.writeStringList(this.details)
        if (this.isAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints: presence, then 1 or 0. For example, false writes 1,0 and
            // null writes just 0.
            out.writeInt(if (this.isAvailable) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        const val EQUIPMENT_KEY_RECYCLING = "recycling"
        const val EQUIPMENT_KEY_ICE = "ice"
        const val EQUIPMENT_KEY_CRANE = "crane"
        const val EQUIPMENT_KEY_FUEL = "fuel"
        const val EQUIPMENT_KEY_BIKE = "bike"
        const val EQUIPMENT_KEY_CUSTOMS_CLEAREANCE = "customs_clearance"
        const val EQUIPMENT_KEY_NIGHT_WATCHMAN = "night_watchman"
        const val EQUIPMENT_KEY_CAR_RENTAL = "car_rental"
        const val EQUIPMENT_KEY_WIFI = "wifi"
        const val EQUIPMENT_KEY_LAUNDERETTE = "launderette"
        const val EQUIPMENT_KEY_CAMERA = "camera"
        const val EQUIPMENT_KEY_USED_WATER = "used_water"
        const val EQUIPMENT_KEY_WATER = "water"
        const val EQUIPMENT_KEY_SHOWER = "shower"
        const val EQUIPMENT_KEY_ELECTRICITY = "electricity"
        const val EQUIPMENT_KEY_WC = "wc"
        const val EQUIPMENT_KEY_LAUNCHING_RAMP = "launching_ramp"
        const val EQUIPMENT_KEY_SHIPCHANDLER = "shipchandler"

        @JvmField
        val CREATOR: Parcelable.Creator<Equipment> = object : Parcelable.Creator<Equipment> {
            // The three !! reads assume the strings came from writeToParcel. If a null string is
            // read at one of these positions, the assertion throws NullPointerException.
            override fun createFromParcel(source: Parcel): Equipment = Equipment(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else Cost.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else Access.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.createStringArrayList(),
                    if (source.readInt() == 0) null else source.readInt() != 0
            )

            // Returns an array of nulls sized for Parcel to fill.
            override fun newArray(size: Int): Array<Equipment?> = arrayOfNulls(size)
        }
    }
}
