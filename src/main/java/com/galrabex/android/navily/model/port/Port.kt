/*
 * Holds a port's details, decoded from JSON by Moshi-generated adapters and passed between Android
 * components as a hand-written Parcelable. The like, unlike, report and comment callbacks change
 * the port in place: they change the shared Counts object and swap in a new Permissions copy. The
 * other members derive values on each read, such as the port's local time, the matching weather
 * entry, its activities and its search entry. Parceling depends on writeToParcel and
 * createFromParcel handling every field in the same order. Most nullable non-string values get a
 * 0/1 presence int first, and each list gets its size first. The nested types follow the same
 * scheme.
 */
package com.galrabex.android.navily.model.port

import android.os.Parcel
import android.os.Parcelable

import com.galrabex.android.navily.model.Activity
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Shops
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.opening.PortClosed
import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.tools.Commentable
import com.galrabex.android.navily.model.tools.Likable
import com.galrabex.android.navily.model.tools.Reportable
import com.galrabex.android.navily.model.weather.Weather
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

import kotlin.math.max
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel passes its arguments to this constructor by position, so moving, adding or
 * removing a parameter needs matching changes in writeToParcel and createFromParcel. The `counts`
 * property is a val, but its fields are vars, so a shallow copy() of a Port shares one Counts
 * object with the original and sees its like and comment changes.
 */
@JsonClass(generateAdapter = true)
data class Port(
    override val id: Int,
    override val name: String,
    override val coordinate: LocationCoordinate,
    override val medias: List<Media>,
    override val type: Spot.Type?,
    var weather: List<Weather>? = null,
    val counts: Counts,
    var permissions: Permissions,
    val plan: Plan = Plan.BASIC,
    val hasCouplePlacement: Boolean = false,
    override val listIds: List<Int>? = null,
    val crowdsourcedMedias: List<Media>? = null,
    val comments: List<Comment>? = null,
    val regionalRanking: RegionalRanking?,
    val equipments: List<Equipment>? = null,
    val events: List<Activity>? = null,
    val visits: List<Activity>? = null,
    val shops: List<Shop>? = null,
    val nearbyShops: Shops? = null,
    val demand: DemandInformation? = null,
    val hours: HoursInformation? = null,
    override var alert: SimplifiedAlert? = null,
    val gasStation: GasStation? = null,
    override var distance: Float? = null,
    val rating: Rating? = null,
    val dm: String? = null,

    val countryCode: String? = null,
    val language: String? = null,
    val city: String? = null,
    val presentation: String? = null,
    val description: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val vhf: Int? = null,
    val maxDraft: Float? = null,
    val maxLength: Float? = null,
    val placeNumber: Int? = null,
    val timezone: String? = null,
    val touristTax: Float? = null,
    val acceptMultihull: Boolean? = null,
    val currency: String? = null,
    val price: Double? = null,
    val mooringTypes: List<MooringType>? = null,
    val documents: List<Documents>? = null,
    val website: String? = null,
    val regionName: String? = null

) : Likable, Commentable, Reportable, Spot, Parcelable {
    // Gives null when the port has no rating, rather than a default score.
    override val mainRating: Float? get() = rating?.general

    // Reads straight from the mutable counts, so it already includes any increment made by
    // didComment.
    override val commentsCount: Int get() = counts.comments

    // Reads the clock on every call, in the port's own zone when `timezone` is set and in the
    // device's zone otherwise. ZoneId.of throws for a zone id it cannot parse, and this method
    // does not catch that.
    fun getTime(): OffsetDateTime {
        val zoneId: ZoneId = timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        return OffsetDateTime.now(zoneId)
    }

    // Photos are shown when the user may add one or when at least one media exists. For example,
    // addPhoto NOT_ALLOWED with two medias gives true, and ALLOWED with no medias also gives true.
    fun canSeePhotos(): Boolean {
        return permissions.addPhoto == Permission.ALLOWED || medias.isNotEmpty()
    }

    // Cuts the port's current time down to midnight while keeping its offset. It is computed again
    // on each read, so its value changes when the day changes.
    val timeDay: OffsetDateTime get() = getTime().truncatedTo(ChronoUnit.DAYS)

    // Gives null when there is no weather list and -1 when no entry matches, because indexOfFirst
    // returns -1. OffsetDateTime equality compares the offset as well as the local date-time, so
    // an entry matches only when its getTimeDay() uses the same offset as timeDay.
    val weatherTimeIndex: Int?
        get() {
            // Calls getTime() through timeDay for each entry checked, so a list scanned across
            // midnight can compare entries against different days.
            return weather?.indexOfFirst { timeDay == it.getTimeDay() }
        }

    // Only whether a price exists. A price of 0.0 still counts as having one.
    val hasPrice get() = price != null

    // True only when listIds is non-null and has at least one id. A null list and an empty list
    // both give false.
    val isFavorite get() = listIds?.isNotEmpty() == true

    // Builds a new read-only list on each access, with events first and then visits. A null list
    // adds nothing, so two null lists give an empty list.
    val activities get() = mutableListOf<Activity>().apply {
        events?.let { addAll(it) }
        visits?.let { addAll(it) }
    }.toList()

    // A missing rating becomes 0F and a missing nearbyShops gives hasShop = null, not
    // false.
    fun mapToSearchItem() = SearchItem(
        id = id,
        kind = SearchItem.Kind.PORT,
        name = name,
        coordinate = coordinate,

        rating = rating?.general ?: 0F,
        media = medias.firstOrNull(),

        counts = SearchItem.Counts(likes = counts.likes, comments = counts.comments),

        maxDraft = maxDraft,

        multihullFriendly = acceptMultihull,

        hasShop = nearbyShops?.premium?.isNotEmpty(),
        plan = plan,

        price = price,
        currency = currency,

        mooringTypes = mooringTypes,

        regionName = regionName,

        type = type?.toSearchItemType()
    )

    // Gives the first equipment whose key matches. It gives null when equipments is null or
    // nothing matches.
    fun getEquipment(equipmentKey: String) =
        equipments?.firstOrNull { equipment -> equipment.key == equipmentKey }

    // Null when equipments is null. Otherwise it keeps only the six listed keys, in the order of
    // the equipments list rather than the order of `keys`, and it keeps duplicates.
    val mainEquipments: List<Equipment>?
        get() {
            // The list is built again on every read of mainEquipments.
            val keys =
                listOf("electricity", "water", "shower", "wc", "fuel", "wifi")
            return equipments?.filter { equipment -> keys.contains(equipment.key) }
        }

    // Only DISCOVERY and MASTER ports are bookable. STARTER counts as a partner in isNavilyPartner
    // but is not bookable.
    val isBookable get() = plan == Plan.DISCOVERY || plan == Plan.MASTER

    // True for MASTER, STARTER and DISCOVERY, which are every plan except BASIC.
    val isNavilyPartner get() = plan != Plan.BASIC

    // The server marks a liked port by allowing the user to undo the like, so UNDO_ALLOWED is read
    // as "already liked".
    override val isLiked get() = permissions.like == Permission.UNDO_ALLOWED

    // Adds one to likes on the shared Counts and flips the like permission so that isLiked turns
    // true. Nothing guards against repeats: two calls add two likes.
    override fun didLike() {
        counts.likes++
        permissions = permissions.copy(like = Permission.UNDO_ALLOWED)
    }

    // Takes one from likes but never goes below zero. Likes at 0 gives max(0, -1) = 0, and likes
    // at 5 gives 4. Setting like back to ALLOWED makes isLiked false.
    override fun didUnlike() {
        counts.likes = max(0, counts.likes - 1)
        permissions = permissions.copy(like = Permission.ALLOWED)
    }

    // Only the permission changes. No count of reports is kept here.
    override fun didReport() {
        permissions = permissions.copy(report = Permission.NOT_ALLOWED)
    }

    // Increments comments but not commentsWithMessage. Because the comment permission is set to
    // NOT_ALLOWED, callers that check the permission will not offer a second comment.
    override fun didComment() {
        counts.comments++
        permissions = permissions.copy(comment = Permission.NOT_ALLOWED)
    }

    // Eight permission flags, each written to the parcel as its enum constant name.
    @JsonClass(generateAdapter = true)
    data class Permissions(
        val demand: Permission,
        val addPhoto: Permission,
        val info: Permission,
        val list: Permission,
        val like: Permission,
        val report: Permission,
        val comment: Permission,
        val book: Permission
    ) : Parcelable {
        /**
         * Reads the eight names in the order writeToParcel writes them. A null string throws
         * through `!!`, and a name that no Permission constant has makes enumValueOf throw
         * IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
            enumValueOf<Permission>(parcel.readString()!!),
            enumValueOf<Permission>(parcel.readString()!!),
            enumValueOf<Permission>(parcel.readString()!!),
            enumValueOf<Permission>(parcel.readString()!!),
            enumValueOf<Permission>(parcel.readString()!!),
            enumValueOf<Permission>(parcel.readString()!!),
            enumValueOf<Permission>(parcel.readString()!!),
            enumValueOf<Permission>(parcel.readString()!!)
        )

        /**
         * This order must match the constructor above it one for one, or every later permission
         * will be read into the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(demand.name)
            parcel.writeString(addPhoto.name)
            parcel.writeString(info.name)
            parcel.writeString(list.name)
            parcel.writeString(like.name)
            parcel.writeString(report.name)
            parcel.writeString(comment.name)
            parcel.writeString(book.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Port's createFromParcel calls this creator directly, which keeps the permissions block
         * inline inside the port's parcel data.
         */
        companion object CREATOR : Parcelable.Creator<Permissions> {
            override fun createFromParcel(parcel: Parcel): Permissions = Permissions(parcel)

            override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
        }
    }

    // The fields are vars because Port.didLike, didUnlike and didComment change them in place
    // instead of replacing the object.
    @JsonClass(generateAdapter = true)
    data class Counts(
        var likes: Int,
        var comments: Int,
        var commentsWithMessage: Int
    ) : Parcelable {
        /**
         * Three ints in the order likes, comments and commentsWithMessage. None of them has a
         * presence flag because none is nullable.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Writes in the same order the parcel constructor reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(likes)
            parcel.writeInt(comments)
            parcel.writeInt(commentsWithMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Counts> {
            override fun createFromParcel(parcel: Parcel): Counts = Counts(parcel)

            override fun newArray(size: Int): Array<Counts?> = arrayOfNulls(size)
        }
    }

    // Booking limits and the next demand. Response is non-null, so it is written with no flag, and
    // `next` is nullable, so it gets a 0/1 flag.
    @JsonClass(generateAdapter = true)
    data class DemandInformation(
        val maximumDays: Int,
        val maximumAnticipation: Int,
        val maximumHour: Int,
        val isDisabledTonight: Boolean,
        val response: Response,
        val next: Demand?
    ) : Parcelable {
        /**
         * The Boolean is stored as an int, and any non-zero value reads as true. The int before
         * `next` decides whether a Demand follows at all.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            Response.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcelableCreator<Demand>().createFromParcel(parcel) else null
        )

        /**
         * isDisabledTonight becomes 1 or 0. Response is always written because it cannot be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(maximumDays)
            parcel.writeInt(maximumAnticipation)
            parcel.writeInt(maximumHour)
            parcel.writeInt(if (isDisabledTonight) 1 else 0)
            response.writeToParcel(parcel, flags)
            // A null `next` writes only the 0 flag. Otherwise a 1 is followed by the Demand's own
            // parcel data, which the reader hands to Demand's parcelize creator.
            if (next == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                next.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Both values are optional. Each one is written as a presence int followed by the value
         * when it is present.
         */
        @JsonClass(generateAdapter = true)
        data class Response(
            val averageTime: Int?,
            val percent: Float?
        ) : Parcelable {
            /**
             * Each flag is read before its value. For example, the data 0, 1, 0.5f gives
             * averageTime = null and percent = 0.5.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                }
            )

            /**
             * A null field writes only 0. A present field writes 1 and then the value, so
             * averageTime = 12 with percent = null writes 1, 12, 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                averageTime.let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
                percent.let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(it)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Response> {
                override fun createFromParcel(parcel: Parcel): Response {
                    return Response(parcel)
                }

                override fun newArray(size: Int): Array<Response?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DemandInformation> {
            override fun createFromParcel(parcel: Parcel): DemandInformation {
                return DemandInformation(parcel)
            }

            override fun newArray(size: Int): Array<DemandInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The port's opening information: a list of offline office schedules, the current office
    // schedule, the sluice schedule and the closure. All four are optional and flagged in the
    // parcel.
    @JsonClass(generateAdapter = true)
    data class HoursInformation(
        val offlineHarbourOffice: List<WeekSchedule>?,
        val harbourOffice: WeekSchedule?,
        val sluiceSchedule: SluiceSchedule?,
        val portClosed: PortClosed?
    ) : Parcelable {
        /**
         * Gives null for a null or empty list. Otherwise it gives the first schedule whose period
         * contains now, or the first schedule when none does. For three schedules where none is in
         * period, indexOfFirst gives -1, which coerceAtLeast(0) turns into index 0.
         */
        fun getCurrentPeriodOfflineWeekSchedule(): WeekSchedule? {
            // The local copy lets the null check, the empty check and the indexing all use one
            // reference.
            val harbourOffice = offlineHarbourOffice

            return if (harbourOffice == null || harbourOffice.isEmpty()) {
                null
            } else {
                // This uses the device's default offset, not the port's timezone as Port.getTime
                // does.
                val now = OffsetDateTime.now()
                // Falls back to the first schedule when none covers the current date
                val next = harbourOffice.indexOfFirst { it.isInPeriod(now) }.coerceAtLeast(0)

                // The index is never negative and the list is non-empty here, so the lookup stays
                // in range.
                harbourOffice[next]
            }
        }

        /**
         * The four fields are read in declaration order, and each is behind a 0/1 flag. The list
         * flag is followed by a size and then that many WeekSchedule entries.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    // The size read here must be the one writeToParcel wrote just after the list
                    // flag, and it decides how many schedules are read.
                    val size = parcel.readInt()
                    // The ArrayList is sized up front only for capacity. Its contents come from
                    // the loop below.
                    ArrayList<WeekSchedule>(size).apply {
                        for (i in 0 until size) {
                            add(parcelableCreator<WeekSchedule>().createFromParcel(parcel))
                        }
                    }
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcelableCreator<WeekSchedule>().createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcelableCreator<SluiceSchedule>().createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcelableCreator<PortClosed>().createFromParcel(parcel)
                }
            }
        )

        /**
         * Mirrors the parcel constructor: a flag for each field, and for the list a size followed
         * by each schedule's own parcel data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            offlineHarbourOffice.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The size goes before the items so that the reader knows how many
                    // WeekSchedule entries to read.
                    parcel.writeInt(it.size)
                    for (i in it) {
                        i.writeToParcel(parcel, flags)
                    }
                }
            }
            harbourOffice.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            sluiceSchedule.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            portClosed.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HoursInformation> {
            override fun createFromParcel(parcel: Parcel): HoursInformation {
                return HoursInformation(parcel)
            }

            override fun newArray(size: Int): Array<HoursInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A general score plus five detail scores. Neither is nullable, so neither is flagged. The
    // Rating itself is flagged inside Port.
    @JsonClass(generateAdapter = true)
    data class Rating(
        val general: Float,
        val details: Details
    ) : Parcelable {
        /**
         * Reads the general float first, then hands the parcel to Details, which reads its five
         * floats next.
         */
        constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            Details.createFromParcel(parcel)
        )

        /**
         * general goes first so that the parcel constructor reads it before the details.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(general)
            details.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Five sub-scores, parceled as bare floats in declaration order.
         */
        @JsonClass(generateAdapter = true)
        data class Details(
            val welcoming: Float,
            val cleanliness: Float,
            val services: Float,
            val shops: Float,
            val tourism: Float
        ) : Parcelable {
            /**
             * The order of the reads is welcoming, cleanliness, services, shops and tourism. A
             * change here must be matched in writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )

            /**
             * Writes in the same order the parcel constructor reads.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeFloat(welcoming)
                parcel.writeFloat(cleanliness)
                parcel.writeFloat(services)
                parcel.writeFloat(shops)
                parcel.writeFloat(tourism)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Details> {
                override fun createFromParcel(parcel: Parcel): Details {
                    return Details(parcel)
                }

                override fun newArray(size: Int): Array<Details?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Rating> {
            override fun createFromParcel(parcel: Parcel): Rating {
                return Rating(parcel)
            }

            override fun newArray(size: Int): Array<Rating?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Both fields are nullable vars, and each goes into the parcel behind its own 0/1 flag.
    @JsonClass(generateAdapter = true)
    data class RegionalRanking(
        var ranking: Int?,
        var region: Region?
    ) : Parcelable {
        /**
         * A 0 flag gives null without reading a value. Otherwise the ranking int, or a Region's
         * parcel data, follows.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    Region.createFromParcel(parcel)
                }
            }
        )

        /**
         * A ranking of 3 with no region writes 1, 3, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ranking.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            region.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RegionalRanking> {
            override fun createFromParcel(parcel: Parcel): RegionalRanking {
                return RegionalRanking(parcel)
            }

            override fun newArray(size: Int): Array<RegionalRanking?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Only `id` carries a presence flag. Parcel.writeString and readString handle null themselves,
    // so name and slug are written bare.
    @JsonClass(generateAdapter = true)
    data class Region(
        var id: Int?,
        var name: String?,
        var slug: String?
    ) : Parcelable {
        /**
         * The id flag is read first. A 1 flag is followed by the id, and then come the two
         * strings, each of which may read back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The write order (id flag, id, name, slug) has to match the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }

            parcel.writeString(name)
            parcel.writeString(slug)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Region> {
            override fun createFromParcel(parcel: Parcel): Region {
                return Region(parcel)
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The @Json names are the strings used in JSON. The parcel stores the Kotlin constant name
    // instead, so BUOY is parceled as "BUOY" but read from JSON as "mooring_buoy".
    enum class MooringType {
        @Json(name = "anchor") ANCHOR,
        @Json(name = "alongside") ALONGSIDE,
        @Json(name = "mooring_buoy") BUOY,
        @Json(name = "catway") CATWAY,
        @Json(name = "cradle") CRADLE,
        @Json(name = "mooring_line") LINE,
        @Json(name = "pile_mooring") PILE,
        @Json(name = "quay_dock") QUAY_DOCK,
        @Json(name = "rack") RACK,
        @Json(name = "rafted_up") RAFTED_UP,
        @Json(name = "stranding") STRANDING
    }

    // JSON maps through the @Json names. The parcel uses the constant name, for example "MASTER",
    // and not `value`. When the JSON has no plan, the constructor default BASIC applies.
    enum class Plan(val value: String) {
        @Json(name = "master") MASTER("master"),
        @Json(name = "starter") STARTER("starter"),
        @Json(name = "discovery") DISCOVERY("discovery"),
        @Json(name = "basic") BASIC("basic")
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes every constructor field in declaration order. createFromParcel reads them back in the
    // same order, so a change in either one must be matched in the other.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id, name and coordinate are non-null, so they are written first without flags.
        parcel.writeInt(id)
        parcel.writeString(name)
        coordinate.writeToParcel(parcel, flags)
        // medias is non-null, so only its size goes before the items, with no presence flag.
        parcel.writeInt(medias.size)
        for (m in medias) {
            m.writeToParcel(parcel, flags)
        }
        // type is stored as its enum name behind a flag, and the reader turns it back with
        // Spot.Type.valueOf.
        type.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        // Each nullable list is written as a flag, then its size, then its items. A null list
        // writes a single 0, and an empty list writes 1, 0.
        weather.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (w in it) {
                    w.writeToParcel(parcel, flags)
                }
            }
        }
        // counts and permissions are non-null and have no flag. Each writes its own fields here,
        // inline.
        counts.writeToParcel(parcel, flags)
        permissions.writeToParcel(parcel, flags)
        // The plan goes in as its enum name. The Boolean that follows is stored as 1 or 0.
        parcel.writeString(plan.name)
        parcel.writeInt(if (hasCouplePlacement) 1 else 0)
        // listIds entries are plain ints, so [4, 9] writes 1, 2, 4, 9.
        listIds.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (i in it) {
                    parcel.writeInt(i)
                }
            }
        }
        crowdsourcedMedias.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (m in it) {
                    m.writeToParcel(parcel, flags)
                }
            }
        }
        comments.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (c in it) {
                    c.writeToParcel(parcel, flags)
                }
            }
        }
        // regionalRanking is flagged because its type allows null, even though its parameter has
        // no default.
        regionalRanking.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        equipments.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (e in it) {
                    e.writeToParcel(parcel, flags)
                }
            }
        }
        events.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (e in it) {
                    e.writeToParcel(parcel, flags)
                }
            }
        }
        visits.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (v in it) {
                    v.writeToParcel(parcel, flags)
                }
            }
        }
        shops.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (s in it) {
                    s.writeToParcel(parcel, flags)
                }
            }
        }
        // nearbyShops, demand, hours, alert and gasStation each write a flag followed by the
        // object's own parcel data.
        nearbyShops.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        demand.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        hours.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        alert.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        gasStation.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // distance is a nullable float: a 1 flag and then the float, or a single 0.
        distance.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        rating.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // These nullable strings are written with no flag because Parcel.writeString accepts null.
        // The matching reads are plain readString calls.
        parcel.writeString(dm)
        parcel.writeString(countryCode)
        parcel.writeString(language)
        parcel.writeString(city)
        parcel.writeString(presentation)
        parcel.writeString(description)
        parcel.writeString(phone)
        parcel.writeString(email)
        // vhf, maxDraft, maxLength and placeNumber each write a flag followed by their int or
        // float.
        vhf.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        maxDraft.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        maxLength.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        placeNumber.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // timezone is written between placeNumber and touristTax because that is where it sits in
        // the constructor's order.
        parcel.writeString(timezone)
        touristTax.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        // A nullable Boolean takes two ints: false writes 1, 0, true writes 1, 1, and null writes
        // only 0.
        acceptMultihull.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // currency is a bare nullable string. price, which follows, is a flagged double.
        parcel.writeString(currency)
        price.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // Mooring types are stored by constant name, and the reader rebuilds them with
        // MooringType.valueOf.
        mooringTypes.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (m in it) {
                    parcel.writeString(m.name)
                }
            }
        }
        documents.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (d in it) {
                    d.writeToParcel(parcel, flags)
                }
            }
        }
        // website and regionName close the record. Anything added after them must also be read
        // last in createFromParcel.
        parcel.writeString(website)
        parcel.writeString(regionName)
    }

    // Port's creator rebuilds a Port from the parcel in constructor order. Every argument is
    // passed by position, so the constructor defaults never apply here.
    companion object CREATOR : Parcelable.Creator<Port> {
        /**
         * The reads must consume exactly what writeToParcel produced. One missed or extra read
         * shifts every later field, which gives wrong values or an exception on a bad enum name or
         * a null `!!`.
         */
        override fun createFromParcel(parcel: Parcel): Port {
            return Port(
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<LocationCoordinate>().createFromParcel(parcel),
                parcel.readInt().let { item ->
                    ArrayList<Media>().apply {
                        (0 until item).forEach { _ ->
                            add(parcelableCreator<Media>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let {
                    // This is the type flag. Before it, medias was read as a bare size with no
                    // flag, because medias is never null.
                    if (it == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException when the stored name matches no
                        // Spot.Type constant.
                        Spot.Type.valueOf(parcel.readString()!!)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // The range bound is read once, before the loop starts, so the size int is
                        // consumed before any Weather is read.
                        ArrayList<Weather>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcelableCreator<Weather>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                Counts.createFromParcel(parcel),
                Permissions.createFromParcel(parcel),
                enumValueOf(parcel.readString()!!),
                parcel.readInt().let { item -> item != 0 },
                parcel.readInt().let {
                    // After weather come counts, permissions, plan and hasCouplePlacement, which
                    // are read with no flags. Then comes the listIds flag.
                    if (it == 0) {
                        null
                    } else {
                        // Each id is read as a bare int, following the size read by the range
                        // expression.
                        ArrayList<Int>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcel.readInt())
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ArrayList<Media>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcelableCreator<Media>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ArrayList<Comment>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcelableCreator<Comment>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // RegionalRanking's creator reads its own two flags from here on.
                        RegionalRanking.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ArrayList<Equipment>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcelableCreator<Equipment>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // Events and then visits are read as two separate flagged Activity lists,
                        // in the same order they were written.
                        ArrayList<Activity>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcelableCreator<Activity>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ArrayList<Activity>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcelableCreator<Activity>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ArrayList<Shop>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcelableCreator<Shop>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // nearbyShops is rebuilt through Shops' parcelize creator, matching the
                        // writeToParcel call on the write side.
                        parcelableCreator<Shops>().createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        DemandInformation.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        HoursInformation.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // The alert is rebuilt through SimplifiedAlert's own creator.
                        SimplifiedAlert.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcelableCreator<GasStation>().createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // distance comes right after gasStation, which matches where writeToParcel
                        // places it.
                        parcel.readFloat()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // After rating come eight bare readString calls, for dm through email,
                        // matching the unflagged strings written on the write side.
                        Rating.createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // vhf is an int behind a flag. The next two flagged values are floats,
                        // maxDraft and maxLength.
                        parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // placeNumber is followed by the bare timezone string and then the flagged
                        // touristTax.
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // The second int is the Boolean itself. Any non-zero value reads as true.
                        parcel.readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // price is read as a double to match writeDouble. Reading it as a float
                        // would misalign every value after it.
                        parcel.readDouble()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // Each mooring name is read with `!!`, and MooringType.valueOf throws on a
                        // name that no constant has.
                        ArrayList<MooringType>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(MooringType.valueOf(parcel.readString()!!))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // After the documents list, the last two reads are website and regionName
                        // as bare strings.
                        ArrayList<Documents>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(parcelableCreator<Documents>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by Android when it needs an array of Ports. The entries start as null.
         */
        override fun newArray(size: Int): Array<Port?> {
            return arrayOfNulls(size)
        }
    }
}
