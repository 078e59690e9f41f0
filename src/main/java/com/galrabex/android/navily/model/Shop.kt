/*
 * Models a shop that Moshi builds from JSON through generated adapters and that Android passes
 * between components as a Parcelable. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so any field added, removed or
 * moved in one must be mirrored in the other. Most nullable fields other than strings are preceded
 * by an int flag (0 for null, 1 for present), and lists also carry their size before their
 * elements. The nested Category, Tag, Count and Permissions types follow the same pattern.
 * Extension functions turn a Shop or a ShopSearch into a ShopCreationItem and decide whether a
 * category list should show empty text.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.tools.Reportable
import com.squareup.moshi.JsonClass

/**
 * Serves as both a map Spot and a Reportable item; the overridden members supply what those
 * interfaces need, and the rest are shop-only details.
 */
@JsonClass(generateAdapter = true)
data class Shop(
    override val id: Int,
    override val name: String,
    override val listIds: List<Int>?,
    override var alert: SimplifiedAlert?,
    override val coordinate: LocationCoordinate,
    override val medias: List<Media>?,
    override val type: Spot.Type?,
    val media: Media?,
    val description: String?,
    val address: String?,
    val phone: String?,
    val website: String?,
    val email: String?,
    val rating: Float?,
    val openings: WeekSchedule?,
    val isPremium: Boolean?,
    val category: Category?,
    val tags: List<Tag>?,
    val counts: Count?,
    override var distance: Float? = null,
    var isMoving: Boolean? = null,
    var permissions: Permissions?,
    var tagsIds: List<Int>?,
    var placeId: String?
) : Parcelable, Spot, Reportable {

    companion object {

        /**
         * The JvmField annotation exposes CREATOR as a static field, which is where Android looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Shop> {

            override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)

            // Kotlin evaluates constructor arguments left to right, so the reads happen in
            // declaration order and line up with the writes in writeToParcel; each "readInt() ==
            // 0" consumes the presence flag before the value itself is read.
            override fun createFromParcel(parcel: Parcel) = Shop(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() },
                if (parcel.readInt() == 0) null else SimplifiedAlert.CREATOR.createFromParcel(parcel),
                LocationCoordinate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Media.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else Spot.Type.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else WeekSchedule.CREATOR.createFromParcel(parcel),
                when (parcel.readInt()) {
                    // A nullable Boolean takes two ints: the flag, then 1 or 0. For example, false
                    // is written as 1,0 and read back as false, while null is written as a single
                    // 0.
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) null else Permissions.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() },
                parcel.readString()
            )
        }
    }

    /**
     * Shops expose their single rating as the Spot's main rating.
     */
    override val mainRating: Float?
        get() = rating

    /**
     * Falls back to 0 when the counts block is absent.
     */
    override val commentsCount: Int
        get() = counts?.comments ?: 0

    override fun didReport() {
        // Permissions is immutable, so copy builds a new instance with only the report entry
        // changed; if permissions is null it stays null, and nothing is changed.
        this.permissions = this.permissions?.copy(report = Permission.NOT_ALLOWED)
    }

    /**
     * Returns 0 because none of the parcelled fields hold file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside also, it and parcel refer to the same Parcel, so both spellings write to one
        // stream.
        parcel.also {
            it.writeInt(id)
            it.writeString(name)
            // A list is written as flag, size and elements. For example, listOf(4, 9) writes 1, 2,
            // 4, 9, and null writes just 0, which matches the MutableList read in CREATOR.
            listIds.let { list ->
                if (list == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(list.size)
                    list.forEach { current ->
                        parcel.writeInt(current)
                    }
                }
            }
            alert.let { alert ->
                if (alert == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    alert.writeToParcel(parcel, flags)
                }
            }
            // The coordinate is non-null, so it gets no flag, and the reader calls
            // LocationCoordinate's creator directly.
            coordinate.writeToParcel(parcel, flags)
            medias.let { medias ->
                if (medias == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(medias.size)
                    medias.forEach { current ->
                        current.writeToParcel(parcel, flags)
                    }
                }
            }
            // The enum is stored by its constant name, and the reader resolves it with
            // Spot.Type.valueOf, so the name must match an existing constant.
            type.let { type ->
                if (type == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeString(type.name)
                }
            }
            media.let { media ->
                if (media == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    media.writeToParcel(parcel, flags)
                }
            }
            // Strings get no flag because Parcel.writeString accepts null and readString returns
            // it.
            it.writeString(description)
            it.writeString(address)
            it.writeString(phone)
            it.writeString(website)
            it.writeString(email)
            rating.let { rate ->
                if (rate == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeFloat(rate)
                }
            }
            openings.let { openings ->
                if (openings == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    openings.writeToParcel(parcel, flags)
                }
            }
            isPremium.let { isPremium ->
                if (isPremium == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isPremium) 1 else 0)
                }
            }
            category.let {  category ->
                if (category == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    category.writeToParcel(parcel, flags)
                }
            }
            tags.let {  tags ->
                if (tags == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(tags.size)
                    tags.forEach { current ->
                        current.writeToParcel(parcel, flags)
                    }
                }
            }
            counts.let { counts ->
                if (counts == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    counts.writeToParcel(parcel, flags)
                }
            }
            // distance and isMoving are mutable and have defaults, but they are still parcelled,
            // so their current values survive the trip.
            distance.let { distance ->
                if (distance == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeFloat(distance)
                }
            }
            isMoving.let { moving ->
                if (moving == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (moving) 1 else 0)
                }
            }
            permissions.let { shopPerm ->
                if (shopPerm == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    shopPerm.writeToParcel(parcel, flags)
                }
            }
            tagsIds.let {  tags ->
                if (tags == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(tags.size)
                    tags.forEach { current ->
                        parcel.writeInt(current)
                    }
                }
            }
            // placeId is the last value written and the last argument read by CREATOR.
            it.writeString(placeId)
        }
    }

    /**
     * Intentionally empty: Spot requires the like callbacks, but shops don't track likes.
     */
    override fun didLike() {
        // Not used for shops
    }

    override fun didUnlike() {
        // Not used for shops
    }

    /**
     * Always false, which matches the no-op like callbacks.
     */
    override val isLiked: Boolean get() = false

    // Falls back to Other when the category is missing or its slug is unknown
    val slugForFront: Category.Slug = this.category?.findSlug() ?: Category.Slug.Other

    /**
     * Holds a shop category as received from JSON; its slug stays a raw string and is mapped to
     * Slug only on demand.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        val id: Int,
        val label: String?,
        val slug: String?,
        val shopsCount: Int?,
        val tags: List<Tag>?
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Category> {

                override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)

                // The tags flag is tested with != 0 here, which is equivalent to the == 0 form
                // used elsewhere, just with the branches swapped.
                override fun createFromParcel(parcel: Parcel): Category = Category(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) MutableList(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) } else null
                )
            }
        }

        /**
         * Each value is the exact slug string the category carries.
         */
        enum class Slug(val value: String) {
            BarsRestaurants("bars-restaurants"),
            Shops("shops"),
            NauticalServices("nautical-services"),
            Health("health"),
            Tourism("tourism"),
            Other("other")
        }

        /**
         * Searches the constants linearly, comparing case-sensitively. "health" gives Health,
         * while "Health", an unknown slug or a null slug gives null.
         */
        fun findSlug() = Slug.values().find { it.value == this.slug }

        /**
         * Recomputes on every access rather than caching the result.
         */
        val knownSlug: Slug? get() = findSlug()

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(label)
            parcel.writeString(slug)
            shopsCount.let { shopsCount ->
                if (shopsCount == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(shopsCount)
                }
            }
            tags.let { tags ->
                if (tags == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(tags.size)
                    tags.forEach { current -> current.writeToParcel(parcel, flags) }
                }
            }
        }
    }

    /**
     * Both label and slug are non-null, so they are written without flags.
     */
    @JsonClass(generateAdapter = true)
    data class Tag(
        val id: Int,
        val label: String,
        val slug: String
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tag> {

                override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Tag = Tag(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(label)
            parcel.writeString(slug)
        }
    }

    /**
     * Three plain ints with no flags; the read order likes, comments, commentsWithMessage must
     * match the write order.
     */
    @JsonClass(generateAdapter = true)
    data class Count(
        val likes: Int,
        val comments: Int,
        val commentsWithMessage: Int
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Count> {

                override fun newArray(size: Int): Array<Count?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Count = Count(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(likes)
            parcel.writeInt(comments)
            parcel.writeInt(commentsWithMessage)
        }
    }

    /**
     * Every entry is non-null and is parcelled as its enum name, then restored with
     * Permission.valueOf.
     */
    @JsonClass(generateAdapter = true)
    data class Permissions(
        val addPhoto: Permission,
        val report: Permission,
        val comment: Permission,
        val like: Permission
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Permissions> {

                override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Permissions = Permissions(
                    Permission.valueOf(parcel.readString()),
                    Permission.valueOf(parcel.readString()),
                    Permission.valueOf(parcel.readString()),
                    Permission.valueOf(parcel.readString())
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(addPhoto.name)
            parcel.writeString(report.name)
            parcel.writeString(comment.name)
            parcel.writeString(like.name)
        }
    }
}
/**
 * Returns true when no category has a positive shopsCount. An empty list gives true, counts of
 * [null, 0] give true, and [0, 3] gives false.
 */
fun List<Shop.Category>.showEmptyText(): Boolean = any { category ->
    category.shopsCount != null && category.shopsCount > 0
} == false

/**
 * Requires a non-null category, because the !! throws otherwise. Missing tag ids become an empty
 * list, a missing isMoving becomes false, and placeId is always sent as null.
 */
fun Shop.toShopCreationItem(itemType: String, itemId: Int): ShopCreationItem = ShopCreationItem(
        name = name,
        categoryId = category!!.id,
        latitude = coordinate.latitude,
        longitude = coordinate.longitude,
        tagsIds = tagsIds ?: listOf(),
        itemType = itemType,
        itemId = itemId,
        address = address,
        isMoving = isMoving ?: false,
        placeId = null,
        website = website,
        phone = phone,
        email = email
)

/**
 * Passes arguments by position, so their order must follow ShopCreationItem's parameters. Tag ids
 * are taken from the tags, isMoving comes from the caller, and website, phone and email are null.
 */
fun ShopSearch.toShopCreationItem(itemType: String, itemId: Int, isMoving: Boolean):
        ShopCreationItem = ShopCreationItem(name, category.id, coordinate.latitude,
        coordinate.longitude, tags.map { tag -> tag.id }, itemType, itemId, formattedAddress,
        isMoving, placeId, null, null, null
)
