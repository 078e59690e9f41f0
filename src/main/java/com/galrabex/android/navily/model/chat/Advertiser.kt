/*
 * Makes Advertiser parcelable by hand, writing the name first and then the optional avatar behind
 * a presence flag.
 */
package com.galrabex.android.navily.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.Media

/**
 * The sender of an ad conversation: shown by its name and avatar.
 */
data class Advertiser(
    val name: String?,
    val avatar: Media? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The int flag tells the reader whether Media fields follow: 0 for no avatar, 1 when the
        // avatar's own fields are written right after it.
        if (avatar == null) dest.writeInt(0) else {
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Advertiser> {
            // Reads in write order: the name, then the flag; only a nonzero flag lets Media read
            // its fields, so both sides must stay in step.
            override fun createFromParcel(source: Parcel) = Advertiser(
                source.readString(),
                if (source.readInt() == 0) null else Media.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<Advertiser?> = arrayOfNulls(size)
        }
    }
}
