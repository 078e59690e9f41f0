/*
 * Holds a dated opening schedule: a start and end instant and a list of per-weekday entries, each
 * with a status and optional hours. Moshi-generated adapters read it from JSON, and it is passed
 * between Android components as a Parcelable. Each level writes its fields to a Parcel in a fixed
 * order, and its CREATOR reads them back in that same order. The schedule hands each day to
 * DayHours, which hands each hours entry to OpeningHours, so a change in field order on one side
 * must be made on the other too.
 */
package com.galrabex.android.navily.model.opening

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class WeekSchedule(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val week: List<DayHours>
) : Parcelable {

  /**
   * Both bounds are exclusive, so a date equal to start or end returns false.
   */
  fun isInPeriod(date: OffsetDateTime): Boolean = date.isAfter(start) && date.isBefore(end)

  @JsonClass(generateAdapter = true)
  data class DayHours(
      val weekday: Day,
      val status: OpeningStatus,
      val hours: List<OpeningHours>?
  ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
        writeString(weekday.name)
        writeString(status.name)
        // A 1/0 flag comes before the list so the reader can tell null from empty: two entries
        // write 1, then 2, then both entries, while null writes only 0.
        hours?.apply {
          writeInt(1)
          writeInt(size)
          forEach { it.writeToParcel(out, flags) }
        } ?: writeInt(0)
      }
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<DayHours> {
        override fun createFromParcel(parcel: Parcel): DayHours {
          return parcel.run {
            val day = Day.valueOf(readString())
            val status = OpeningStatus.valueOf(readString())
            // The presence flag is read first and then the count, in the order writeToParcel wrote
            // them.
            val hours = if (readInt() == 0) null
            else MutableList(readInt()) { parcelableCreator<OpeningHours>().createFromParcel(parcel) }
            DayHours(day, status, hours)
          }
        }

        override fun newArray(size: Int): Array<DayHours?> = arrayOfNulls(size)

      }
    }
  }


  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeSerializable(start)
      writeSerializable(end)
      // The size is written before the days so createFromParcel knows how many DayHours to read
      // back.
      writeInt(week.size)
      week.forEach { it.writeToParcel(out, flags) }
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<WeekSchedule> {
      override fun createFromParcel(parcel: Parcel): WeekSchedule {
        return parcel.run {
          WeekSchedule(readSerializable() as OffsetDateTime,
              readSerializable() as OffsetDateTime,
              MutableList(readInt()) { DayHours.CREATOR.createFromParcel(parcel) })
        }
      }

      override fun newArray(size: Int): Array<WeekSchedule?> = arrayOfNulls(size)

    }
  }
}
