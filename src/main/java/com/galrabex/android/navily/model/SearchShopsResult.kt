/*
 * Holds matching lists of ShopSearch and Shop, with a Moshi adapter generated for JSON and
 * Parcelable written out by hand. writeToParcel writes each list as a count followed by its
 * elements. CREATOR reads them back in the same order, so the two methods must stay in step.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SearchShopsResult(val searchs: List<ShopSearch>, val shops: List<Shop>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many elements to read before the
        // shops list starts.
        parcel.writeInt(searchs.size)
        searchs.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(shops.size)
        shops.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchShopsResult> {
            override fun createFromParcel(parcel: Parcel): SearchShopsResult {
                // List(n) calls the lambda n times in order; a count of 0 gives an empty list.
                val searchs = List(parcel.readInt()) {
                    parcelableCreator<ShopSearch>().createFromParcel(parcel)
                }

                val shops = List(parcel.readInt()) {
                    Shop.CREATOR.createFromParcel(parcel)
                }

                return SearchShopsResult(searchs, shops)
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchShopsResult>(size)
        }
    }
}
