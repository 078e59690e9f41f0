/*
 * Converts SearchItem objects to and from JSON objects with Moshi, handing each property to a
 * child adapter obtained once from the Moshi instance at construction. Reading matches each name
 * against a fixed option list, stores the value in a local and clears a bit in one of two masks to
 * record that the property was present. After the object ends, the masks decide between calling
 * the primary constructor directly and calling the defaults constructor by reflection, whose
 * handle is cached in a volatile field. Writing emits every property in the same fixed order. The
 * option list, the mask bits, the reflective parameter list and the write order all follow the
 * constructor's parameter order and must change together.
 */
package com.galrabex.android.navily.model

import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.port.PortPriceTonight
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Properties of the same type share one child adapter, so one instance serves several keys. Apart
 * from the cached constructor handle, every field is a val set once here, so one adapter instance
 * can be reused across many reads and writes.
 */
class SearchItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchItem>() {

  /**
   * selectName returns a name's index in this list, or -1 for any other name, and fromJson
   * dispatches on that index. Index i below 32 is bit i of mask0, and indexes 32 and 33 are bits 0
   * and 1 of mask1. Reordering entries therefore changes which property a key fills and which
   * default bit it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "kind", "name", "protections",
      "seabeds", "coordinate", "distance", "rating", "maxDraft", "multihullFriendly",
      "equipmentAvailability", "media", "counts", "isMaster", "hasPontoon", "hasMooringBuoy",
      "hasDock", "hasHawser", "authorizeAnchor", "hasBeach", "hasShop", "hasWaterSource", "price",
      "currency", "disabled", "inAppPayments", "alert", "plan", "priceTonight", "mooringTypes",
      "regionName", "type", "country", "radius")

  /**
   * Non-null Int adapter for id, the one parameter with no default; the trailing name only labels
   * the property in Moshi's errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableKindAdapter: JsonAdapter<SearchItem.Kind?> = moshi.adapter(
      SearchItem.Kind::class.java, emptySet(), "kind")

  /**
   * Shared by name, currency and regionName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Built from a parameterized List type so that each element is read with the adapter for
   * Mooring.Protection rather than as an untyped value.
   */
  private val nullableListOfProtectionAdapter: JsonAdapter<List<Mooring.Protection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Mooring.Protection::class.java),
      emptySet(), "protections")

  private val nullableListOfSeabedAdapter: JsonAdapter<List<Mooring.Seabed>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Mooring.Seabed::class.java),
      emptySet(), "seabeds")

  private val nullableLocationCoordinateAdapter: JsonAdapter<LocationCoordinate?> =
      moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

  /**
   * Shared by distance, price and radius; javaObjectType requests the boxed type so a JSON null
   * can be read as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "distance")

  /**
   * Shared by rating and maxDraft.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rating")

  /**
   * Shared by multihullFriendly, isMaster, the has* flags, authorizeAnchor and inAppPayments.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "multihullFriendly")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "equipmentAvailability")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
      emptySet(), "media")

  private val nullableCountsAdapter: JsonAdapter<SearchItem.Counts?> = moshi.adapter(
      SearchItem.Counts::class.java, emptySet(), "counts")

  /**
   * Non-null Boolean adapter used only for disabled, whose constructor parameter is a non-null
   * Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  private val nullableSimplifiedAlertAdapter: JsonAdapter<SimplifiedAlert?> = moshi.adapter(
      SimplifiedAlert::class.java, emptySet(), "alert")

  private val nullablePlanAdapter: JsonAdapter<Port.Plan?> = moshi.adapter(Port.Plan::class.java,
      emptySet(), "plan")

  private val nullablePortPriceTonightAdapter: JsonAdapter<PortPriceTonight?> = moshi.adapter(
      PortPriceTonight::class.java, emptySet(), "priceTonight")

  private val nullableListOfMooringTypeAdapter: JsonAdapter<List<Port.MooringType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Port.MooringType::class.java),
      emptySet(), "mooringTypes")

  private val nullableTypeAdapter: JsonAdapter<SearchItem.Type?> = moshi.adapter(
      SearchItem.Type::class.java, emptySet(), "type")

  /**
   * Non-null String adapter used only for country, whose constructor parameter is a non-null
   * String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  @Volatile
  private var constructorRef: Constructor<SearchItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SearchItem)"

  /**
   * Reads one JSON object into a SearchItem. A missing or null id, or a null disabled or country,
   * raises an exception. Every other property may be missing or null. A repeated key overwrites
   * the earlier value, and its mask bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): SearchItem {
    // A set bit means "use the constructor default" for that parameter. Starting from -1 marks
    // every parameter as defaulted, and each key read clears its bit. An explicit JSON null
    // therefore still clears the bit and replaces the default with null.
    var mask0 = -1
    var mask1 = -1
    var id: Int? = null
    var kind: SearchItem.Kind? = null
    var name: String? = null
    var protections: List<Mooring.Protection>? = null
    var seabeds: List<Mooring.Seabed>? = null
    var coordinate: LocationCoordinate? = null
    var distance: Double? = null
    var rating: Float? = null
    var maxDraft: Float? = null
    var multihullFriendly: Boolean? = null
    var equipmentAvailability: Int? = null
    var media: Media? = null
    var counts: SearchItem.Counts? = null
    var isMaster: Boolean? = null
    var hasPontoon: Boolean? = null
    var hasMooringBuoy: Boolean? = null
    var hasDock: Boolean? = null
    var hasHawser: Boolean? = null
    var authorizeAnchor: Boolean? = null
    var hasBeach: Boolean? = null
    var hasShop: Boolean? = null
    var hasWaterSource: Boolean? = null
    var price: Double? = null
    var currency: String? = null
    // The false only gives the local a value. When the key is missing, bit 24 stays set and the
    // defaults constructor ignores the value passed.
    var disabled: Boolean? = false
    var inAppPayments: Boolean? = null
    var alert: SimplifiedAlert? = null
    var plan: Port.Plan? = null
    var priceTonight: PortPriceTonight? = null
    var mooringTypes: List<Port.MooringType>? = null
    var regionName: String? = null
    var type: SearchItem.Type? = null
    var country: String? = null
    var radius: Double? = null

    // beginObject requires the next token to start an object; any other token makes the reader
    // throw before a field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id has no default and so no mask bit; bit 0 of mask0 is never cleared.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          kind = nullableKindAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          protections = nullableListOfProtectionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          seabeds = nullableListOfSeabedAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          coordinate = nullableLocationCoordinateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          distance = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          rating = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          maxDraft = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          multihullFriendly = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          equipmentAvailability = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          media = nullableMediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          counts = nullableCountsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          isMaster = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          hasPontoon = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          hasMooringBuoy = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          hasDock = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          hasHawser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          authorizeAnchor = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          hasBeach = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          hasShop = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          hasWaterSource = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          disabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disabled", "disabled", reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          inAppPayments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          alert = nullableSimplifiedAlertAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          plan = nullablePlanAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          priceTonight = nullablePortPriceTonightAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          mooringTypes = nullableListOfMooringTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          regionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          type = nullableTypeAdapter.fromJson(reader)
          // 0x7fffffff is the inverse of 0x80000000, so this clears bit 31, the sign bit, just as
          // the other branches clear theirs.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          country = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("country", "country", reader)
          // country is index 32, the first parameter past the 32 bits of mask0, so its presence is
          // tracked in bit 0 of mask1.
          mask1 = mask1 and 0x00000001.inv()
        }
        33 -> {
          radius = nullableDoubleAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object for the caller.
    reader.endObject()
    // mask0 equal to 1 means bits 1 to 31 were all cleared while bit 0 for id stays set. mask1
    // equal to 0xfffffffc means bits 0 and 1 were cleared. For example, an object lacking only
    // radius leaves mask1 at 0xfffffffe. It fails this test and goes through the reflective
    // constructor, so radius gets its default.
    if (mask0 == 0x00000001 && mask1 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the primary constructor directly.
      return SearchItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          kind = kind,
          name = name,
          protections = protections,
          seabeds = seabeds,
          coordinate = coordinate,
          distance = distance,
          rating = rating,
          maxDraft = maxDraft,
          multihullFriendly = multihullFriendly,
          equipmentAvailability = equipmentAvailability,
          media = media,
          counts = counts,
          isMaster = isMaster,
          hasPontoon = hasPontoon,
          hasMooringBuoy = hasMooringBuoy,
          hasDock = hasDock,
          hasHawser = hasHawser,
          authorizeAnchor = authorizeAnchor,
          hasBeach = hasBeach,
          hasShop = hasShop,
          hasWaterSource = hasWaterSource,
          price = price,
          currency = currency,
          disabled = disabled as Boolean,
          inAppPayments = inAppPayments,
          alert = alert,
          plan = plan,
          priceTonight = priceTonight,
          mooringTypes = mooringTypes,
          regionName = regionName,
          type = type,
          country = country as String,
          radius = radius
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, using a cached reflective
      // handle to it.
      var localConstructor: Constructor<SearchItem>? = this.constructorRef
      // The field is read once into a local; null means no earlier read needed the defaults
      // constructor.
      if (localConstructor == null) {
        // The types must match the defaults constructor exactly. They are the 34 property types in
        // order, with primitive int and boolean for the non-null id and disabled, then one Int
        // mask per 32 parameters, then the marker type. Any mismatch makes getDeclaredConstructor
        // throw NoSuchMethodException.
        localConstructor = SearchItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            SearchItem.Kind::class.java, String::class.java, List::class.java, List::class.java,
            LocationCoordinate::class.java, Double::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaObjectType, Media::class.java, SearchItem.Counts::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
            SimplifiedAlert::class.java, Port.Plan::class.java, PortPriceTonight::class.java,
            List::class.java, String::class.java, SearchItem.Type::class.java, String::class.java, Double::class.javaObjectType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Caches the handle so later reads skip the reflective lookup.
        this.constructorRef = localConstructor
      }
      // For parameters whose bit is still set, the passed argument is ignored in favour of the
      // default, so absent values can be passed as their null or placeholder locals. The masks are
      // passed as read, and the marker slot is null. id is still checked because it has no
      // default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader), // id: Int,
          kind, // kind: SearchItem.Kind?,
          name, // name: String?,
          protections, // protections: List<Mooring.Protection>?,
          seabeds, // seabeds: List<Mooring.Seabed>?,
          coordinate, // coordinate: LocationCoordinate?,
          distance, // distance: Double?,
          rating, // rating: Float?,
          maxDraft, // maxDraft: Float?,
          multihullFriendly, // multihullFriendly: Boolean?,
          equipmentAvailability, // equipmentAvailability: Int?,
          media, // media: Media?,
          counts, // counts: SearchItem.Counts?,
          isMaster, // isMaster: Boolean?,
          hasPontoon, // hasPontoon: Boolean?,
          hasMooringBuoy, // hasMooringBuoy: Boolean?,
          hasDock, // hasDock: Boolean?,
          hasHawser, // hasHawser: Boolean?,
          authorizeAnchor, // authorizeAnchor: Boolean?,
          hasBeach, // hasBeach: Boolean?,
          hasShop, // hasShop: Boolean?,
          hasWaterSource, // hasWaterSource: Boolean?,
          price, // price: Double?,
          currency, // currency: String?,
          disabled, // disabled: Boolean,
          inAppPayments, // inAppPayments: Boolean?,
          alert, // alert: SimplifiedAlert?,
          plan, // plan: Port.Plan?,
          priceTonight, // priceTonight: PortPriceTonight?,
          mooringTypes, // mooringTypes: List<Port.MooringType>?,
          regionName, // regionName: String?,
          type, // type: SearchItem.Type?,
          country, // country: String,
          radius, // radius: Double?,
          mask0,
          mask1,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes every property in the option-list order. Nulls go through the nullable adapters, and
   * whether a name with a null value appears in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: SearchItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("kind")
    nullableKindAdapter.toJson(writer, value_.kind)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("protections")
    nullableListOfProtectionAdapter.toJson(writer, value_.protections)
    writer.name("seabeds")
    nullableListOfSeabedAdapter.toJson(writer, value_.seabeds)
    writer.name("coordinate")
    nullableLocationCoordinateAdapter.toJson(writer, value_.coordinate)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, value_.distance)
    writer.name("rating")
    nullableFloatAdapter.toJson(writer, value_.rating)
    writer.name("maxDraft")
    nullableFloatAdapter.toJson(writer, value_.maxDraft)
    writer.name("multihullFriendly")
    nullableBooleanAdapter.toJson(writer, value_.multihullFriendly)
    writer.name("equipmentAvailability")
    nullableIntAdapter.toJson(writer, value_.equipmentAvailability)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("counts")
    nullableCountsAdapter.toJson(writer, value_.counts)
    writer.name("isMaster")
    nullableBooleanAdapter.toJson(writer, value_.isMaster)
    writer.name("hasPontoon")
    nullableBooleanAdapter.toJson(writer, value_.hasPontoon)
    writer.name("hasMooringBuoy")
    nullableBooleanAdapter.toJson(writer, value_.hasMooringBuoy)
    writer.name("hasDock")
    nullableBooleanAdapter.toJson(writer, value_.hasDock)
    writer.name("hasHawser")
    nullableBooleanAdapter.toJson(writer, value_.hasHawser)
    writer.name("authorizeAnchor")
    nullableBooleanAdapter.toJson(writer, value_.authorizeAnchor)
    writer.name("hasBeach")
    nullableBooleanAdapter.toJson(writer, value_.hasBeach)
    writer.name("hasShop")
    nullableBooleanAdapter.toJson(writer, value_.hasShop)
    writer.name("hasWaterSource")
    nullableBooleanAdapter.toJson(writer, value_.hasWaterSource)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("disabled")
    // disabled, like id and country, goes through a non-null adapter because the property itself
    // is never null.
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("inAppPayments")
    nullableBooleanAdapter.toJson(writer, value_.inAppPayments)
    writer.name("alert")
    nullableSimplifiedAlertAdapter.toJson(writer, value_.alert)
    writer.name("plan")
    nullablePlanAdapter.toJson(writer, value_.plan)
    writer.name("priceTonight")
    nullablePortPriceTonightAdapter.toJson(writer, value_.priceTonight)
    writer.name("mooringTypes")
    nullableListOfMooringTypeAdapter.toJson(writer, value_.mooringTypes)
    writer.name("regionName")
    nullableStringAdapter.toJson(writer, value_.regionName)
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("radius")
    nullableDoubleAdapter.toJson(writer, value_.radius)
    writer.endObject()
  }
}
