/*
 * Converts Subscription objects to and from JSON objects with seven keys, handing each value to a
 * nullable Boolean, String or OffsetDateTime adapter taken from the Moshi instance. The options
 * table fixes the index order that fromJson switches on, so its names must stay aligned with the
 * when branches. Reading tolerates missing, null and unknown keys and leaves any absent field
 * null. Writing emits every key in one fixed order.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.OffsetDateTime

internal class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
  /**
   * These positions are what selectName returns, so "os" is 3. Reordering the names without
   * renumbering the branches in fromJson would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isActive", "productId",
      "transactionId", "os", "startAt", "endAt", "autoRenew")

  /**
   * Requested as the boxed Boolean type to match the nullable properties, and shared by isActive
   * and autoRenew.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  /**
   * The text format of startAt and endAt is whatever the OffsetDateTime adapter supplied by this
   * Moshi instance reads and writes.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startAt")

  override fun toString(): String = "GeneratedJsonAdapter(Subscription)"

  override fun fromJson(reader: JsonReader): Subscription {
    // Every field starts null, so a key missing from the JSON leaves that property null in the
    // result. If a key repeats, the later value overwrites the earlier one.
    var isActive: Boolean? = null
    var productId: String? = null
    var transactionId: String? = null
    var os: String? = null
    var startAt: OffsetDateTime? = null
    var endAt: OffsetDateTime? = null
    var autoRenew: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isActive = nullableBooleanAdapter.fromJson(reader)
        1 -> productId = nullableStringAdapter.fromJson(reader)
        2 -> transactionId = nullableStringAdapter.fromJson(reader)
        3 -> os = nullableStringAdapter.fromJson(reader)
        4 -> startAt = nullableOffsetDateTimeAdapter.fromJson(reader)
        5 -> endAt = nullableOffsetDateTimeAdapter.fromJson(reader)
        6 -> autoRenew = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Subscription(
        isActive = isActive,
        productId = productId,
        transactionId = transactionId,
        os = os,
        startAt = startAt,
        endAt = endAt,
        autoRenew = autoRenew
    )
  }

  /**
   * Writes all seven names in the same order as the options table and passes null properties to
   * the value adapters instead of leaving the names out.
   */
  override fun toJson(writer: JsonWriter, value_: Subscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.name("os")
    nullableStringAdapter.toJson(writer, value_.os)
    writer.name("startAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.startAt)
    writer.name("endAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.endAt)
    writer.name("autoRenew")
    nullableBooleanAdapter.toJson(writer, value_.autoRenew)
    writer.endObject()
  }
}
