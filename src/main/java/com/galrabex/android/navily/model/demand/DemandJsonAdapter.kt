/*
 * Converts a Demand to and from a JSON object through Moshi, handing each property to a per-type
 * adapter that the constructor obtains once. Reading matches each key against a fixed list of
 * names, stores the value in a local variable, and builds the Demand only after the whole object
 * has been consumed. Required properties fail on an explicit null and again if they are still
 * unset at the end. Writing emits the same 22 keys in the same order. Several adapters are shared
 * by more than one property, such as the Int adapter for id, unreadCount and vhf.
 */
package com.galrabex.android.navily.model.demand

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Adaptateur généré par Moshi pour la sérialisation de [Demand].
 */
class DemandJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<Demand>() {

  /**
   * The position of each name is the index that selectName returns in fromJson, from 0 for "id" to
   * 21 for "isNotification", so inserting a name shifts every later branch of the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "state",
      "archivable", "port", "boat", "dates", "payment", "originalPayment", "nextPorts",
      "unreadCount", "vhf", "phone", "hoursDate", "createdAt", "hours", "currency",
      "paymentStatus", "manual", "inAppPayment", "permissions", "isNotification")

  /**
   * Serves id, unreadCount and vhf even though it is labelled "id".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val actionAdapter: JsonAdapter<Demand.Action> = moshi.adapter(Demand.Action::class.java,
      emptySet(), "action")

  private val stateAdapter: JsonAdapter<Demand.State> = moshi.adapter(Demand.State::class.java,
      emptySet(), "state")

  /**
   * Non-null adapter shared by archivable and isNotification, so a JSON null for either is
   * rejected while reading.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "archivable")

  private val searchItemAdapter: JsonAdapter<SearchItem> = moshi.adapter(SearchItem::class.java,
      emptySet(), "port")

  private val boatAdapter: JsonAdapter<Boat> = moshi.adapter(Boat::class.java, emptySet(), "boat")

  private val datesAdapter: JsonAdapter<Demand.Dates> = moshi.adapter(Demand.Dates::class.java,
      emptySet(), "dates")

  /**
   * Reused for both payment and originalPayment.
   */
  private val paymentAdapter: JsonAdapter<Demand.Payment> = moshi.adapter(Demand.Payment::class.java,
      emptySet(), "payment")

  /**
   * Element type Demand sends each entry of nextPorts back through the adapter the Moshi instance
   * resolves for Demand, so every element is decoded as a full Demand.
   */
  private val nullableListOfDemandAdapter: JsonAdapter<List<Demand>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Demand::class.java), emptySet(),
      "nextPorts")

  /**
   * Shared by phone and currency.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "hoursDate")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  private val nullableDayHoursAdapter: JsonAdapter<WeekSchedule.DayHours?> =
      moshi.adapter(WeekSchedule.DayHours::class.java, emptySet(), "hours")

  private val nullablePaymentStatusAdapter: JsonAdapter<Demand.PaymentStatus?> =
      moshi.adapter(Demand.PaymentStatus::class.java, emptySet(), "paymentStatus")

  private val nullableManualAdapter: JsonAdapter<Demand.Manual?> =
      moshi.adapter(Demand.Manual::class.java, emptySet(), "manual")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inAppPayment")

  private val nullablePermissionsAdapter: JsonAdapter<Demand.Permissions?> =
      moshi.adapter(Demand.Permissions::class.java, emptySet(), "permissions")

  /**
   * The capacity 28 is the exact length of the resulting string: 21 characters before "Demand", 6
   * for the name, 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Demand").append(')') }

  /**
   * Every property starts as null so the method can tell afterwards which keys never appeared; a
   * repeated key simply overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): Demand {
    var id: Int? = null
    var action: Demand.Action? = null
    var state: Demand.State? = null
    var archivable: Boolean? = null
    var port: SearchItem? = null
    var boat: Boat? = null
    var dates: Demand.Dates? = null
    var payment: Demand.Payment? = null
    var originalPayment: Demand.Payment? = null
    var nextPorts: List<Demand>? = null
    var unreadCount: Int? = null
    var vhf: Int? = null
    var phone: String? = null
    var hoursDate: LocalDate? = null
    var createdAt: OffsetDateTime? = null
    var hours: WeekSchedule.DayHours? = null
    var currency: String? = null
    var paymentStatus: Demand.PaymentStatus? = null
    var manual: Demand.Manual? = null
    var inAppPayment: Boolean? = null
    var permissions: Demand.Permissions? = null
    var isNotification: Boolean? = null

    // Fails if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 without consuming the name when it is not
      // listed.
      when (reader.selectName(options)) {
        // Optional properties keep whatever the adapter returns, so an explicit null and an absent
        // key both end as null.
        0 -> id = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for a required property fails here, with the reader's path, rather
        // than at the final check.
        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        2 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        3 -> archivable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("archivable", "archivable", reader)
        4 -> port = searchItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("port", "port",
            reader)
        5 -> boat = boatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boat", "boat", reader)
        6 -> dates = datesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dates", "dates",
            reader)
        7 -> payment = paymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment",
            "payment", reader)
        // Same adapter and rule as payment, but stored in its own variable.
        8 -> originalPayment = paymentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("originalPayment", "originalPayment", reader)
        9 -> nextPorts = nullableListOfDemandAdapter.fromJson(reader)
        10 -> unreadCount = nullableIntAdapter.fromJson(reader)
        11 -> vhf = nullableIntAdapter.fromJson(reader)
        12 -> phone = nullableStringAdapter.fromJson(reader)
        13 -> hoursDate = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hoursDate", "hoursDate", reader)
        14 -> createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
        15 -> hours = nullableDayHoursAdapter.fromJson(reader)
        16 -> currency = nullableStringAdapter.fromJson(reader)
        17 -> paymentStatus = nullablePaymentStatusAdapter.fromJson(reader)
        18 -> manual = nullableManualAdapter.fromJson(reader)
        19 -> inAppPayment = nullableBooleanAdapter.fromJson(reader)
        20 -> permissions = nullablePermissionsAdapter.fromJson(reader)
        // Null is refused while reading, yet the key is optional: if it is absent, the Demand's
        // own value is kept (see below).
        21 -> isNotification = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isNotification", "isNotification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After the unmatched name is skipped, its whole value is discarded, including nested
          // objects or arrays, so the loop resumes on the next key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks, so a missing property is reported only
    // after every key has been read.
    reader.endObject()
    // isNotification is not passed to the constructor; it is set on the instance afterwards.
    return Demand(
        id = id,
        action = action ?: throw Util.missingProperty("action", "action", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        archivable = archivable ?: throw Util.missingProperty("archivable", "archivable", reader),
        port = port ?: throw Util.missingProperty("port", "port", reader),
        boat = boat ?: throw Util.missingProperty("boat", "boat", reader),
        dates = dates ?: throw Util.missingProperty("dates", "dates", reader),
        payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
        originalPayment = originalPayment ?: throw Util.missingProperty("originalPayment",
            "originalPayment", reader),
        nextPorts = nextPorts,
        unreadCount = unreadCount,
        vhf = vhf,
        phone = phone,
        hoursDate = hoursDate ?: throw Util.missingProperty("hoursDate", "hoursDate", reader),
        createdAt = createdAt,
        hours = hours,
        currency = currency,
        paymentStatus = paymentStatus,
        manual = manual,
        inAppPayment = inAppPayment,
        permissions = permissions
    ).apply {
        // The decoded value wins if the key was present, e.g. "isNotification": true sets true; if
        // it was absent, the value the Demand already holds stays unchanged.
        this.isNotification = isNotification ?: this.isNotification
    }
  }

  /**
   * A null Demand throws; callers that need null must use the nullSafe() wrapper, as the message
   * says.
   */
  public override fun toJson(writer: JsonWriter, value_: Demand?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order of options, and nullable values go straight to their adapters,
    // which decide how a null is emitted.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("archivable")
    booleanAdapter.toJson(writer, value_.archivable)
    writer.name("port")
    searchItemAdapter.toJson(writer, value_.port)
    writer.name("boat")
    boatAdapter.toJson(writer, value_.boat)
    writer.name("dates")
    datesAdapter.toJson(writer, value_.dates)
    writer.name("payment")
    paymentAdapter.toJson(writer, value_.payment)
    writer.name("originalPayment")
    // Written with the same adapter as payment, under its own key.
    paymentAdapter.toJson(writer, value_.originalPayment)
    writer.name("nextPorts")
    nullableListOfDemandAdapter.toJson(writer, value_.nextPorts)
    writer.name("unreadCount")
    nullableIntAdapter.toJson(writer, value_.unreadCount)
    writer.name("vhf")
    nullableIntAdapter.toJson(writer, value_.vhf)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("hoursDate")
    localDateAdapter.toJson(writer, value_.hoursDate)
    writer.name("createdAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("hours")
    nullableDayHoursAdapter.toJson(writer, value_.hours)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("paymentStatus")
    nullablePaymentStatusAdapter.toJson(writer, value_.paymentStatus)
    writer.name("manual")
    nullableManualAdapter.toJson(writer, value_.manual)
    writer.name("inAppPayment")
    nullableBooleanAdapter.toJson(writer, value_.inAppPayment)
    writer.name("permissions")
    nullablePermissionsAdapter.toJson(writer, value_.permissions)
    writer.name("isNotification")
    // Always written, so a Demand written here and read back keeps its isNotification value
    // instead of falling back to the Demand's own value.
    booleanAdapter.toJson(writer, value_.isNotification)
    writer.endObject()
  }
}
