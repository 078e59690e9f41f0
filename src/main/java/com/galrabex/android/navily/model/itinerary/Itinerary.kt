/*
 * Holds an ordered route of waypoints plus a total distance. It can be turned into JSON through
 * Moshi's annotation, and it is written to and read from an Android Parcel by hand. In the parcel,
 * the waypoint count comes first, then each waypoint in order, then the distance. Each CREATOR
 * reads fields in exactly the order its writeToParcel wrote them. In a Waypoint, each nullable
 * field is preceded by an int flag: 0 for null, 1 for present.
 */
package com.galrabex.android.navily.model.itinerary

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Itinerary(
  val waypoints: List<Waypoint>,
  val totalDistance: Double
) : Parcelable {

  /**
   * Null for an empty list. With one waypoint, start and arrival are the same element.
   */
  val startWaypoint: Waypoint? get() = waypoints.firstOrNull()
  val arrivalWaypoint: Waypoint? get() = waypoints.lastOrNull()
  /**
   * Excludes the first and last waypoints. With 4 waypoints it gives indices 1..2. With 2, 1, or 0
   * waypoints the range is empty (1..0, 1..-1, 1..-2), so the list is empty.
   */
  val betweenWaypoints: List<Waypoint>
    get() = waypoints.slice(1..waypoints.size-2)

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // The count must come first so that createFromParcel knows how many waypoints to read before
    // the distance.
    writeInt(waypoints.size)
    waypoints.forEach { it.writeToParcel(dest, flags) }
    writeDouble(totalDistance)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Itinerary> =
      object : Parcelable.Creator<Itinerary> {
        override fun createFromParcel(source: Parcel): Itinerary = with(source) {
          Itinerary(
            (0 until readInt()).map { Waypoint.CREATOR.createFromParcel(source) },
            readDouble()
          )
        }

        override fun newArray(size: Int): Array<Itinerary?> = arrayOfNulls(size)
      }
  }

  @JsonClass(generateAdapter = true)
  data class Waypoint(
    val dms: String,
    val distance: Double?,
    val direction: Double?,
    val coordinate: LocationCoordinate,
    val item: SearchItem?
  ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(dms)
      if(distance == null) writeInt(0)
      else {
        writeInt(1)
        writeDouble(distance)
      }
      if(direction == null) writeInt(0)
      else {
        writeInt(1)
        writeDouble(direction)
      }
      // No flag is written because coordinate is non-null. The reader calls LocationCoordinate's
      // CREATOR directly.
      coordinate.writeToParcel(dest, flags)
      if(item == null) writeInt(0)
      else {
        writeInt(1)
        item.writeToParcel(dest, flags)
      }
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Waypoint> =
        object : Parcelable.Creator<Waypoint> {
          override fun createFromParcel(source: Parcel): Waypoint = with(source) {
            Waypoint(
              readString()!!,
              if(readInt() == 0) null
              else readDouble(),
              if(readInt() == 0) null
              else readDouble(),
              LocationCoordinate.CREATOR.createFromParcel(source),
              if(readInt() == 0) null
              else SearchItem.CREATOR.createFromParcel(source)
            )
          }

          override fun newArray(size: Int): Array<Waypoint?> = arrayOfNulls(size)
        }
    }
  }
}
