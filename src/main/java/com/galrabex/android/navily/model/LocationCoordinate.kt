/*
 * Holds a latitude and longitude pair that can travel in a Bundle or Intent either as a Parcelable
 * or as a Serializable.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A point in degrees, as the API sends it under "coordinate".
 */
data class LocationCoordinate(
    val latitude: Double,
    val longitude: Double
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationCoordinate> {
            // Reads the two doubles in the order writeToParcel wrote them, latitude first;
            // changing the order on only one side would swap the two axes without any error.
            override fun createFromParcel(source: Parcel) =
                LocationCoordinate(source.readDouble(), source.readDouble())

            override fun newArray(size: Int): Array<LocationCoordinate?> = arrayOfNulls(size)
        }
    }
}
