/*
 * Describes a boat record that Moshi-generated adapters read from JSON, and that can be passed
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order. CREATOR.createFromParcel reads them back in that same order, so the two must always be
 * edited together. The nested Brand and Permissions types write their own fields straight into the
 * same parcel, with no length prefix. Status and Kind use lowercase @Json names in JSON, but are
 * stored by constant name in a parcel and rebuilt with valueOf.
 */
package com.galrabex.android.navily.model.boat

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and isMultihull are non-null, so they are the only fields written without a presence
 * flag.
 */
@JsonClass(generateAdapter = true)
data class Boat(
    val id: Int,
    val status: Status?,
    val name: String?,
    val year: Int?,
    val brand: Brand?,
    val model: String?,
    val type: Kind?,
    val countryCode: String?,
    val portName: String?,
    val registration: String?,
    val mmsi: String?,
    val length: Float?,
    val width: Float?,
    val draft: Float?,
    val airDraft: Float?,
    val weight: Float?,
    val isMultihull: Boolean,
    val hasWaterTank: Boolean?,
    val francisation: Media?,
    val insurance: Media?,
    val permissions: Permissions?
) : Parcelable {

    /**
     * Zero tells Android the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        if (this.status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name (for example "OWN", not the JSON "own"), so
            // renaming a constant makes valueOf throw IllegalArgumentException on read.
            parcel.writeString(this.status.name)
        }
        // Parcel.writeString accepts null itself, so nullable strings need no presence flag.
        parcel.writeString(this.name)
        if (this.year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.year)
        }
        if (this.brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Brand's fields are written inline at this position, and the reader must call
            // Brand.CREATOR at exactly the same point.
            this.brand.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.model)
        if (this.type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.type.name)
        }
        parcel.writeString(this.countryCode)
        parcel.writeString(this.portName)
        parcel.writeString(this.registration)
        parcel.writeString(this.mmsi)
        if (this.length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.length)
        }
        if (this.width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.width)
        }
        if (this.draft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.draft)
        }
        if (this.airDraft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.airDraft)
        }
        if (this.weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.weight)
        }
        // A non-null Boolean takes a single int: 1 for true, 0 for false.
        parcel.writeInt(if (this.isMultihull) 1 else 0)
        if (this.hasWaterTank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false
            // writes 1 then 0.
            parcel.writeInt(if (this.hasWaterTank) 1 else 0)
        }
        if (this.francisation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.francisation.writeToParcel(parcel, flags)
        }
        if (this.insurance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.insurance.writeToParcel(parcel, flags)
        }
        if (this.permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.permissions.writeToParcel(parcel, flags)
        }
    }

    enum class Status {
        /**
         * Moshi maps the JSON value "own" to OWN and "rent" to RENT; any other string fails the
         * parse.
         */
        @Json(name = "own") OWN,
        @Json(name = "rent") RENT;

        companion object
    }

    @JsonClass(generateAdapter = true)
    data class Brand(
        val id: Int,
        val name: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.id)
            parcel.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {

                override fun createFromParcel(source: Parcel): Brand = Brand(
                    source.readInt(),
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
            }
        }
    }

    enum class Kind {
        @Json(name = "sailboat") SAILBOAT,
        @Json(name = "motorboat") MOTORBOAT,
        @Json(name = "rib") RIB;

        companion object
    }

    @JsonClass(generateAdapter = true)
    data class Permissions(
        val remove: Permission,
        val update: Permission
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each Permission is stored by constant name, and the creator rebuilds it with
            // valueOf, so both sides must agree on the enum's constants.
            parcel.writeString(this.remove.name)
            parcel.writeString(this.update.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Permissions> =
                object : Parcelable.Creator<Permissions> {

                    override fun createFromParcel(source: Parcel): Permissions = Permissions(
                        Permission.valueOf(source.readString()!!),
                        Permission.valueOf(source.readString()!!)
                    )

                    override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Boat> = object : Parcelable.Creator<Boat> {

            // Kotlin evaluates constructor arguments left to right, so each readInt() == 0 check
            // consumes a presence flag immediately before its value. For example, year = null
            // reads just 0, while year = 2010 reads 1 then 2010.
            override fun createFromParcel(source: Parcel): Boat = Boat(
                source.readInt(),
                if (source.readInt() == 0) null else Status.valueOf(source.readString()!!),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else Brand.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else Kind.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else Media.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Media.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Permissions.CREATOR.createFromParcel(source)
            )

            // Android calls this when it needs a typed array of Boats, so the entries start as
            // null.
            override fun newArray(size: Int): Array<Boat?> = arrayOfNulls(size)
        }
    }
}
