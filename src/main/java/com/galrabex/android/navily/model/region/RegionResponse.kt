/*
 * Holds an optional country and its regions, read from JSON through a Moshi-generated adapter and
 * passed as a Parcelable. writeToParcel and CREATOR must mirror each other: a presence int, then
 * the country, the region count and each region in order.
 */
package com.galrabex.android.navily.model.region

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionResponse(
    val country: Country? = null,
    val regions: List<Country.Region>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionResponse> = object : Parcelable.Creator<RegionResponse> {
            override fun createFromParcel(parcel: Parcel): RegionResponse {
                // A flag of 0 means a null country was written, and any other value means a
                // country follows.
                val country: Country? = if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel)
                val regionCount = parcel.readInt()
                // The list is pre-sized, and the loop reads exactly the count that was written
                // before the regions.
                val regions: MutableList<Country.Region> = ArrayList(regionCount)
                repeat(regionCount) {
                    regions.add(Country.Region.CREATOR.createFromParcel(parcel))
                }
                return RegionResponse(country, regions)
            }

            override fun newArray(size: Int): Array<RegionResponse?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入标记位表示 country 是否存在
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        parcel.writeInt(regions.size)
        regions.forEach { region ->
            region.writeToParcel(parcel, flags)
        }
    }

}
