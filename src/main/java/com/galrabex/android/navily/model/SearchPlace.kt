/*
 * Carries one place search hit, an address and a coordinate, decoded from JSON by Moshi and passed
 * between Android components as a Parcel.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPlace(
        val address: String,
        val coordinate: LocationCoordinate
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        coordinate.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<SearchPlace> {
        override fun createFromParcel(parcel: Parcel): SearchPlace {
            // Reads in the order written: the address string, then the coordinate's fields inline
            // from the same parcel.
            return SearchPlace(
                    parcel.readString()!!,
                    LocationCoordinate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchPlace?> {
            return arrayOfNulls(size)
        }
    }
}
