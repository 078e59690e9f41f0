/*
 * Converts a Port to and from a JSON object with Moshi. The constructor fetches one delegate
 * adapter per distinct value type from the given Moshi. fromJson matches each key by its position
 * in options and hands the value to the matching delegate. It also records in two bitmasks which
 * properties that have defaults were read. It then builds the Port directly when every defaulted
 * property was present, or through a cached reflective constructor that fills in the missing
 * defaults. toJson writes all 46 properties back in the same fixed order, and the only mutable
 * state is that lazily cached constructor.
 */
package com.galrabex.android.navily.model.port

import com.galrabex.android.navily.model.Activity
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Shops
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.weather.Weather
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved once, from the Moshi passed here, so adapters registered on
 * that Moshi for nested types such as Media or Weather also apply inside Port.
 */
public class PortJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Port>() {
  /**
   * selectName returns a key's position in this list, and fromJson's when branches are numbered by
   * that position, so inserting or reordering a name shifts every later branch and its mask bit;
   * for example "regionName" is index 45 and maps to bit 13 of mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "coordinate",
      "medias", "type", "weather", "counts", "permissions", "plan", "hasCouplePlacement",
      "listIds", "crowdsourcedMedias", "comments", "regionalRanking", "equipments", "events",
      "visits", "shops", "nearbyShops", "demand", "hours", "alert", "gasStation", "distance",
      "rating", "dm", "countryCode", "language", "city", "presentation", "description", "phone",
      "email", "vhf", "maxDraft", "maxLength", "placeNumber", "timezone", "touristTax",
      "acceptMultihull", "currency", "price", "mooringTypes", "documents", "website", "regionName")

  /**
   * The third argument only names the first property the adapter serves, so Moshi can label
   * errors; the same adapter is reused wherever the value type matches.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val locationCoordinateAdapter: JsonAdapter<LocationCoordinate> =
      moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

  private val listOfMediaAdapter: JsonAdapter<List<Media>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(),
      "medias")

  /**
   * Declared nullable because type has no default and accepts null, so a missing or null "type"
   * simply leaves the property null.
   */
  private val nullableTypeAdapter: JsonAdapter<Spot.Type?> =
      moshi.adapter(Spot.Type::class.java, emptySet(), "type")

  private val nullableListOfWeatherAdapter: JsonAdapter<List<Weather>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Weather::class.java), emptySet(),
      "weather")

  private val countsAdapter: JsonAdapter<Port.Counts> =
      moshi.adapter(Port.Counts::class.java, emptySet(), "counts")

  private val permissionsAdapter: JsonAdapter<Port.Permissions> =
      moshi.adapter(Port.Permissions::class.java, emptySet(), "permissions")

  private val planAdapter: JsonAdapter<Port.Plan> = moshi.adapter(Port.Plan::class.java,
      emptySet(), "plan")

  /**
   * Non-nullable adapter: a JSON null for hasCouplePlacement throws instead of falling back to the
   * default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasCouplePlacement")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "listIds")

  /**
   * Same Java type as listOfMediaAdapter but typed nullable, so "medias" rejects null while
   * "crowdsourcedMedias" keeps it.
   */
  private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(),
      "crowdsourcedMedias")

  private val nullableListOfCommentAdapter: JsonAdapter<List<Comment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(),
      "comments")

  private val nullableRegionalRankingAdapter: JsonAdapter<Port.RegionalRanking?> =
      moshi.adapter(Port.RegionalRanking::class.java, emptySet(), "regionalRanking")

  private val nullableListOfEquipmentAdapter: JsonAdapter<List<Equipment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Equipment::class.java),
      emptySet(), "equipments")

  /**
   * Shared by both events and visits, which have the same element type.
   */
  private val nullableListOfActivityAdapter: JsonAdapter<List<Activity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Activity::class.java),
      emptySet(), "events")

  private val nullableListOfShopAdapter: JsonAdapter<List<Shop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Shop::class.java), emptySet(),
      "shops")

  private val nullableShopsAdapter: JsonAdapter<Shops?> = moshi.adapter(Shops::class.java,
      emptySet(), "nearbyShops")

  private val nullableDemandInformationAdapter: JsonAdapter<Port.DemandInformation?> =
      moshi.adapter(Port.DemandInformation::class.java, emptySet(), "demand")

  private val nullableHoursInformationAdapter: JsonAdapter<Port.HoursInformation?> =
      moshi.adapter(Port.HoursInformation::class.java, emptySet(), "hours")

  private val nullableSimplifiedAlertAdapter: JsonAdapter<SimplifiedAlert?> =
      moshi.adapter(SimplifiedAlert::class.java, emptySet(), "alert")

  private val nullableGasStationAdapter: JsonAdapter<GasStation?> =
      moshi.adapter(GasStation::class.java, emptySet(), "gasStation")

  /**
   * Built from the boxed Float class so null can be returned; shared by distance, maxDraft,
   * maxLength and touristTax.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "distance")

  private val nullableRatingAdapter: JsonAdapter<Port.Rating?> =
      moshi.adapter(Port.Rating::class.java, emptySet(), "rating")

  /**
   * Shared by every optional string property, from dm through regionName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dm")

  /**
   * Shared by vhf and placeNumber.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "vhf")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptMultihull")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  private val nullableListOfMooringTypeAdapter: JsonAdapter<List<Port.MooringType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Port.MooringType::class.java),
      emptySet(), "mooringTypes")

  private val nullableListOfDocumentsAdapter: JsonAdapter<List<Documents>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Documents::class.java),
      emptySet(), "documents")

  /**
   * Cached constructor for the path where some defaulted property is missing. It is volatile so
   * one thread's lookup is visible to others; if two threads race, each performs the lookup and
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Port>? = null

  /**
   * The capacity 26 is exactly the length of "GeneratedJsonAdapter(Port)": 21 characters of
   * prefix, 4 of Port and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Port").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Port {
    // A cleared bit marks a property with a default value that was read
    var mask0 = -1
    // mask0 holds bit n for option index n (0 to 31) and mask1 holds bit n-32 for indices 32 to
    // 45; starting at -1 leaves every bit set until its property is read.
    var mask1 = -1
    reader.beginObject()
    // Every local starts as a null placeholder; after the loop, null for a required property means
    // its key never appeared.
    var id: Int? = null
    var name: String? = null
    var coordinate: LocationCoordinate? = null
    var medias: List<Media>? = null
    var type: Spot.Type? = null
    var weather: List<Weather>? = null
    var counts: Port.Counts? = null
    var permissions: Port.Permissions? = null
    var plan: Port.Plan? = null
    // false is only a placeholder: if "hasCouplePlacement" is absent, bit 9 stays set and the
    // constructor uses the declared default instead.
    var hasCouplePlacement = false
    var listIds: List<Int>? = null
    var crowdsourcedMedias: List<Media>? = null
    var comments: List<Comment>? = null
    var regionalRanking: Port.RegionalRanking? = null
    var equipments: List<Equipment>? = null
    var events: List<Activity>? = null
    var visits: List<Activity>? = null
    var shops: List<Shop>? = null
    var nearbyShops: Shops? = null
    var demand: Port.DemandInformation? = null
    var hours: Port.HoursInformation? = null
    var alert: SimplifiedAlert? = null
    var gasStation: GasStation? = null
    var distance: Float? = null
    var rating: Port.Rating? = null
    var dm: String? = null
    var countryCode: String? = null
    var language: String? = null
    var city: String? = null
    var presentation: String? = null
    var description: String? = null
    var phone: String? = null
    var email: String? = null
    var vhf: Int? = null
    var maxDraft: Float? = null
    var maxLength: Float? = null
    var placeNumber: Int? = null
    var timezone: String? = null
    var touristTax: Float? = null
    var acceptMultihull: Boolean? = null
    var currency: String? = null
    var price: Double? = null
    var mooringTypes: List<Port.MooringType>? = null
    var documents: List<Documents>? = null
    var website: String? = null
    var regionName: String? = null
    // A key repeated in the input is read again and its later value overwrites the earlier one;
    // its mask bit stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options (index -1) are skipped along with their whole value, so unknown
          // fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required properties fail at once on an explicit JSON null via unexpectedNull; a
          // missing key is reported only after the loop, via missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          coordinate = locationCoordinateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("coordinate", "coordinate", reader)
        }
        3 -> {
          medias = listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medias",
              "medias", reader)
        }
        4 -> {
          // No mask update here because type has no default; its bit 4 stays set and is part of
          // the expected mask value.
          type = nullableTypeAdapter.fromJson(reader)
        }
        5 -> {
          weather = nullableListOfWeatherAdapter.fromJson(reader)
          // -33 is ~(1 shl 5), clearing bit 5. An explicit JSON null also clears the bit, so
          // "weather": null yields null rather than the default.
          mask0 = mask0 and -33
        }
        6 -> {
          counts = countsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts", "counts",
              reader)
        }
        7 -> {
          permissions = permissionsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("permissions", "permissions", reader)
        }
        8 -> {
          plan = planAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan", "plan", reader)
          // plan has a default but rejects null, so a present key must hold an object; -257 clears
          // bit 8.
          mask0 = mask0 and -257
        }
        9 -> {
          hasCouplePlacement = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasCouplePlacement", "hasCouplePlacement", reader)
          // -513 clears bit 9, marking that the placeholder false was replaced by a real value.
          mask0 = mask0 and -513
        }
        10 -> {
          listIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and -1025
        }
        11 -> {
          crowdsourcedMedias = nullableListOfMediaAdapter.fromJson(reader)
          mask0 = mask0 and -2049
        }
        12 -> {
          comments = nullableListOfCommentAdapter.fromJson(reader)
          mask0 = mask0 and -4097
        }
        13 -> {
          // regionalRanking, like type, has no default, so bit 13 is never cleared.
          regionalRanking = nullableRegionalRankingAdapter.fromJson(reader)
        }
        14 -> {
          equipments = nullableListOfEquipmentAdapter.fromJson(reader)
          mask0 = mask0 and -16385
        }
        15 -> {
          events = nullableListOfActivityAdapter.fromJson(reader)
          mask0 = mask0 and -32769
        }
        16 -> {
          // Same delegate as events, but this clears its own bit 16 so each list's presence is
          // tracked separately.
          visits = nullableListOfActivityAdapter.fromJson(reader)
          mask0 = mask0 and -65537
        }
        17 -> {
          shops = nullableListOfShopAdapter.fromJson(reader)
          mask0 = mask0 and -131073
        }
        18 -> {
          nearbyShops = nullableShopsAdapter.fromJson(reader)
          mask0 = mask0 and -262145
        }
        19 -> {
          demand = nullableDemandInformationAdapter.fromJson(reader)
          mask0 = mask0 and -524289
        }
        20 -> {
          hours = nullableHoursInformationAdapter.fromJson(reader)
          mask0 = mask0 and -1048577
        }
        21 -> {
          alert = nullableSimplifiedAlertAdapter.fromJson(reader)
          mask0 = mask0 and -2097153
        }
        22 -> {
          gasStation = nullableGasStationAdapter.fromJson(reader)
          mask0 = mask0 and -4194305
        }
        23 -> {
          distance = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and -8388609
        }
        24 -> {
          rating = nullableRatingAdapter.fromJson(reader)
          mask0 = mask0 and -16777217
        }
        25 -> {
          dm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33554433
        }
        26 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -67108865
        }
        27 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -134217729
        }
        28 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -268435457
        }
        29 -> {
          presentation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -536870913
        }
        30 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -1073741825
        }
        31 -> {
          phone = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so clearing it is written as 0x7fffffff instead of a negative
          // literal.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          email = nullableStringAdapter.fromJson(reader)
          // Index 32 wraps to the second word: -2 clears bit 0 of mask1.
          mask1 = mask1 and -2
        }
        33 -> {
          vhf = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and -3
        }
        34 -> {
          maxDraft = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and -5
        }
        35 -> {
          maxLength = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and -9
        }
        36 -> {
          placeNumber = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and -17
        }
        37 -> {
          timezone = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and -33
        }
        38 -> {
          touristTax = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and -65
        }
        39 -> {
          acceptMultihull = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and -129
        }
        40 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and -257
        }
        41 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask1 = mask1 and -513
        }
        42 -> {
          mooringTypes = nullableListOfMooringTypeAdapter.fromJson(reader)
          mask1 = mask1 and -1025
        }
        43 -> {
          documents = nullableListOfDocumentsAdapter.fromJson(reader)
          mask1 = mask1 and -2049
        }
        44 -> {
          website = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and -4097
        }
        45 -> {
          regionName = nullableStringAdapter.fromJson(reader)
          // regionName is the last defaulted property, so mask1 bits 0 to 13 are the only ones
          // ever cleared.
          mask1 = mask1 and -8193
        }
      }
    }
    // Consumes the closing brace; trailing content after the object is left for the caller.
    reader.endObject()
    // Fast path check. When all 46 keys are read, mask0 keeps only the bits of the properties
    // without defaults (0,1,2,3,4,6,7,13 = 0x20df) and mask1 keeps only bits 14 to 31
    // (0xffffc000). Equality therefore means no default is needed.
    if (mask0 == 0x000020df && mask1 == 0xffffc000.toInt()) {
      // Direct constructor call with no reflection; the required properties still throw
      // missingProperty if their key was absent.
      return Port(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
        medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
        type = type,
        weather = weather,
        counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
        permissions = permissions ?: throw Util.missingProperty("permissions", "permissions",
            reader),
        plan = plan as Port.Plan,
        hasCouplePlacement = hasCouplePlacement,
        listIds = listIds,
        crowdsourcedMedias = crowdsourcedMedias,
        comments = comments,
        regionalRanking = regionalRanking,
        equipments = equipments,
        events = events,
        visits = visits,
        shops = shops,
        nearbyShops = nearbyShops,
        demand = demand,
        hours = hours,
        alert = alert,
        gasStation = gasStation,
        distance = distance,
        rating = rating,
        dm = dm,
        countryCode = countryCode,
        language = language,
        city = city,
        presentation = presentation,
        description = description,
        phone = phone,
        email = email,
        vhf = vhf,
        maxDraft = maxDraft,
        maxLength = maxLength,
        placeNumber = placeNumber,
        timezone = timezone,
        touristTax = touristTax,
        acceptMultihull = acceptMultihull,
        currency = currency,
        price = price,
        mooringTypes = mooringTypes,
        documents = documents,
        website = website,
        regionName = regionName
      )
    }
    // Looks up the constructor that takes every property plus the two masks and the marker, then
    // caches it. The parameter types must match Port's constructor in order and count, or the
    // first parse that misses a defaulted key fails.
    @Suppress("DEPRECATION")
    val localConstructorRef = this.constructorRef ?: Port::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, String::class.java, LocationCoordinate::class.java,
        List::class.java, Spot.Type::class.java, List::class.java, Port.Counts::class.java,
        Port.Permissions::class.java, Port.Plan::class.java, Boolean::class.javaPrimitiveType,
        List::class.java, List::class.java, List::class.java, Port.RegionalRanking::class.java,
        List::class.java, List::class.java, List::class.java, List::class.java, Shops::class.java,
        Port.DemandInformation::class.java, Port.HoursInformation::class.java,
        SimplifiedAlert::class.java, GasStation::class.java, Float::class.javaObjectType,
        Port.Rating::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
        Float::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        Float::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        Double::class.javaObjectType, List::class.java, List::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, if only "weather" is absent, mask0 is 0x20df | 0x20 = 0x20ff, so this path runs
    // and the constructor sees bit 5 set and uses weather's default, ignoring the null local.
    // Required checks here happen before the call, in argument order.
    return localConstructorRef.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
        medias ?: throw Util.missingProperty("medias", "medias", reader),
        type,
        weather,
        counts ?: throw Util.missingProperty("counts", "counts", reader),
        permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
        plan,
        hasCouplePlacement,
        listIds,
        crowdsourcedMedias,
        comments,
        regionalRanking,
        equipments,
        events,
        visits,
        shops,
        nearbyShops,
        demand,
        hours,
        alert,
        gasStation,
        distance,
        rating,
        dm,
        countryCode,
        language,
        city,
        presentation,
        description,
        phone,
        email,
        vhf,
        maxDraft,
        maxLength,
        placeNumber,
        timezone,
        touristTax,
        acceptMultihull,
        currency,
        price,
        mooringTypes,
        documents,
        website,
        regionName,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Emits properties in the same order as options, one name followed by its value, so output read
   * back by fromJson takes the fast path unless the writer drops null values.
   */
  public override fun toJson(writer: JsonWriter, value: Port?) {
    // A null Port is rejected here rather than written as JSON null; callers needing that must use
    // the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls; whether a null name/value pair actually appears
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("coordinate")
    locationCoordinateAdapter.toJson(writer, value.coordinate)
    writer.name("medias")
    listOfMediaAdapter.toJson(writer, value.medias)
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value.type)
    writer.name("weather")
    nullableListOfWeatherAdapter.toJson(writer, value.weather)
    writer.name("counts")
    countsAdapter.toJson(writer, value.counts)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value.permissions)
    writer.name("plan")
    planAdapter.toJson(writer, value.plan)
    writer.name("hasCouplePlacement")
    // Always written as a real boolean, since the property is non-nullable.
    booleanAdapter.toJson(writer, value.hasCouplePlacement)
    writer.name("listIds")
    nullableListOfIntAdapter.toJson(writer, value.listIds)
    writer.name("crowdsourcedMedias")
    nullableListOfMediaAdapter.toJson(writer, value.crowdsourcedMedias)
    writer.name("comments")
    nullableListOfCommentAdapter.toJson(writer, value.comments)
    writer.name("regionalRanking")
    nullableRegionalRankingAdapter.toJson(writer, value.regionalRanking)
    writer.name("equipments")
    nullableListOfEquipmentAdapter.toJson(writer, value.equipments)
    writer.name("events")
    nullableListOfActivityAdapter.toJson(writer, value.events)
    writer.name("visits")
    // Same delegate as events, writing the visits list under its own key.
    nullableListOfActivityAdapter.toJson(writer, value.visits)
    writer.name("shops")
    nullableListOfShopAdapter.toJson(writer, value.shops)
    writer.name("nearbyShops")
    nullableShopsAdapter.toJson(writer, value.nearbyShops)
    writer.name("demand")
    nullableDemandInformationAdapter.toJson(writer, value.demand)
    writer.name("hours")
    nullableHoursInformationAdapter.toJson(writer, value.hours)
    writer.name("alert")
    nullableSimplifiedAlertAdapter.toJson(writer, value.alert)
    writer.name("gasStation")
    nullableGasStationAdapter.toJson(writer, value.gasStation)
    writer.name("distance")
    // Float values go through the shared nullable adapter, so a null distance is handled like any
    // other null.
    nullableFloatAdapter.toJson(writer, value.distance)
    writer.name("rating")
    nullableRatingAdapter.toJson(writer, value.rating)
    writer.name("dm")
    nullableStringAdapter.toJson(writer, value.dm)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("presentation")
    nullableStringAdapter.toJson(writer, value.presentation)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("vhf")
    nullableIntAdapter.toJson(writer, value.vhf)
    writer.name("maxDraft")
    nullableFloatAdapter.toJson(writer, value.maxDraft)
    writer.name("maxLength")
    nullableFloatAdapter.toJson(writer, value.maxLength)
    writer.name("placeNumber")
    nullableIntAdapter.toJson(writer, value.placeNumber)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value.timezone)
    writer.name("touristTax")
    nullableFloatAdapter.toJson(writer, value.touristTax)
    writer.name("acceptMultihull")
    nullableBooleanAdapter.toJson(writer, value.acceptMultihull)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.name("mooringTypes")
    nullableListOfMooringTypeAdapter.toJson(writer, value.mooringTypes)
    writer.name("documents")
    nullableListOfDocumentsAdapter.toJson(writer, value.documents)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value.website)
    writer.name("regionName")
    // Last property, matching option index 45, before the object is closed.
    nullableStringAdapter.toJson(writer, value.regionName)
    // Closes the object opened at the start; nesting stays balanced only if every delegate wrote
    // exactly one value.
    writer.endObject()
  }
}
