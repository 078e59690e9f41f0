/*
 * Activity model that Moshi decodes from JSON through the adapter that @JsonClass(generateAdapter
 * = true) has generated. It is passed between Android components as a Parcelable with a
 * hand-written layout. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: id, name, start, end, media, link, address, coordinate. A parcel stores no field
 * names, so any mismatch shifts every later read.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.opening.DateAndTime
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Activity(
    val id: Int,
    val name: String?,
    val start: DateAndTime?,
    val end: DateAndTime?,
    val media: Media?,
    val link: String?,
    val address: String?,
    val coordinate: LocationCoordinate?
) : Parcelable {

    // Nullable parcelables are written as a 0/1 presence flag followed by their content.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every field added or reordered here must be mirrored at the same position in
        // createFromParcel.
        parcel.writeInt(id)
        parcel.writeString(name)
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            start.writeToParcel(parcel, flags)
        }
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            end.writeToParcel(parcel, flags)
        }
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        parcel.writeString(link)
        parcel.writeString(address)
        if (coordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel): Activity {
                // Arguments are read in write order. For each nullable parcelable the presence int
                // is consumed first, and the nested object is read only when that int is nonzero.
                // The coordinate check is inverted (!= 0) but gives the same result for 0/1 flags.
                return Activity(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<DateAndTime>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<DateAndTime>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) LocationCoordinate.CREATOR.createFromParcel(parcel) else null
                )
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Activity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
