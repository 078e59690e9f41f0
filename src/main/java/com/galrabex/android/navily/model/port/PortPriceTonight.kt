/*
 * Holds an optional nightly price and currency and flattens them into an Android Parcel;
 * writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.galrabex.android.navily.model.port

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortPriceTonight (
        val priceTonight: Double? = null,
        val currency: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flags whether a double follows: 1 followed by the price, or 0 alone. The
        // elvis runs only when priceTonight is null, because let returns Unit, which is never
        // null.
        priceTonight?.let {
            parcel.writeInt(1)
            parcel.writeDouble(priceTonight)
        } ?: parcel.writeInt(0)
        parcel.writeString(currency)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PortPriceTonight> = object : Parcelable.Creator<PortPriceTonight> {
            override fun createFromParcel(parcel: Parcel) = PortPriceTonight(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<PortPriceTonight?> = arrayOfNulls(size)
        }
    }
}
