/*
 * Models a country, its regions and each region's ports and moorings as data classes that Moshi
 * can build from JSON and that Android can pass through a Parcel. Each type's writeToParcel writes
 * its fields in a fixed order, and its Parcel constructor reads them back in exactly that order,
 * handing nested objects to their CREATOR. Nullable nested objects and nullable ints are preceded
 * by an int flag: 1 means the value follows, 0 means null. Lists are preceded by their size.
 * Country and Region nest each other: a Country parcels its regions, and each Region may parcel an
 * optional Country, which in turn parcels its own regions.
 */
package com.galrabex.android.navily.model.region

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonClass

/**
 * In JSON id, code and name must be present, while regions falls back to an empty list when
 * missing.
 */
@JsonClass(generateAdapter = true)
data class Country(
    val id: Int,
    val code: String,
    val name: String,
    val regions: List<Region> = listOf()
): Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them. A null string read back for code or
     * name becomes "", so the non-null properties still hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        mutableListOf<Region>().apply {
            // The size written first sets how many Region records are consumed. A size of 0 yields
            // an empty list and reads nothing further.
            repeat(parcel.readInt()) {
                add(Region.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        // The size goes before the elements because the reader has no other way to know where the
        // list ends in the flat Parcel stream.
        parcel.writeInt(regions.size)
        regions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion to rebuild a Country from a Parcel or to allocate typed
     * arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * media is the only nested object a Region must always have. The coordinate, counts, country
     * and description fields are optional and may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Region(
        val id: Int,
        val name: String,
        val coordinate: LocationCoordinate? = null,
        val countryCode: String? = null,
        val media: Media,
        val counts: Counts? = null,
        val country: Country? = null,
        val description: String? = null,
        val moorings: List<Mooring> = listOf(),
        val ports: List<Port> = listOf()
    ) : Parcelable {
        /**
         * Each nullable nested object costs one flag int. For example, a Region without a
         * coordinate has 0 written in that slot, so the reader returns null and moves straight on
         * to countryCode without reading a LocationCoordinate.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            if (parcel.readInt() != 0) {
                LocationCoordinate.CREATOR.createFromParcel(parcel)
            } else null,
            parcel.readString(),
            Media.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) {
                Counts.CREATOR.createFromParcel(parcel)
            } else null,
            if (parcel.readInt() != 0) {
                // The nested Country constructor reads that country's whole region list, so the
                // stream here can hold further Regions at a deeper level.
                Country.CREATOR.createFromParcel(parcel)
            } else null,
            parcel.readString(),
            mutableListOf<Mooring>().apply {
                repeat(parcel.readInt()) {
                    add(Mooring.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<Port>().apply {
                repeat(parcel.readInt()) {
                    add(Port.CREATOR.createFromParcel(parcel))
                }
            }
        )

        /**
         * Any change to this order, or any added field, must be mirrored in the Parcel constructor
         * above. Otherwise every later read would take bytes meant for another field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            if (coordinate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                coordinate.writeToParcel(parcel, flags)
            }
            // countryCode is written without a flag because writeString accepts null and
            // readString returns it unchanged.
            parcel.writeString(countryCode)
            media.writeToParcel(parcel, flags)
            if (counts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                counts.writeToParcel(parcel, flags)
            }
            // Writing the country also writes all of that country's regions in full.
            if (country == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                country.writeToParcel(parcel, flags)
            }
            parcel.writeString(description)
            parcel.writeInt(moorings.size)
            moorings.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(ports.size)
            ports.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Region> {
            override fun createFromParcel(parcel: Parcel): Region {
                return Region(parcel)
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * rating and counts are required here, so they are parcelled directly with no null flag.
         */
        @JsonClass(generateAdapter = true)
        data class Port(
            val id: Int,
            val name: String,
            val rating: Rating,
            var counts: Counts,
            val medias: List<Media?> = listOf(),
            val coordinate: LocationCoordinate? = null
        ) : Parcelable {
            /**
             * Holds one float score and parcels it as a single float.
             */
            @JsonClass(generateAdapter = true)
            data class Rating(
                var general: Float
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readFloat()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeFloat(general)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Rating> {
                    override fun createFromParcel(parcel: Parcel): Rating {
                        return Rating(parcel)
                    }

                    override fun newArray(size: Int): Array<Rating?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Rating and Counts are read unconditionally, matching writeToParcel, which always
             * writes them.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString() ?: "",
                Rating.CREATOR.createFromParcel(parcel),
                Counts.CREATOR.createFromParcel(parcel),
                mutableListOf<Media?>().apply {
                    // Entries in medias may be null, so each entry carries its own flag. For
                    // example, [m, null] is stored as 2, 1, <m>, 0.
                    repeat(parcel.readInt()) {
                        add(
                            if (parcel.readInt() != 0) {
                                Media.CREATOR.createFromParcel(parcel)
                            } else null
                        )
                    }
                },
                if (parcel.readInt() != 0) {
                    LocationCoordinate.CREATOR.createFromParcel(parcel)
                } else null
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                rating.writeToParcel(parcel, flags)
                counts.writeToParcel(parcel, flags)
                // The list size is written first. Then each element writes a 1 plus its data, or a
                // lone 0 when it is null.
                parcel.writeInt(medias.size)
                medias.forEach { media ->
                    if (media == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        media.writeToParcel(parcel, flags)
                    }
                }
                if (coordinate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    coordinate.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Port> {
                override fun createFromParcel(parcel: Parcel): Port {
                    return Port(parcel)
                }

                override fun newArray(size: Int): Array<Port?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Unlike Port, a Mooring keeps its rating as a bare float, and its name may be null.
         */
        @JsonClass(generateAdapter = true)
        data class Mooring(
            val id: Int,
            val name: String? = null,
            var rating: Float,
            val media: Media? = null,
            val coordinate: LocationCoordinate? = null,
            val counts: Counts
        ) : Parcelable {
            /**
             * name uses readString directly, which can return null, so no flag is read for it.
             * counts comes last with no flag because it is non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readFloat(),
                if (parcel.readInt() != 0) {
                    Media.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    LocationCoordinate.CREATOR.createFromParcel(parcel)
                } else null,
                Counts.CREATOR.createFromParcel(parcel)
            )

            /**
             * The field order is id, name, rating, media flag and data, coordinate flag and data,
             * then counts. The constructor reads them in this same sequence.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeFloat(rating)
                if (media == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    media.writeToParcel(parcel, flags)
                }
                if (coordinate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    coordinate.writeToParcel(parcel, flags)
                }
                counts.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Mooring> {
                override fun createFromParcel(parcel: Parcel): Mooring {
                    return Mooring(parcel)
                }

                override fun newArray(size: Int): Array<Mooring?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Every count is an optional Int, so each one is parcelled as a flag followed, when the flag
     * is 1, by its value. For example, Counts(ports = 3) becomes 1, 3, 0, 0, 0.
     */
    @JsonClass(generateAdapter = true)
    data class Counts(
        val ports: Int? = null,
        val moorings: Int? = null,
        var comments: Int? = null,
        val medias: Int? = null
    ) : Parcelable {
        /**
         * Each pair reads the flag first and reads the value only when the flag is nonzero. The
         * four pairs must stay in the order ports, moorings, comments, medias.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (ports == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ports)
            }
            if (moorings == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(moorings)
            }
            // comments is a var, so Kotlin cannot smart-cast it after the null check. The value is
            // therefore taken with !! when it is written.
            if (comments == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(comments!!)
            }
            if (medias == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(medias)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * This companion serves as the Parcelable factory that the Country, Region, Port and
         * Mooring readers call to rebuild their nested counts.
         */
        companion object CREATOR : Parcelable.Creator<Counts> {
            override fun createFromParcel(parcel: Parcel): Counts {
                return Counts(parcel)
            }

            override fun newArray(size: Int): Array<Counts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
