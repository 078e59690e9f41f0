/*
 * Models a mooring spot that Moshi's generated adapters build from JSON and that Android passes
 * between components as a Parcelable. Mooring holds the spot's data and derives some values from
 * it: the current time in the spot's zone, the index of today's weather entry, and the favourite
 * and alert state. Its like, unlike, report and comment callbacks change the shared Counts object
 * in place and replace Permissions with an edited copy. writeToParcel and CREATOR.createFromParcel
 * must visit the fields in exactly the same order, because a Parcel carries no field names.
 * Nullable non-string values are prefixed with a 0/1 presence int, and enums travel as their
 * constant names. The nested RegionalRanking, Region, Counts, Permissions, Around and
 * BookablePorts types repeat this hand-written pattern, while Seabed and Protection map short
 * lowercase JSON strings to enum constants.
 */
package com.galrabex.android.navily.model.mooring

import android.os.Parcel
import android.os.Parcelable

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Shops
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.alert.SimplifiedAlert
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

/**
 * A mooring spot that can be liked, reported and commented on, and viewed as a Spot. Only weather,
 * permissions, distance and alert are var, so only they can be replaced after decoding. Data class
 * copy() is shallow, so a copy shares this instance's Counts object, and a like counted through
 * one is visible through the other.
 */
@JsonClass(generateAdapter = true)
data class Mooring(
    override val id: Int,
    override val name: String?,
    override val coordinate: LocationCoordinate,
    override val medias: List<Media>,
    override val type: Spot.Type?,
    var weather: List<Weather>? = null,
    var permissions: Permissions,
    val comments: List<Comment>,

    val timezone: String?,
    val regionalRanking: RegionalRanking?,
    val counts: Counts,

    val authorizeAnchor: Boolean,
    val hasBeach: Boolean,

    val hasShops: Boolean,
    val shops: List<Shop>? = null,
    val nearbyShops: Shops? = null,

    val hasPontoon: Boolean,

    val hasWaterSource: Boolean,

    val hasMooringBuoy: Boolean,
    val hasDock: Boolean,
    val hasHawser: Boolean,

    val hasSeagrass: Boolean?,
    val seabeds: List<Seabed>? = null,
    val protections: List<Protection>? = null,

    val dm: String? = null,
    val rating: Float? = null,
    val hasGuestBuoy: Boolean? = null,
    val hasElectricity: Boolean? = null,
    val phone: String? = null,
    val placeNumber: Int? = null,
    val maxLength: Float? = null,
    val countryCode: String? = null,
    val vhf: Int? = null,
    val paying: Boolean? = null,
    val isPermanent: Boolean? = null,
    val description: String? = null,

    override val listIds: List<Int>? = null,
    override var distance: Float? = null,
    override var alert: SimplifiedAlert? = null,

    val around: Around? = null,

    val regionName: String? = null
) : Likable, Reportable, Commentable, Spot, Parcelable {

    // Current date-time in the spot's timezone, or in the device zone when timezone is null.
    // ZoneId.of throws for an unrecognised zone id. Each read calls now() again, so two reads in a
    // row can differ.
    val time: OffsetDateTime get() = OffsetDateTime.now(if (timezone != null) ZoneId.of(timezone) else ZoneId.systemDefault())
    // Start of the current day in that zone, keeping the offset. For example, 14:35+02:00 becomes
    // 00:00+02:00 on the same date.
    val timeDay: OffsetDateTime get() = time.truncatedTo(ChronoUnit.DAYS)
    // Index of the first weather entry whose day equals timeDay. It is null when weather is null
    // and -1 when no entry matches. OffsetDateTime equality also compares the offset, so an entry
    // for the same date with a different offset does not match.
    val weatherTimeIndex: Int? get() = weather?.indexOfFirst{ timeDay == it.getTimeDay() }

    // At least one list id makes the spot a favourite; both a null and an empty listIds give
    // false.
    val isFavorite: Boolean get() = !listIds.isNullOrEmpty()
    // True only when an alert is set and its isActive is anything other than false.
    fun hasAlert(): Boolean  = alert != null && alert?.isActive != false
    // Liked state is taken from the like permission, not from counts. didLike sets it to
    // UNDO_ALLOWED and didUnlike sets it back to ALLOWED.
    override val isLiked: Boolean get() = permissions.like == Permission.UNDO_ALLOWED
    // Records a like locally by incrementing likes on the shared Counts and swapping in a
    // Permissions copy whose like is UNDO_ALLOWED. Calling it twice adds two likes.
    override fun didLike() {
        counts.likes++
        permissions = permissions.copy(like = Permission.UNDO_ALLOWED)
    }
    // Reverses didLike: likes drops by one and like returns to ALLOWED, so isLiked becomes false.
    override fun didUnlike() {
        // max keeps the counter from going below zero: unliking at 3 gives 2, and unliking at 0
        // stays 0.
        counts.likes = max(0, counts.likes - 1)
        permissions = permissions.copy(like = Permission.ALLOWED)
    }
    // A report only changes the report permission to NOT_ALLOWED; no counter is touched.
    override fun didReport() {
        permissions = permissions.copy(report = Permission.NOT_ALLOWED)
    }
    // Increments the comments counter, leaving commentsWithMessage unchanged, and sets the comment
    // permission to NOT_ALLOWED.
    override fun didComment() {
        counts.comments++
        permissions = permissions.copy(comment = Permission.NOT_ALLOWED)
    }
    // Maps this spot to the search model. Only the first media is kept, and it is null
    // when medias is empty.
    fun mapToSearchItem() = SearchItem(
        id, SearchItem.Kind.MOORING, name, protections, seabeds, coordinate,
        counts = SearchItem.Counts(counts.likes, counts.comments),
        rating = rating,
        media = medias.firstOrNull(),
        hasPontoon = hasPontoon,
        hasShop = hasShops,
        hasMooringBuoy = hasMooringBuoy,
        hasHawser = hasHawser,
        hasDock = hasDock,
        hasWaterSource = hasWaterSource,
        hasBeach = hasBeach,
        authorizeAnchor = authorizeAnchor,
        regionName = regionName,
        type = type?.toSearchItemType()
    )

    // These overrides expose rating and the comment counter through the Spot interface.
    override val mainRating: Float? get() = rating
    override val commentsCount: Int get() = counts.comments

    // 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every constructor field in declaration order, and createFromParcel must read them
    // back in that same order. Nullable numbers, booleans, enums and objects get a presence int (0
    // means null, 1 means a value follows). Nullable strings go straight to writeString, which
    // records null itself. Booleans become 1 or 0, and lists are written as their size followed by
    // each element.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        coordinate.writeToParcel(dest, flags)
        // The size comes first so the reader knows how many Media records follow; an empty list
        // writes 0 and nothing else.
        dest.writeInt(medias.size)
        medias.forEach { it -> it.writeToParcel(dest, flags) }

        if (type == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The enum is written by its constant name and read back with valueOf, so renaming a
            // Spot.Type constant changes what both sides expect.
            dest.writeString(type.name)
        }

        if (weather == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // weather is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // which is why !! is used here.
            dest.writeInt(weather!!.size)
            weather!!.forEach { weather ->  weather.writeToParcel(dest, flags) }
        }


        // permissions is non-null and is written with no presence flag; comments follows as a size
        // and then each comment.
        permissions.writeToParcel(dest, flags)
        dest.writeInt(comments.size)
        comments.forEach { it.writeToParcel(dest, flags) }

        // timezone may be null, and writeString carries that without a separate flag.
        dest.writeString(timezone)

        if (regionalRanking == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            regionalRanking.writeToParcel(dest, flags)
        }

        // counts is non-null, so its three ints are written directly with no flag.
        counts.writeToParcel(dest, flags)

        // Non-null booleans take a single int each: 1 for true, 0 for false.
        dest.writeInt(if (authorizeAnchor) 1 else 0)
        dest.writeInt(if (hasBeach) 1 else 0)
        dest.writeInt(if (hasShops) 1 else 0)

        // A null shops list writes only 0. A list of two shops writes 1, then 2, then both shop
        // records.
        if (shops == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(shops.size)
            shops.forEach { shop -> shop.writeToParcel(dest, flags) }
        }

        if (nearbyShops == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            nearbyShops.writeToParcel(dest, flags)
        }

        dest.writeInt(if (hasPontoon) 1 else 0)
        dest.writeInt(if (hasWaterSource) 1 else 0)

        dest.writeInt(if (hasMooringBuoy) 1 else 0)
        dest.writeInt(if (hasDock) 1 else 0)
        dest.writeInt(if (hasHawser) 1 else 0)
        // Tri-state boolean. Null writes 0; otherwise 1 is written followed by the value, so false
        // writes 1 then 0.
        if (hasSeagrass == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (hasSeagrass) 1 else 0)
        }

        if (seabeds == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(seabeds.size)
            // Seabeds are written by constant name, such as SAND, rather than by their JSON value,
            // sand.
            seabeds.forEach { seabed -> dest.writeString(seabed.name) }
        }

        if (protections == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(protections.size)
            // Protections likewise use constant names, such as NORTH_EAST, not the JSON
            // abbreviation ne.
            protections.forEach { protection -> dest.writeString(protection.name) }
        }

        dest.writeString(dm)

        // A nullable Float also needs the presence flag, because writeFloat cannot represent null.
        if (rating == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(rating)
        }

        if (hasGuestBuoy == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (hasGuestBuoy) 1 else 0)
        }

        if (hasElectricity == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (hasElectricity) 1 else 0)
        }

        dest.writeString(phone)

        if (placeNumber == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(placeNumber)
        }

        if (maxLength == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(maxLength)
        }

        dest.writeString(countryCode)

        if (vhf == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(vhf)
        }

        if (paying == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (paying) 1 else 0)
        }

        if (isPermanent == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isPermanent) 1 else 0)
        }

        dest.writeString(description)

        // listIds is written as a flag, a size and then each id as an int. An empty list writes 1
        // then 0, which reads back as an empty list rather than null.
        if (listIds == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(listIds.size)
            listIds.forEach { id -> dest.writeInt(id) }
        }
        // distance and alert are var properties, so !! stands in for the smart cast the compiler
        // cannot make.
        if (distance == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(distance!!)
        }

        if (alert == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            alert!!.writeToParcel(dest, flags)
        }

        if (around == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // around is a val, so it smart-casts after the null check and needs no !!.
            around.writeToParcel(dest, flags)
        }

        // regionName is written last, and createFromParcel reads it last.
        dest.writeString(regionName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mooring> = object : Parcelable.Creator<Mooring> {
            // Reads the values in exactly the order writeToParcel wrote them. The final
            // constructor call is positional, so the values must also line up with the
            // constructor's parameter order.
            override fun createFromParcel(source: Parcel): Mooring {
                val id = source.readInt()
                val name = source.readString()
                val coordinate = LocationCoordinate.CREATOR.createFromParcel(source)
                val medias = mutableListOf<Media>()
                run {
                    val size = source.readInt()
                    // 0..size - 1 is empty when size is 0, so an empty list reads no records.
                    for (i in 0..size - 1) medias += Media.CREATOR.createFromParcel(source)
                }
                // The presence flag is read first; a 1 means the type's constant name follows.
                // valueOf throws IllegalArgumentException for a name that matches no constant.
                val type = if (source.readInt() == 0) null else Spot.Type.valueOf(source!!.readString())

                val weather = if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    // The list is pre-sized with the count just read, then filled with that many
                    // Weather records.
                    val newWeather = ArrayList<Weather>(size)
                    for (i in 0..size - 1) newWeather += Weather.CREATOR.createFromParcel(source)
                    newWeather
                }

                // No flag is read here, matching the unconditional write of permissions.
                val permissions = Permissions.CREATOR.createFromParcel(source)
                val comments = mutableListOf<Comment>()
                run {
                    val size = source.readInt()
                    for (i in 0..size - 1) comments += Comment.CREATOR.createFromParcel(source)
                }
                val timezone = source.readString()
                val regionalRanking =
                    if (source.readInt() == 0) null else RegionalRanking.CREATOR.createFromParcel(source)
                // Counts is read without a flag, mirroring the unconditional write.
                val counts = Counts.CREATOR.createFromParcel(source)

                // Any non-zero int decodes as true, which matches the 1 or 0 that was written.
                val authorizeAnchor = source.readInt() != 0
                val hasBeach = source.readInt() != 0

                val hasShops = source.readInt() != 0


                val shops = if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    val newShops = mutableListOf<Shop>()
                    for (i in 0..size - 1) newShops += Shop.CREATOR.createFromParcel(source)
                    newShops
                }


                val nearbyShops =
                    if (source.readInt() == 0) null else Shops.CREATOR.createFromParcel(source)


                val hasPontoon = source.readInt() != 0
                val hasWaterSource = source.readInt() != 0
                val hasMooringBuoy = source.readInt() != 0
                val hasDock = source.readInt() != 0
                val hasHawser = source.readInt() != 0

                // A non-null tri-state value takes two ints: the presence flag, then the boolean
                // itself.
                val hasSeagrass = if (source.readInt() == 0) null else source.readInt() != 0

                val seabeds = if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    val newSeabeds = mutableListOf<Seabed>()
                    // Each seabed is looked up by constant name, the form writeToParcel used, not
                    // by its JSON value.
                    for (i in 0..size - 1) newSeabeds += Seabed.valueOf(source.readString())
                    newSeabeds
                }

                val protections = if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    val newProtections = mutableListOf<Protection>()
                    for (i in 0..size - 1) newProtections += Protection.valueOf(source.readString())
                    newProtections
                }

                val dm = source.readString()

                // The float is read only when the flag is non-zero; otherwise nothing more is
                // consumed for rating.
                val rating = if (source.readInt() == 0) null else source.readFloat()

                val hasGuestBuoy = if (source.readInt() == 0) null else source.readInt() != 0

                val hasElectricity = if (source.readInt() == 0) null else source.readInt() != 0

                val phone = source.readString()

                val placeNumber = if (source.readInt() == 0) null else source.readInt()

                val maxLength = if (source.readInt() == 0) null else source.readFloat()

                val countryCode = source.readString()

                val vhf = if (source.readInt() == 0) null else source.readInt()

                val paying = if (source.readInt() == 0) null else source.readInt() != 0

                val isPermanent = if (source.readInt() == 0) null else source.readInt() != 0

                val description = source.readString()

                val listIds = if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    val newListIds = mutableListOf<Int>()
                    // Reads exactly size ints into the list, so a 1 followed by 0 gives an empty
                    // list.
                    for (i in 0..size - 1) newListIds += source.readInt()
                    newListIds
                }

                val distance = if (source.readInt() == 0) null else source.readFloat()
                val alert = if (source.readInt() == 0) null else SimplifiedAlert.CREATOR.createFromParcel(source)
                val around = if (source.readInt() == 0) null else Around.CREATOR.createFromParcel(source)

                val regionName = source.readString()


                // Positional call: each value must sit at the constructor position of its own
                // field, or values of the same type would silently swap.
                return Mooring(
                    id, name, coordinate, medias, type, weather, permissions, comments,
                    timezone, regionalRanking, counts, authorizeAnchor, hasBeach, hasShops, shops,
                    nearbyShops, hasPontoon, hasWaterSource, hasMooringBuoy, hasDock, hasHawser,
                    hasSeagrass, seabeds, protections, dm, rating, hasGuestBuoy, hasElectricity,
                    phone, placeNumber, maxLength, countryCode, vhf, paying, isPermanent, description,
                    listIds, distance, alert, around, regionName
                )
            }

            // Lets Parcel allocate a typed array when it reads arrays of moorings.
            override fun newArray(size: Int): Array<Mooring?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class MooringType {
        ANCHOR, BUOYS, STERN, LINE
    }

    // Ranking and region are each optional, so each is prefixed by its own presence flag in the
    // parcel.
    @JsonClass(generateAdapter = true)
    data class RegionalRanking(
        var ranking: Int?,
        var region: Region?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (ranking == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // ranking is a var, so !! replaces the smart cast after the null check.
                dest.writeInt(ranking!!)
            }

            if (region == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // region is also a var; the safe call only runs once the check above has found it
                // non-null.
                region?.writeToParcel(dest, flags)
            }

        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RegionalRanking> {
                override fun createFromParcel(source: Parcel): RegionalRanking {
                    // Reads two independent flag-and-value pairs in the order ranking, then
                    // region.
                    val ranking = if (source.readInt() == 0) null else source.readInt()
                    val region = if (source.readInt() == 0) null else Region.CREATOR.createFromParcel(source)
                    return RegionalRanking(ranking, region)
                }

                override fun newArray(size: Int): Array<RegionalRanking?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Only id takes a presence flag; name and slug go through writeString, which carries null
    // itself.
    @JsonClass(generateAdapter = true)
    data class Region(
        var id: Int?,
        var name: String?,
        var slug: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(id!!)
            }
            dest.writeString(name)
            dest.writeString(slug)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Region> {
                override fun createFromParcel(parcel: Parcel): Region {
                    val id = if (parcel.readInt() == 0) null else parcel.readInt()
                    // Arguments are evaluated left to right, so name is read before slug, matching
                    // the write order.
                    return Region(id, parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<Region?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Mutable counters shared by reference: didLike, didUnlike and didComment change them in
    // place.
    @JsonClass(generateAdapter = true)
    data class Counts(
        var likes: Int,
        var comments: Int,
        var commentsWithMessage: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Three ints in a fixed order, with no flags because every field is non-null.
            dest.writeInt(likes)
            dest.writeInt(comments)
            dest.writeInt(commentsWithMessage)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Counts> {
                override fun createFromParcel(parcel: Parcel): Counts {
                    val like = parcel.readInt()
                    val comment = parcel.readInt()
                    val commentsWithMessage = parcel.readInt()
                    return Counts(like, comment, commentsWithMessage)
                }

                override fun newArray(size: Int): Array<Counts?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Holds seven Permission values and is never edited in place; Mooring swaps in a copy()
    // whenever one action changes.
    @JsonClass(generateAdapter = true)
    data class Permissions(
        val remove: Permission,
        val update: Permission,
        val addPhoto: Permission,
        val like: Permission,
        val list: Permission,
        val report: Permission,
        val comment: Permission
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each Permission is written as its constant name in a fixed order, and createFromParcel
         * reads the same seven back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(remove.name)
            parcel.writeString(update.name)
            parcel.writeString(addPhoto.name)
            parcel.writeString(like.name)
            parcel.writeString(list.name)
            parcel.writeString(report.name)
            parcel.writeString(comment.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Permissions> = object : Parcelable.Creator<Permissions> {
                override fun createFromParcel(parcel: Parcel): Permissions {
                    // valueOf throws if the string is not the name of a Permission constant.
                    val remove = Permission.valueOf(parcel.readString())
                    val update = Permission.valueOf(parcel.readString())
                    val addPhoto = Permission.valueOf(parcel.readString())
                    val like = Permission.valueOf(parcel.readString())
                    val list = Permission.valueOf(parcel.readString())
                    val report = Permission.valueOf(parcel.readString())
                    val comment = Permission.valueOf(parcel.readString())
                    return Permissions(remove, update, addPhoto, like, list, report, comment)
                }

                override fun newArray(size: Int): Array<Permissions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Bookable ports near the mooring, parceled as a count followed by that many BookablePorts
    // records.
    @JsonClass(generateAdapter = true)
    data class Around(
        val bookablePorts: List<BookablePorts>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(bookablePorts.size)
            bookablePorts.forEach { it -> it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Around> {
                override fun createFromParcel(source: Parcel): Around {
                    val size = source.readInt()
                    val bookablePorts = mutableListOf<BookablePorts>()
                    // 0..size - 1 is empty when size is 0, so Around can hold an empty list.
                    for (i in 0..size - 1) bookablePorts.add(BookablePorts.CREATOR.createFromParcel(source))
                    return Around(bookablePorts)
                }

                override fun newArray(size: Int): Array<Around?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Every field is nullable; each non-string field gets a presence flag, and the two strings
    // rely on writeString. Inside this class, Counts resolves to the nested BookablePorts.Counts,
    // which holds only a comment count, and not to Mooring.Counts.
    @JsonClass(generateAdapter = true)
    data class BookablePorts(
        val id: Int?,
        val name: String?,
        val distance: Float?,
        val rating: Float?,
        val counts: Counts?,
        val price: Float?,
        val currency: String?,
        val media: Media?,
        val coordinate: LocationCoordinate?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order is id, name, distance, rating, counts, price, currency, media, coordinate, and
         * createFromParcel reads them back in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(id!!)
            }

            dest.writeString(name)

            if (distance == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeFloat(distance!!)
            }

            if (rating == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeFloat(rating!!)
            }

            if (counts == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                counts.writeToParcel(dest, flags)
            }

            if (price == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeFloat(price!!)
            }

            dest.writeString(currency)

            if (media == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                media.writeToParcel(dest, flags)
            }

            if (coordinate == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                coordinate.writeToParcel(dest, flags)
            }

        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BookablePorts> {
                override fun createFromParcel(source: Parcel): BookablePorts {
                    val id = if(source.readInt() == 0) null else source.readInt()
                    val name = source.readString()
                    val distance = if(source.readInt() == 0) null else source.readFloat()
                    val rating = if(source.readInt() == 0) null else source.readFloat()
                    // Counts here is the nested single-field type, so exactly one int follows the
                    // flag.
                    val counts = if(source.readInt() == 0) null else Counts.CREATOR.createFromParcel(source)
                    val price = if(source.readInt() == 0) null else source.readFloat()
                    val currency = source.readString()
                    val media = if(source.readInt() == 0) null else Media.CREATOR.createFromParcel(source)
                    val coordinate = if(source.readInt() == 0) null else LocationCoordinate.CREATOR.createFromParcel(source)
                    return BookablePorts(id, name, distance, rating, counts, price, currency, media, coordinate)
                }

                override fun newArray(size: Int): Array<BookablePorts?> {
                    return arrayOfNulls(size)
                }
            }

        }
        /**
         * Only a comment count, parceled as a single int with no flag.
         */
        @JsonClass(generateAdapter = true)
        data class Counts(
            val comments: Int
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(comments)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Counts> {
                    override fun createFromParcel(source: Parcel): Counts {
                        return Counts(source.readInt())
                    }

                    override fun newArray(size: Int): Array<Counts?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }
    }

    // @Json maps each lowercase JSON string to its constant, and value repeats that same string.
    enum class Seabed(val value: String) {
        @Json(name = "sand") SAND("sand"),
        @Json(name = "rock") ROCK("rock"),
        @Json(name = "algae") ALGAE("algae"),
        @Json(name = "mud") MUD("mud"),
    }

    // Eight compass directions, each decoded from its one- or two-letter JSON abbreviation, which
    // is also kept in value.
    enum class Protection(val value: String) {
        @Json(name = "n") NORTH("n"),
        @Json(name = "ne") NORTH_EAST("ne"),
        @Json(name = "e") EAST("e"),
        @Json(name = "se") SOUTH_EAST("se"),
        @Json(name = "s") SOUTH("s"),
        @Json(name = "sw") SOUTH_WEST("sw"),
        @Json(name = "w") WEST("w"),
        @Json(name = "nw") NORTH_WEST("nw"),
    }
}
