package com.galrabex.android.navily.model.notification

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unreadCount",
      "hasDemands", "media", "chat", "alertId", "lastPaymentIntentFailed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "unreadCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasDemands")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
      emptySet(), "media")

  private val chatCountAdapter: JsonAdapter<NotificationCount.ChatCount> =
      moshi.adapter(NotificationCount.ChatCount::class.java, emptySet(), "chat")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "alertId")

  private val nullableFailedPaymentIntentAdapter: JsonAdapter<FailedPaymentIntent?> =
      moshi.adapter(FailedPaymentIntent::class.java, emptySet(), "lastPaymentIntentFailed")

  @Volatile
  private var constructorRef: Constructor<NotificationCount>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NotificationCount").append(')') }

  override fun fromJson(reader: JsonReader): NotificationCount {
    var unreadCount: Int? = null
    var hasDemands: Boolean? = null
    var media: Media? = null
    var chat: NotificationCount.ChatCount? = null
    var alertId: Int? = null
    var lastPaymentIntentFailed: FailedPaymentIntent? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount",
              "unreadCount", reader)
        }
        1 -> {
          hasDemands = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          media = nullableMediaAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          chat = chatCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat", "chat",
              reader)
        }
        4 -> {
          alertId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          lastPaymentIntentFailed = nullableFailedPaymentIntentAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xffffffc9.toInt()) {
      return NotificationCount(
          unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount",
              reader),
          hasDemands = hasDemands,
          media = media,
          chat = chat ?: throw Util.missingProperty("chat", "chat", reader),
          alertId = alertId,
          lastPaymentIntentFailed = lastPaymentIntentFailed
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotificationCount> =
          this.constructorRef ?: NotificationCount::class.java.getDeclaredConstructor(Int::class.java,
              Boolean::class.javaObjectType, Media::class.java, NotificationCount.ChatCount::class.java,
              Int::class.javaObjectType, FailedPaymentIntent::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount", reader),
          hasDemands,
          media,
          chat ?: throw Util.missingProperty("chat", "chat", reader),
          alertId,
          lastPaymentIntentFailed,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unreadCount")
    intAdapter.toJson(writer, value_.unreadCount)
    writer.name("hasDemands")
    nullableBooleanAdapter.toJson(writer, value_.hasDemands)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("chat")
    chatCountAdapter.toJson(writer, value_.chat)
    writer.name("alertId")
    nullableIntAdapter.toJson(writer, value_.alertId)
    writer.name("lastPaymentIntentFailed")
    nullableFailedPaymentIntentAdapter.toJson(writer, value_.lastPaymentIntentFailed)
    writer.endObject()
  }
}
