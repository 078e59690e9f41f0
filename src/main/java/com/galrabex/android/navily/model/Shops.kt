/*
 * Holds two nullable lists, premium shops and shop categories. It is read from JSON by Moshi and
 * passed through Android Parcels. The parcel layout is written by hand: for each list, a presence
 * flag, then a size, then each element written by its own writeToParcel. createFromParcel must
 * read these in exactly the same order.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class Shops(
    val premium: List<Shop>?,
    val categories: List<Shop.Category>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout per list is 0 for null, or else 1, the size, and the elements. For example, a null
     * premium and two categories give 0, 1, 2, category, category. An empty list writes 1 then 0,
     * so it comes back empty, not null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (premium == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(premium.size)
            premium.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shops> = object : Parcelable.Creator<Shops> {
            // The reads mirror writeToParcel step for step, and premium must be read before
            // categories. If the two orders drift apart, the following fields are read from the
            // wrong offsets.
            override fun createFromParcel(source: Parcel): Shops {
                val premium: ArrayList<Shop>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<Shop>(size).apply {
                        repeat(size) {
                            add(Shop.CREATOR.createFromParcel(source))
                        }
                    }
                }
                val categories: ArrayList<Shop.Category>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<Shop.Category>(size).apply {
                        repeat(size) {
                            add(Shop.Category.CREATOR.createFromParcel(source))
                        }
                    }
                }
                return Shops(premium, categories)
            }

            override fun newArray(size: Int): Array<Shops?> {
                return arrayOfNulls(size)
            }
        }
    }
}
