/*
 * Holds one weather entry together with a current-period flag and an hour offset, and can be sent
 * through both Moshi JSON and Android Parcels. The Parcel format has one fixed order: the nested
 * Weather, then the flag as an int, then the offset as a long.
 */
package com.galrabex.android.navily.model.weather

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherData(
    val weather: Weather,
    val isCurrentPeriod: Boolean,
    val diffHours: Long,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        weather = Weather.CREATOR.createFromParcel(parcel),
        isCurrentPeriod = parcel.readInt() != 0,
        diffHours = parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        weather.writeToParcel(parcel, flags)
        parcel.writeInt(if (isCurrentPeriod) 1 else 0)
        parcel.writeLong(diffHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up a static CREATOR field when unparcelling, so JvmField exposes it as a
         * plain static field instead of a companion getter.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeatherData> {
            override fun createFromParcel(parcel: Parcel): WeatherData {
                return WeatherData(parcel)
            }

            override fun newArray(size: Int): Array<WeatherData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
