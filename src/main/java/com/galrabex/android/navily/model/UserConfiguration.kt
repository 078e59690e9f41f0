/*
 * Holds a user's language, unit choices and an optional advertising flag, serialized to JSON
 * through Moshi and to Android parcels by hand. The parcel layout is positional: writeToParcel and
 * CREATOR must write and read the same values in the same order. Units is written inline rather
 * than as a nested parcelable, so adding a property means changing both sides together.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserConfiguration(
  val language: String,
  val units: Units,
  val advertisable: Boolean?
) : Parcelable {

  @JsonClass(generateAdapter = true)
  public data class Units(
    val distance: DistanceType,
    val measure: MeasureType,
    val temperature: TemperatureType
  ) : Parcelable {

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Stores enum constant names rather than JSON names, so a parcel holds "NAUTICAL_MILES", not
     * "nautical_miles".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(distance.name)
      parcel.writeString(measure.name)
      parcel.writeString(temperature.name)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Units> = object : Parcelable.Creator<Units> {
        // valueOf throws IllegalArgumentException if a stored name matches no constant, and the !!
        // throws if a null string is read.
        override fun createFromParcel(parcel: Parcel): Units = Units(
          DistanceType.valueOf(parcel.readString()!!),
          MeasureType.valueOf(parcel.readString()!!),
          TemperatureType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Units?> = arrayOfNulls(size)
      }
    }
  }

  public enum class TemperatureType {
    @Json(name = "celsius") CELSIUS,
    @Json(name = "fahrenheit") FAHRENHEIT;
  }

  public enum class MeasureType {
    @Json(name = "metric") METRIC,
    @Json(name = "imperial") IMPERIAL;
  }

  public enum class DistanceType {
    /**
     * METRIC appears in both DistanceType and MeasureType with the same JSON name, and each enum
     * decodes it on its own.
     */
    @Json(name = "metric") METRIC,
    @Json(name = "imperial") IMPERIAL,
    @Json(name = "nautical_miles") NAUTICAL_MILES;
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(language)
    // Written inline with no length or marker, which is why createFromParcel reads it back by
    // calling Units.CREATOR directly at the same position.
    units.writeToParcel(parcel, flags)
    // A presence flag, followed by the value only when present.
    if (advertisable == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (advertisable) 1 else 0)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UserConfiguration> =
      object : Parcelable.Creator<UserConfiguration> {
        // Reads language, then units, then the flag pair. A first int of 0 gives null, 1 then 0
        // gives false, and 1 then 1 gives true.
        override fun createFromParcel(parcel: Parcel): UserConfiguration = UserConfiguration(
          parcel.readString()!!,
          Units.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun newArray(size: Int): Array<UserConfiguration?> = arrayOfNulls(size)
      }
  }
}
