/*
 * SearchItem holds one search result (a mooring, port, place, user, region or shop, per Kind),
 * decoded from JSON by a Moshi-generated adapter and passed between Android components as a
 * Parcelable. Its Parcelable code is written by hand: writeToParcel emits the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order, with nested Counts,
 * coordinate, media, alert and priceTonight objects writing and reading themselves inline. The
 * helper methods read the equipmentAvailability bitmask through the EquipmentAvailability flags
 * and classify the result by its Port.Plan.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Equipment
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.port.PortPriceTonight
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is required. Every other field has a default, so a key missing from the JSON takes that
 * default: null for most fields, a zero-filled Counts for counts, false for disabled and an empty
 * string for country. disabled is the only mutable field.
 */
@JsonClass(generateAdapter = true)
data class SearchItem(
    val id: Int,
    val kind: Kind? = null,
    val name: String? = null,
    val protections: List<Mooring.Protection>? = null,
    val seabeds: List<Mooring.Seabed>? = null,
    val coordinate: LocationCoordinate? = null,
    val distance: Double? = null,
    val rating: Float? = null,
    val maxDraft: Float? = null,
    val multihullFriendly: Boolean? = null,
    val equipmentAvailability: Int? = null,
    val media: Media? = null,
    val counts: Counts? = Counts(),
    val isMaster: Boolean? = null,
    val hasPontoon: Boolean? = null,
    val hasMooringBuoy: Boolean? = null,
    val hasDock: Boolean? = null,
    val hasHawser: Boolean? = null,
    val authorizeAnchor: Boolean? = null,
    val hasBeach: Boolean? = null,
    val hasShop: Boolean? = null,
    val hasWaterSource: Boolean? = null,
    val price: Double? = null,
    val currency: String? = null,
    var disabled: Boolean = false,
    val inAppPayments: Boolean? = null,
    val alert: SimplifiedAlert? = null,
    val plan: Port.Plan? = null,
    val priceTonight: PortPriceTonight? = null,
    val mooringTypes: List<Port.MooringType>? = null,
    val regionName: String? = null,
    val type: Type? = null,
    val country: String = "",
    val radius: Double? = null
) : Parcelable {
    /**
     * Each non-empty value is a distinct power of two, so flags can be OR-ed into
     * equipmentAvailability, e.g. WATER|SHOWER = 2+4 = 6. EMPTY is 0, so AND-ing with it never
     * yields a set bit.
     */
    enum class EquipmentAvailability(val value: Int) {
        EMPTY(0),
        ELECTRICITY(1),
        WATER(2),
        SHOWER(4),
        WC(8),
        FUEL(16),
        WIFI(32),
        CAMERA(64),
        CRANE(128)
    }

    enum class Kind(val value: String) {
        @Json(name = "mooring") MOORING("mooring"),
        @Json(name = "port") PORT("port"),
        @Json(name = "place") PLACE("place"),
        @Json(name = "user") USER("user"),
        @Json(name = "region") REGION("region"),
        @Json(name = "shop") SHOP("shop"),
    }

    enum class Type {
        @Json(name = "buoy") BUOY,
        @Json(name = "prohibited") PROHIBITED,
        @Json(name = "anchor") ANCHOR,
        @Json(name = "aflot") AFLOT,
        @Json(name = "sluice") SLUICE,
        @Json(name = "grounding") GROUNDING,
        @Json(name = "dry-berthing") DRYBETHING,
        @Json(name = "public_quay") PUBLICQUAY,
        @Json(name = "jetty") JETTY
    }

    /**
     * Each count defaults to 0 when its key is absent from the JSON, but it stays nullable.
     */
    @JsonClass(generateAdapter = true)
    data class Counts(
        val likes: Int? = 0,
        val comments: Int? = 0,
        val moorings: Int? = 0,
        val ports: Int? = 0,
        val medias: Int? = 0,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each count is written as a presence flag (0 = null, 1 = present), followed by the value
         * only when present. The order likes, comments, moorings, ports, medias must match
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (this.likes == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.likes)
            }
            if (this.comments == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.comments)
            }
            if (this.moorings == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.moorings)
            }
            if (this.ports == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.ports)
            }
            if (this.medias == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.medias)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Counts> = object : Parcelable.Creator<Counts> {
                override fun createFromParcel(parcel: Parcel): Counts {
                    // The first readInt consumes the flag, and the second readInt runs only when
                    // the flag is non-zero. For example, the ints 1,5,0,... give likes = 5 and
                    // comments = null, and reading continues from the next int.
                    val likes = if (parcel.readInt() == 0) null else parcel.readInt()
                    val comments = if (parcel.readInt() == 0) null else parcel.readInt()
                    val moorings = if (parcel.readInt() == 0) null else parcel.readInt()
                    val ports = if (parcel.readInt() == 0) null else parcel.readInt()
                    val medias = if (parcel.readInt() == 0) null else parcel.readInt()
                    return Counts(likes, comments, moorings, ports, medias)
                }

                // Required by Parcelable.Creator for array unparcelling; the slots start as null.
                override fun newArray(size: Int): Array<Counts?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    // VIRTUAL

    val hasPrice get() = price != null
    /**
     * This is true only when the priceTonight object exists and its own priceTonight field is
     * non-null.
     */
    val hasPriceTonight get() = priceTonight?.priceTonight != null
    val hasAlert get() = alert != null

    /**
     * Delegates to the string overload using the equipment's key.
     */
    fun getAvailability(equipment: Equipment): EquipmentAvailability {
        return getAvailability(equipment.key)
    }

    fun getAvailability(equipmentKey: String): EquipmentAvailability {
        // Keys are matched exactly and are case-sensitive. Any other key, including an empty one,
        // maps to EMPTY, whose value 0 makes isAvailable return false.
        return when (equipmentKey) {
            "electricity" -> EquipmentAvailability.ELECTRICITY
            "water" -> EquipmentAvailability.WATER
            "shower" -> EquipmentAvailability.SHOWER
            "wc" -> EquipmentAvailability.WC
            "fuel" -> EquipmentAvailability.FUEL
            "wifi" -> EquipmentAvailability.WIFI
            "camera" -> EquipmentAvailability.CAMERA
            "crane" -> EquipmentAvailability.CRANE
            else -> EquipmentAvailability.EMPTY
        }
    }

    // equipmentAvailability is a bitmask of EquipmentAvailability values
    fun isAvailable(equipmentKey: String): Boolean {
        // A null mask counts as 0. Infix and binds tighter than !=, so this computes (mask and
        // flag) != 0. For example, with mask 6, "water" gives 6 and 2 = 2, so true, while "fuel"
        // gives 6 and 16 = 0, so false.
        return (equipmentAvailability ?: 0) and getAvailability(equipmentKey).value != 0
    }

    fun isBookableWithNavily(): Boolean {
        // A null plan returns false.
        return plan == Port.Plan.MASTER || plan == Port.Plan.DISCOVERY
    }

    fun isNavilyPartner(): Boolean {
        // Only BASIC is excluded, so a null plan, like any other plan, returns true.
        return plan != Port.Plan.BASIC
    }

    fun isBasicOrStarter(): Boolean {
        // A null plan returns false.
        return plan == Port.Plan.BASIC || plan == Port.Plan.STARTER
    }

    // PARCELABLE
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers, booleans, enums, lists and nested objects are each preceded by an int flag
     * (0 = null, 1 = present). Nullable strings rely on writeString's own null handling and get no
     * flag. Any field added here must be written at the same position as it is read in CREATOR, or
     * every later read shifts onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        if (this.kind == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The constant name, such as "PORT", is written; the reader restores it with
            // Kind.valueOf.
            parcel.writeString(this.kind.name)
        }
        // No flag is written, because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(this.name)
        if (this.protections == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many name strings to
            // consume. An empty list writes 1,0 and reads back as an empty list, not null.
            parcel.writeInt(this.protections.size)
            for (prot in this.protections) {
                parcel.writeString(prot.name)
            }
        }
        if (this.seabeds == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.seabeds.size)
            for (seabed in this.seabeds) {
                parcel.writeString(seabed.name)
            }
        }
        if (this.coordinate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The coordinate writes its own fields inline with no class name. The reader must
            // therefore call LocationCoordinate.CREATOR directly rather than readParcelable.
            this.coordinate.writeToParcel(parcel, flags)
        }
        if (this.distance == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(this.distance)
        }
        if (this.rating == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(this.rating)
        }
        if (this.maxDraft == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(this.maxDraft)
        }
        if (this.multihullFriendly == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints when present and one when null: true gives 1,1,
            // false gives 1,0, and null gives 0.
            parcel.writeInt(if (this.multihullFriendly) 1 else 0)
        }
        if (this.equipmentAvailability == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.equipmentAvailability)
        }
        if (this.media == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.media.writeToParcel(parcel, flags)
        }
        if (this.counts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // This appends Counts' five flag/value pairs, so counts alone can take up to 11 ints.
            this.counts.writeToParcel(parcel, flags)
        }
        if (this.isMaster == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isMaster) 1 else 0)
        }
        if (this.hasPontoon == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.hasPontoon) 1 else 0)
        }
        if (this.hasMooringBuoy == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.hasMooringBuoy) 1 else 0)
        }
        if (this.hasDock == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.hasDock) 1 else 0)
        }
        if (this.hasHawser == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.hasHawser) 1 else 0)
        }
        if (this.authorizeAnchor == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.authorizeAnchor) 1 else 0)
        }
        if (this.hasBeach == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.hasBeach) 1 else 0)
        }
        if (this.hasShop == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.hasShop) 1 else 0)
        }
        if (this.hasWaterSource == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.hasWaterSource) 1 else 0)
        }
        if (this.price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(this.price)
        }
        parcel.writeString(this.currency)
        // disabled is non-null, so it is a single int with no presence flag.
        parcel.writeInt(if (this.disabled) 1 else 0)
        if (this.inAppPayments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.inAppPayments) 1 else 0)
        }
        if (this.alert == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.alert.writeToParcel(parcel, flags)
        }
        if (this.plan == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(this.plan.name)
        }
        if (this.priceTonight == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.priceTonight.writeToParcel(parcel, flags)
        }
        if (this.mooringTypes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.mooringTypes.size)
            for (type in this.mooringTypes) {
                parcel.writeString(type.name)
            }
        }
        parcel.writeString(this.regionName)
        if (this.type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(this.type.name)
        }
        // country is non-null and written without a flag; the reader asserts it non-null with !!.
        parcel.writeString(this.country)
        if (this.radius == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(this.radius)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchItem> = object : Parcelable.Creator<SearchItem> {
            // Every read mirrors a write in the same sequence. Each if (parcel.readInt() == 0)
            // consumes the presence flag before deciding whether to read the value.
            override fun createFromParcel(parcel: Parcel): SearchItem {
                val id = parcel.readInt()
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and !! throws if the string is null.
                val kind = if (parcel.readInt() == 0) null else Kind.valueOf(parcel.readString()!!)
                val name = parcel.readString()
                val protections = if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<Mooring.Protection>()
                    val count = parcel.readInt()
                    // The loop runs count times, reading one constant name per element. A count of
                    // 0 yields an empty mutable list.
                    for (it in 0 until count) {
                        list.add(Mooring.Protection.valueOf(parcel.readString()!!))
                    }
                    list
                }
                val seabeds = if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<Mooring.Seabed>()
                    val count = parcel.readInt()
                    for (it in 0 until count) {
                        list.add(Mooring.Seabed.valueOf(parcel.readString()!!))
                    }
                    list
                }
                // This reads the fields the coordinate wrote inline, starting right after the
                // presence flag.
                val coordinate = if (parcel.readInt() == 0) null else LocationCoordinate.CREATOR.createFromParcel(parcel)
                val distance = if (parcel.readInt() == 0) null else parcel.readDouble()
                val rating = if (parcel.readInt() == 0) null else parcel.readFloat()
                val maxDraft = if (parcel.readInt() == 0) null else parcel.readFloat()
                // After a flag of 1, any non-zero int means true, so the ints 1,0 give false.
                val multihullFriendly = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val equipmentAvailability = if (parcel.readInt() == 0) null else parcel.readInt()
                val media = if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel)
                // counts comes back null when the flag is 0, even though the constructor default
                // is Counts(), because null is passed explicitly.
                val counts = if (parcel.readInt() == 0) null else Counts.CREATOR.createFromParcel(parcel)
                val isMaster = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val hasPontoon = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val hasMooringBuoy = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val hasDock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val hasHawser = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val authorizeAnchor = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val hasBeach = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val hasShop = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val hasWaterSource = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val price = if (parcel.readInt() == 0) null else parcel.readDouble()
                val currency = parcel.readString()
                // This matches the single flagless int written for disabled.
                val disabled = parcel.readInt() != 0
                val inAppPayments = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val alert = if (parcel.readInt() == 0) null else SimplifiedAlert.CREATOR.createFromParcel(parcel)
                val plan = if (parcel.readInt() == 0) null else Port.Plan.valueOf(parcel.readString()!!)
                val priceTonight = if (parcel.readInt() == 0) null else PortPriceTonight.CREATOR.createFromParcel(parcel)
                val mooringTypes = if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<Port.MooringType>()
                    val count = parcel.readInt()
                    for (it in 0 until count) {
                        list.add(Port.MooringType.valueOf(parcel.readString()!!))
                    }
                    list
                }
                val regionName = parcel.readString()
                val type = if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!)
                // The !! matches the non-null country that writeToParcel always writes.
                val country = parcel.readString()!!
                val radius = if (parcel.readInt() == 0) null else parcel.readDouble()
                // Arguments are positional and follow the constructor's parameter order, so a new
                // parameter must be inserted at the matching position.
                return SearchItem(
                    id,
                    kind,
                    name,
                    protections,
                    seabeds,
                    coordinate,
                    distance,
                    rating,
                    maxDraft,
                    multihullFriendly,
                    equipmentAvailability,
                    media,
                    counts,
                    isMaster,
                    hasPontoon,
                    hasMooringBuoy,
                    hasDock,
                    hasHawser,
                    authorizeAnchor,
                    hasBeach,
                    hasShop,
                    hasWaterSource,
                    price,
                    currency,
                    disabled,
                    inAppPayments,
                    alert,
                    plan,
                    priceTonight,
                    mooringTypes,
                    regionName,
                    type,
                    country,
                    radius
                )
            }

            // Required by Parcelable.Creator; returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<SearchItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
