/*
 * Reads and writes DemandsInfo as a JSON object with Moshi. fromJson matches each key against a
 * fixed name table and uses the returned index to choose a branch. Each value goes into a local
 * variable first, and the object is built only after the closing brace. Three fields must be
 * present and non-null, while the two Demand fields may be missing or null. toJson writes all five
 * names in one fixed order, using the same three delegate adapters.
 */
package com.galrabex.android.navily.model.demand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DemandsInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DemandsInfo>() {
  /**
   * The position of each name is the case number that selectName returns in fromJson, so
   * reordering this list would send values to the wrong fields. For example, "offersCount" is at
   * index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasActive", "hasHistory", "offersCount",
      "nextConfirmedBooking", "offerToBeConfirmed")

  /**
   * The two boolean fields, hasActive and hasHistory, share this one adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasActive")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "offersCount")
  private val nullableDemandAdapter: JsonAdapter<Demand?> =
      moshi.adapter(Demand::class.java, emptySet(), "nextConfirmedBooking")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DemandsInfo").append(')') }

  /**
   * A local still null after the loop means the key never appeared. An explicit JSON null for a
   * required field throws unexpectedNull at once, but a missing one throws missingProperty only at
   * construction. If a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): DemandsInfo {
    var hasActive: Boolean? = null
    var hasHistory: Boolean? = null
    var offersCount: Int? = null
    var nextConfirmedBooking: Demand? = null
    var offerToBeConfirmed: Demand? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasActive = booleanAdapter.fromJson(reader)
          if (hasActive == null) {
            throw Util.unexpectedNull("hasActive", "hasActive", reader)
          }
        }
        1 -> {
          hasHistory = booleanAdapter.fromJson(reader)
          if (hasHistory == null) {
            throw Util.unexpectedNull("hasHistory", "hasHistory", reader)
          }
        }
        2 -> {
          offersCount = intAdapter.fromJson(reader)
          if (offersCount == null) {
            throw Util.unexpectedNull("offersCount", "offersCount", reader)
          }
        }
        // A JSON null and a missing key both leave this field null, so no check is needed.
        3 -> {
          nextConfirmedBooking = nullableDemandAdapter.fromJson(reader)
        }
        4 -> {
          offerToBeConfirmed = nullableDemandAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName would
          // read from the wrong place.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so the reader sits after this object for any enclosing
    // adapter.
    reader.endObject()
    return DemandsInfo(hasActive = hasActive ?: throw Util.missingProperty("hasActive", "hasActive",
        reader),
        hasHistory = hasHistory ?: throw Util.missingProperty("hasHistory", "hasHistory",
            reader),
        offersCount = offersCount ?: throw Util.missingProperty("offersCount", "offersCount",
            reader),
        nextConfirmedBooking = nextConfirmedBooking,
        offerToBeConfirmed = offerToBeConfirmed
    )
  }

  override fun toJson(writer: JsonWriter, value_: DemandsInfo?) {
    // This adapter rejects a null DemandsInfo itself. Nullable Demand fields are handled inside
    // the object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasActive")
    booleanAdapter.toJson(writer, value_.hasActive)
    writer.name("hasHistory")
    booleanAdapter.toJson(writer, value_.hasHistory)
    writer.name("offersCount")
    intAdapter.toJson(writer, value_.offersCount)
    writer.name("nextConfirmedBooking")
    nullableDemandAdapter.toJson(writer, value_.nextConfirmedBooking)
    writer.name("offerToBeConfirmed")
    nullableDemandAdapter.toJson(writer, value_.offerToBeConfirmed)
    writer.endObject()
  }
}
