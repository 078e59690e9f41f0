/*
 * Converts between JSON objects and Mooring values through Moshi, using one delegate adapter per
 * property type obtained from the Moshi instance when this adapter is constructed. fromJson
 * matches each key against the fixed options table and stores the value in a local variable. It
 * also records, in two bit masks, which keys for properties with defaults were present. It then
 * calls the primary constructor directly when all of those keys were present, and otherwise calls
 * a constructor found by reflection that fills in the missing ones. toJson writes every property
 * back under the same key names and in the same order. The key table, the branch numbers in
 * fromJson and the mask bit positions all follow one property order, so they must be changed
 * together.
 */
package com.galrabex.android.navily.model.mooring

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Shops
import com.galrabex.android.navily.model.Spot.Type
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.mooring.Mooring.Around
import com.galrabex.android.navily.model.mooring.Mooring.Counts
import com.galrabex.android.navily.model.mooring.Mooring.Permissions
import com.galrabex.android.navily.model.mooring.Mooring.Protection
import com.galrabex.android.navily.model.mooring.Mooring.RegionalRanking
import com.galrabex.android.navily.model.mooring.Mooring.Seabed
import com.galrabex.android.navily.model.weather.Weather
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Mooring], in the form of a [Moshi] generated adapter.
 * Optional keys missing from the JSON fall back to the [Mooring] constructor defaults.
 */
class MooringJsonAdapter(moshi: Moshi) : JsonAdapter<Mooring>() {

    /**
     * Builds "GeneratedJsonAdapter(Mooring)". The capacity 29 is that string's exact length: 21
     * characters for the prefix with its opening parenthesis, 7 for the type name and 1 for the
     * closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String {
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("Mooring").append(')').toString()
    }

    /**
     * selectName returns the position of a matched key in this list, so "id" is 0 and "regionName"
     * is 40. Those positions are the branch labels in fromJson. For the keys with defaults they
     * are also the mask bit numbers: the position itself for the first 32 keys, and the position
     * minus 32 for the rest. Matching is on the exact key text, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "coordinate", "medias", "type", "weather", "permissions", "comments", "timezone",
        "regionalRanking", "counts", "authorizeAnchor", "hasBeach", "hasShops", "shops", "nearbyShops", "hasPontoon",
        "hasWaterSource", "hasMooringBuoy", "hasDock", "hasHawser", "hasSeagrass", "seabeds", "protections",
        "dm", "rating", "hasGuestBuoy", "hasElectricity", "phone", "placeNumber", "maxLength",
        "countryCode", "vhf", "paying", "isPermanent", "description", "listIds", "distance", "alert",
        "around", "regionName")

    /**
     * Int::class.java is the primitive int class, used for the required id, so this adapter never
     * stands for a nullable value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This one adapter reads and writes every nullable string property: name, timezone, dm, phone,
     * countryCode, description and regionName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val locationCoordinateAdapter: JsonAdapter<LocationCoordinate> = moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

    /**
     * The list type is non-null, but a JSON null can still come back as null. fromJson turns that
     * into unexpectedNull for medias, and the comment list below is handled the same way.
     */
    private val listOfMediaAdapter: JsonAdapter<List<Media>> = moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(), "medias")

    private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter(Type::class.java, emptySet(), "type")

    private val nullableListOfWeatherAdapter: JsonAdapter<List<Weather>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Weather::class.java), emptySet(), "weather")

    private val permissionsAdapter: JsonAdapter<Permissions> = moshi.adapter(Permissions::class.java, emptySet(), "permissions")

    private val listOfCommentAdapter: JsonAdapter<List<Comment>> = moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(), "comments")

    private val nullableRegionalRankingAdapter: JsonAdapter<RegionalRanking?> = moshi.adapter(RegionalRanking::class.java, emptySet(), "regionalRanking")

    private val countsAdapter: JsonAdapter<Counts> = moshi.adapter(Counts::class.java, emptySet(), "counts")

    /**
     * Shared by all eight required boolean properties, not only authorizeAnchor. When it yields
     * null for any of them, fromJson throws unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "authorizeAnchor")

    private val nullableListOfShopAdapter: JsonAdapter<List<Shop>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Shop::class.java), emptySet(), "shops")

    private val nullableShopsAdapter: JsonAdapter<Shops?> = moshi.adapter(Shops::class.java, emptySet(), "nearbyShops")

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null reads as null. It serves
     * hasSeagrass, hasGuestBuoy, hasElectricity, paying and isPermanent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasSeagrass")

    private val nullableListOfSeabedAdapter: JsonAdapter<List<Seabed>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Seabed::class.java), emptySet(), "seabeds")

    private val nullableListOfProtectionAdapter: JsonAdapter<List<Protection>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Protection::class.java), emptySet(), "protections")

    /**
     * Boxed Float, so that rating, maxLength and distance can each be read and written as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

    /**
     * Boxed Integer, used for placeNumber and vhf, which may be null, unlike id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "placeNumber")

    /**
     * The element type is the boxed Integer class because a generic list holds objects, not
     * primitive ints.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "listIds")

    private val nullableSimplifiedAlertAdapter: JsonAdapter<SimplifiedAlert?> = moshi.adapter(SimplifiedAlert::class.java, emptySet(), "alert")

    private val nullableAroundAdapter: JsonAdapter<Around?> = moshi.adapter(Around::class.java, emptySet(), "around")

    @Volatile
    private var constructorRef: Constructor<Mooring>? = null

    /**
     * Reads one JSON object into a Mooring. The required properties are id, coordinate, medias,
     * permissions, comments, counts and the eight required booleans. Each throws unexpectedNull
     * when its key holds JSON null and missingProperty when its key is absent. The nullable
     * properties without a mask bit (name, type, timezone, regionalRanking and hasSeagrass) are
     * simply null when absent or null. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Mooring {
        var id: Int? = null
        var name: String? = null
        var coordinate: LocationCoordinate? = null
        var medias: List<Media>? = null
        var type: Type? = null
        var weather: List<Weather>? = null
        var permissions: Permissions? = null
        var comments: List<Comment>? = null
        var timezone: String? = null
        var regionalRanking: RegionalRanking? = null
        var counts: Counts? = null
        var authorizeAnchor: Boolean? = null
        var hasBeach: Boolean? = null
        var hasShops: Boolean? = null
        var shops: List<Shop>? = null
        var nearbyShops: Shops? = null
        var hasPontoon: Boolean? = null
        var hasWaterSource: Boolean? = null
        var hasMooringBuoy: Boolean? = null
        var hasDock: Boolean? = null
        var hasHawser: Boolean? = null
        var hasSeagrass: Boolean? = null
        var seabeds: List<Seabed>? = null
        var protections: List<Protection>? = null
        var dm: String? = null
        var rating: Float? = null
        var hasGuestBuoy: Boolean? = null
        var hasElectricity: Boolean? = null
        var phone: String? = null
        var placeNumber: Int? = null
        var maxLength: Float? = null
        var countryCode: String? = null
        var vhf: Int? = null
        var paying: Boolean? = null
        var isPermanent: Boolean? = null
        var description: String? = null
        var listIds: List<Int>? = null
        var distance: Float? = null
        var alert: SimplifiedAlert? = null
        var around: Around? = null
        var regionName: String? = null
        // Both masks start with every bit set, and a set bit means "use the default". Reading a
        // key with a default clears its bit even when the value read is null, so an explicit null
        // is passed on instead of being replaced by the default. mask0 covers option positions 0
        // to 31, and mask1 covers positions 32 to 40 at the position minus 32.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value (including any nested
                    // object or array) are skipped, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> coordinate = locationCoordinateAdapter.fromJson(reader) ?: throw unexpectedNull("coordinate", "coordinate", reader)
                3 -> medias = listOfMediaAdapter.fromJson(reader) ?: throw unexpectedNull("medias", "medias", reader)
                4 -> type = nullableTypeAdapter.fromJson(reader)
                5 -> {
                    weather = nullableListOfWeatherAdapter.fromJson(reader)
                    // weather is option 5, so bit 0x20 (1 shl 5) is cleared.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> permissions = permissionsAdapter.fromJson(reader) ?: throw unexpectedNull("permissions", "permissions", reader)
                7 -> comments = listOfCommentAdapter.fromJson(reader) ?: throw unexpectedNull("comments", "comments", reader)
                8 -> timezone = nullableStringAdapter.fromJson(reader)
                9 -> regionalRanking = nullableRegionalRankingAdapter.fromJson(reader)
                10 -> counts = countsAdapter.fromJson(reader) ?: throw unexpectedNull("counts", "counts", reader)
                11 -> authorizeAnchor = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("authorizeAnchor", "authorizeAnchor", reader)
                12 -> hasBeach = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasBeach", "hasBeach", reader)
                13 -> hasShops = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasShops", "hasShops", reader)
                14 -> {
                    shops = nullableListOfShopAdapter.fromJson(reader)
                    // shops is option 14, hence 0x4000 (1 shl 14); nearbyShops below is option 15,
                    // hence 0x8000.
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    nearbyShops = nullableShopsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> hasPontoon = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasPontoon", "hasPontoon", reader)
                17 -> hasWaterSource = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasWaterSource", "hasWaterSource", reader)
                18 -> hasMooringBuoy = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasMooringBuoy", "hasMooringBuoy", reader)
                19 -> hasDock = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasDock", "hasDock", reader)
                20 -> hasHawser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasHawser", "hasHawser", reader)
                // hasSeagrass is read through the boxed adapter but clears no mask bit, unlike
                // hasGuestBuoy further down. When its key is absent it therefore reaches the
                // constructor as null, like name.
                21 -> hasSeagrass = nullableBooleanAdapter.fromJson(reader)
                22 -> {
                    seabeds = nullableListOfSeabedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    protections = nullableListOfProtectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    dm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    rating = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    hasGuestBuoy = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    hasElectricity = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    placeNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    maxLength = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    // countryCode is option 31, the sign bit. And-ing with 0x7fffffff clears
                    // exactly that bit, the same result as 0x80000000.inv().
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    vhf = nullableIntAdapter.fromJson(reader)
                    // Options from 32 on go into mask1 at the position minus 32: vhf (32) clears
                    // bit 0, and regionName (40) clears bit 8, which is 256.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    paying = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    isPermanent = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    listIds = nullableListOfIntAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    distance = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    alert = nullableSimplifiedAlertAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    around = nullableAroundAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    regionName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
            }
        }
        // Consumes the closing brace, so that an enclosing adapter, such as one reading a list of
        // moorings, continues at the next element.
        reader.endObject()

        // The direct path is taken only when every key with a default was seen. 0x3f3fdf is all
        // ones except bits 5, 14, 15 and 22 to 31, which are exactly the positions with defaults
        // in mask0. -512 is all ones except bits 0 to 8, the nine such positions in mask1. Bits
        // for properties without a default stay set and are part of this comparison. For example,
        // a payload missing only "distance" leaves mask1 at -480 (bit 5 still set), so the
        // reflective path runs.
        return if (mask0 == 0x3f3fdf && mask1 == -512) {
            // On this path every argument is passed explicitly, so no constructor default takes
            // effect. Null values for optional properties arrive as they were read.
            @Suppress("UNCHECKED_CAST")
            Mooring(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name,
                coordinate = coordinate ?: throw missingProperty("coordinate", "coordinate", reader),
                medias = medias ?: throw missingProperty("medias", "medias", reader),
                type = type,
                weather = weather,
                permissions = permissions ?: throw missingProperty("permissions", "permissions", reader),
                comments = comments ?: throw missingProperty("comments", "comments", reader),
                timezone = timezone,
                regionalRanking = regionalRanking,
                counts = counts ?: throw missingProperty("counts", "counts", reader),
                authorizeAnchor = authorizeAnchor ?: throw missingProperty("authorizeAnchor", "authorizeAnchor", reader),
                hasBeach = hasBeach ?: throw missingProperty("hasBeach", "hasBeach", reader),
                hasShops = hasShops ?: throw missingProperty("hasShops", "hasShops", reader),
                shops = shops,
                nearbyShops = nearbyShops,
                hasPontoon = hasPontoon ?: throw missingProperty("hasPontoon", "hasPontoon", reader),
                hasWaterSource = hasWaterSource ?: throw missingProperty("hasWaterSource", "hasWaterSource", reader),
                hasMooringBuoy = hasMooringBuoy ?: throw missingProperty("hasMooringBuoy", "hasMooringBuoy", reader),
                hasDock = hasDock ?: throw missingProperty("hasDock", "hasDock", reader),
                hasHawser = hasHawser ?: throw missingProperty("hasHawser", "hasHawser", reader),
                hasSeagrass = hasSeagrass,
                seabeds = seabeds,
                protections = protections,
                dm = dm,
                rating = rating,
                hasGuestBuoy = hasGuestBuoy,
                hasElectricity = hasElectricity,
                phone = phone,
                placeNumber = placeNumber,
                maxLength = maxLength,
                countryCode = countryCode,
                vhf = vhf,
                paying = paying,
                isPermanent = isPermanent,
                description = description,
                listIds = listIds,
                distance = distance,
                alert = alert,
                around = around,
                regionName = regionName
            )
        } else {
            // Looks up Kotlin's extra constructor for default arguments: the 41 property
            // parameters, then two Int masks, then the DefaultConstructorMarker parameter. The
            // types must match its signature exactly. Non-null Int and Boolean properties appear
            // as primitive classes and nullable ones as boxed classes; otherwise
            // getDeclaredConstructor throws NoSuchMethodException. The result is stored in
            // constructorRef by also, so later calls skip the lookup.
            val localConstructor = constructorRef ?: Mooring::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                LocationCoordinate::class.java,
                List::class.java as Class<*>,
                Type::class.java,
                List::class.java as Class<*>,
                Permissions::class.java,
                List::class.java as Class<*>,
                String::class.java,
                RegionalRanking::class.java,
                Counts::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java as Class<*>,
                Shops::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                List::class.java,
                List::class.java as Class<*>,
                String::class.java,
                Float::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java as Class<*>,
                Float::class.javaObjectType,
                SimplifiedAlert::class.java,
                Around::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // Arguments follow the same order as the parameter types above. Reflection unboxes the
            // values meant for primitive parameters, which the missingProperty checks guarantee
            // are non-null. The constructor substitutes the default for each argument whose mask
            // bit is still set. The trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                name,
                coordinate ?: throw missingProperty("coordinate", "coordinate", reader),
                medias ?: throw missingProperty("medias", "medias", reader),
                type,
                weather,
                permissions ?: throw missingProperty("permissions", "permissions", reader),
                comments ?: throw missingProperty("comments", "comments", reader),
                timezone,
                regionalRanking,
                counts ?: throw missingProperty("counts", "counts", reader),
                authorizeAnchor ?: throw missingProperty("authorizeAnchor", "authorizeAnchor", reader),
                hasBeach ?: throw missingProperty("hasBeach", "hasBeach", reader),
                hasShops ?: throw missingProperty("hasShops", "hasShops", reader),
                shops,
                nearbyShops,
                hasPontoon ?: throw missingProperty("hasPontoon", "hasPontoon", reader),
                hasWaterSource ?: throw missingProperty("hasWaterSource", "hasWaterSource", reader),
                hasMooringBuoy ?: throw missingProperty("hasMooringBuoy", "hasMooringBuoy", reader),
                hasDock ?: throw missingProperty("hasDock", "hasDock", reader),
                hasHawser ?: throw missingProperty("hasHawser", "hasHawser", reader),
                hasSeagrass,
                seabeds,
                protections,
                dm,
                rating,
                hasGuestBuoy,
                hasElectricity,
                phone,
                placeNumber,
                maxLength,
                countryCode,
                vhf,
                paying,
                isPermanent,
                description,
                listIds,
                distance,
                alert,
                around,
                regionName,
                mask0,
                mask1,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes a non-null Mooring as one JSON object holding all 41 keys in option order. A null
     * value is rejected, so callers that need null output must wrap the adapter with nullSafe.
     * Nullable properties are passed to their adapters as null, and the writer's serializeNulls
     * setting decides whether such a key then appears with a null value or is dropped.
     */
    override fun toJson(writer: JsonWriter, value: Mooring?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call below is followed by exactly one value write. The output key order is
        // fixed here and does not depend on the key order of any JSON that was read.
        writer.beginObject()
        writer.name("id")
        // Required properties use the same non-null adapters as fromJson, so a Mooring that was
        // read in writes out the same shape of value for each key.
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("coordinate")
        locationCoordinateAdapter.toJson(writer, value.coordinate)
        writer.name("medias")
        listOfMediaAdapter.toJson(writer, value.medias)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("weather")
        nullableListOfWeatherAdapter.toJson(writer, value.weather)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.name("comments")
        listOfCommentAdapter.toJson(writer, value.comments)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("regionalRanking")
        nullableRegionalRankingAdapter.toJson(writer, value.regionalRanking)
        writer.name("counts")
        countsAdapter.toJson(writer, value.counts)
        writer.name("authorizeAnchor")
        booleanAdapter.toJson(writer, value.authorizeAnchor)
        writer.name("hasBeach")
        booleanAdapter.toJson(writer, value.hasBeach)
        writer.name("hasShops")
        booleanAdapter.toJson(writer, value.hasShops)
        writer.name("shops")
        nullableListOfShopAdapter.toJson(writer, value.shops)
        writer.name("nearbyShops")
        nullableShopsAdapter.toJson(writer, value.nearbyShops)
        writer.name("hasPontoon")
        booleanAdapter.toJson(writer, value.hasPontoon)
        writer.name("hasWaterSource")
        booleanAdapter.toJson(writer, value.hasWaterSource)
        writer.name("hasMooringBuoy")
        booleanAdapter.toJson(writer, value.hasMooringBuoy)
        writer.name("hasDock")
        booleanAdapter.toJson(writer, value.hasDock)
        writer.name("hasHawser")
        booleanAdapter.toJson(writer, value.hasHawser)
        writer.name("hasSeagrass")
        // hasSeagrass uses the boxed adapter because its property is nullable, even though
        // fromJson tracks no mask bit for it.
        nullableBooleanAdapter.toJson(writer, value.hasSeagrass)
        writer.name("seabeds")
        nullableListOfSeabedAdapter.toJson(writer, value.seabeds)
        writer.name("protections")
        nullableListOfProtectionAdapter.toJson(writer, value.protections)
        writer.name("dm")
        nullableStringAdapter.toJson(writer, value.dm)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value.rating)
        writer.name("hasGuestBuoy")
        nullableBooleanAdapter.toJson(writer, value.hasGuestBuoy)
        writer.name("hasElectricity")
        nullableBooleanAdapter.toJson(writer, value.hasElectricity)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("placeNumber")
        nullableIntAdapter.toJson(writer, value.placeNumber)
        writer.name("maxLength")
        nullableFloatAdapter.toJson(writer, value.maxLength)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("vhf")
        nullableIntAdapter.toJson(writer, value.vhf)
        writer.name("paying")
        nullableBooleanAdapter.toJson(writer, value.paying)
        writer.name("isPermanent")
        nullableBooleanAdapter.toJson(writer, value.isPermanent)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("listIds")
        nullableListOfIntAdapter.toJson(writer, value.listIds)
        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value.distance)
        writer.name("alert")
        nullableSimplifiedAlertAdapter.toJson(writer, value.alert)
        writer.name("around")
        nullableAroundAdapter.toJson(writer, value.around)
        writer.name("regionName")
        nullableStringAdapter.toJson(writer, value.regionName)
        // The object is complete only after endObject. An exception thrown by any delegate above
        // leaves the writer partway through this object.
        writer.endObject()
    }
}
