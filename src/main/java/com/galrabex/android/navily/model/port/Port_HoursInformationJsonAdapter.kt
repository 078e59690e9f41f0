/*
 * Converts between a JSON object and Port.HoursInformation, whose four fields are all nullable.
 * The constructor asks Moshi for delegate adapters for a list of WeekSchedule, a single
 * WeekSchedule, SluiceSchedule and PortClosed. fromJson routes each matched key to its adapter,
 * and toJson writes the same four keys in the same order. No key is required, so an empty object
 * {} yields an instance with every field null.
 */
package com.galrabex.android.navily.model.port

import com.galrabex.android.navily.model.opening.PortClosed
import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.port.Port.HoursInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Port_HoursInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HoursInformation>() {
  /**
   * The index in this list is what selectName returns and what the when branches in fromJson
   * switch on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offlineHarbourOffice",
      "harbourOffice", "sluiceSchedule", "portClosed")

  /**
   * Types.newParameterizedType builds List<WeekSchedule> so Moshi can find an adapter for the
   * element type, which the bare List class does not carry.
   */
  private val nullableListOfWeekScheduleAdapter: JsonAdapter<List<WeekSchedule>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WeekSchedule::class.java), emptySet(),
      "offlineHarbourOffice")

  private val nullableWeekScheduleAdapter: JsonAdapter<WeekSchedule?> =
      moshi.adapter(WeekSchedule::class.java, emptySet(), "harbourOffice")

  private val nullableSluiceScheduleAdapter: JsonAdapter<SluiceSchedule?> =
      moshi.adapter(SluiceSchedule::class.java, emptySet(), "sluiceSchedule")

  private val nullablePortClosedAdapter: JsonAdapter<PortClosed?> =
      moshi.adapter(PortClosed::class.java, emptySet(), "portClosed")

  override fun toString(): String = "GeneratedJsonAdapter(${"Port.HoursInformation"})"

  /**
   * An unknown key is skipped together with its value, so extra fields in the input do not stop
   * parsing. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): HoursInformation {
    reader.beginObject()
    var offlineHarbourOffice: List<WeekSchedule>? = null
    var harbourOffice: WeekSchedule? = null
    var sluiceSchedule: SluiceSchedule? = null
    var portClosed: PortClosed? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> offlineHarbourOffice = nullableListOfWeekScheduleAdapter.fromJson(reader)
        1 -> harbourOffice = nullableWeekScheduleAdapter.fromJson(reader)
        2 -> sluiceSchedule = nullableSluiceScheduleAdapter.fromJson(reader)
        3 -> portClosed = nullablePortClosedAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return HoursInformation(
        offlineHarbourOffice = offlineHarbourOffice,
        harbourOffice = harbourOffice,
        sluiceSchedule = sluiceSchedule,
        portClosed = portClosed)
  }

  /**
   * A null field is written as a key with a JSON null value, not left out.
   */
  override fun toJson(writer: JsonWriter, value_: HoursInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offlineHarbourOffice")
    nullableListOfWeekScheduleAdapter.toJson(writer, value_.offlineHarbourOffice)
    writer.name("harbourOffice")
    nullableWeekScheduleAdapter.toJson(writer, value_.harbourOffice)
    writer.name("sluiceSchedule")
    nullableSluiceScheduleAdapter.toJson(writer, value_.sluiceSchedule)
    writer.name("portClosed")
    nullablePortClosedAdapter.toJson(writer, value_.portClosed)
    writer.endObject()
  }
}
