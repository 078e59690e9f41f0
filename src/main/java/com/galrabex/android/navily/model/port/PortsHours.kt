/*
 * Holds a port's harbour-office week schedules and an optional list of sluice schedules. It is
 * readable by Moshi and can be passed between Android components through a hand-written
 * Parcelable. The parcel layout is the office count, then each WeekSchedule, then a presence flag,
 * and when the flag is 1 the sluice count and each SluiceSchedule.
 */
package com.galrabex.android.navily.model.port

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PortsHours(
        val harbourOfficeSchedule: List<WeekSchedule>,
        val sluiceSchedule: List<SluiceSchedule>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order written here must match the read order in CREATOR exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(harbourOfficeSchedule.size)
        harbourOfficeSchedule.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The flag keeps null apart from an empty list: null writes only 0, while an empty list
        // writes 1 and then 0.
        if (sluiceSchedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sluiceSchedule.size)
            sluiceSchedule.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortsHours> = object : Parcelable.Creator<PortsHours> {
            override fun createFromParcel(parcel: Parcel): PortsHours {
                val officeScheduleSize = parcel.readInt()
                // The list is sized ahead of time from the count that was read.
                val harbourOfficeSchedule = ArrayList<WeekSchedule>(officeScheduleSize)
                for(i in 0 until officeScheduleSize) {
                    val office = WeekSchedule.CREATOR.createFromParcel(parcel)
                    harbourOfficeSchedule.add(office)
                }
                // Only 0 restores null; any other flag value reads a count and the items that
                // follow.
                val hasSluiceSchedule = parcel.readInt()
                val sluiceSchedule: List<SluiceSchedule>? = if (hasSluiceSchedule == 0) null else {
                    val size = parcel.readInt()
                    val sluiceList = ArrayList<SluiceSchedule>(size)
                    for(i in 0 until size) {
                        // Each item must consume exactly what its writeToParcel wrote, or every
                        // later read will be misaligned.
                        val schedule = parcelableCreator<SluiceSchedule>().createFromParcel(parcel)
                        sluiceList.add(schedule)
                    }
                    sluiceList
                }
                return PortsHours(harbourOfficeSchedule, sluiceSchedule)
            }

            override fun newArray(size: Int): Array<PortsHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
