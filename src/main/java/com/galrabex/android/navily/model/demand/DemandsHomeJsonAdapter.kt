/*
 * Parses DemandsHome from JSON and writes it back. fromJson records in a bitmask which parameters
 * that have defaults were actually read. If notificationCount was present, it calls the primary
 * constructor; otherwise it calls, by reflection, a constructor that takes the mask plus a marker,
 * so the Kotlin default applies. ports is required and must be non-null on both paths. The
 * reflective constructor is looked up once and cached in a volatile field that later calls reuse.
 */
package com.galrabex.android.navily.model.demand

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.notification.NotificationCount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DemandsHomeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DemandsHome>() {
  /**
   * Index 0 is notificationCount and index 1 is ports, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notificationCount", "ports")

  private val nullableNotificationCountAdapter: JsonAdapter<NotificationCount?> =
      moshi.adapter(NotificationCount::class.java, emptySet(), "notificationCount")

  private val listOfSearchItemAdapter: JsonAdapter<List<SearchItem>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, SearchItem::class.java), emptySet(), "ports")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; two threads may both
   * do the lookup, and each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DemandsHome>? = null

  @Suppress("DEPRECATION")
  override fun toString(): String {
    val adapterName = StringBuilder(33)
    return adapterName.append("GeneratedJsonAdapter(").append("DemandsHome").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): DemandsHome {
    reader.beginObject()

    var notificationCount: NotificationCount? = null
    var ports: List<SearchItem>? = null
    // The mask starts with all bits set. Bit 0 stands for notificationCount, the only parameter
    // with a default, and a cleared bit means the value was read from JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notificationCount = nullableNotificationCountAdapter.fromJson(reader)
          // Example: -1 and 0xfffffffe gives 0xfffffffe, which is -2, and that is the value the
          // check after the loop compares against.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit "ports": null throws unexpectedNull here, while an absent key is reported
          // later as missingProperty.
          ports = listOfSearchItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ports", "ports", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when the notificationCount key was present, even if its value was JSON null,
    // so an explicit null overrides the default.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every parameter with a default value was read, invoke the constructor directly.
        return DemandsHome(
          notificationCount = notificationCount,
          ports = ports ?: throw Util.missingProperty("ports", "ports", reader)
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor so missing values get their defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DemandsHome::class.java.getDeclaredConstructor(
          NotificationCount::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"ports":[]} leaves the mask at -1, so bit 0 tells the constructor to use the
      // default for notificationCount; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          notificationCount,
          ports ?: throw Util.missingProperty("ports", "ports", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DemandsHome?) {
    // A null value is rejected; nullable output requires wrapping with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("notificationCount")
    nullableNotificationCountAdapter.toJson(writer, value.notificationCount)

    writer.name("ports")
    listOfSearchItemAdapter.toJson(writer, value.ports)

    writer.endObject()
  }
}
