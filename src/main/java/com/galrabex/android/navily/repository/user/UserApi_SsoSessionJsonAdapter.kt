/*
 * Converts UserApi.SsoSession to and from JSON with Moshi, reading "auth" through the Session
 * adapter and "register" as an optional Boolean. Unknown keys are skipped. auth must be present
 * and non-null, while register may be missing or null. toJson always writes both keys in that
 * order.
 */
package com.galrabex.android.navily.repository.user

import com.galrabex.android.navily.model.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserApi_SsoSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserApi.SsoSession>() {
  /**
   * Indices 0 and 1 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auth", "register")

  private val sessionAdapter: JsonAdapter<Session> = moshi.adapter(Session::class.java, emptySet(),
      "auth")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "register")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserApi.SsoSession").append(')') }

  override fun fromJson(reader: JsonReader): UserApi.SsoSession {
    var auth: Session? = null
    var register: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "auth": null throws here. A missing auth throws missingProperty only after
        // endObject.
        0 -> auth = sessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth", "auth",
            reader)
        1 -> register = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only auth yields register = null, while {"register":true}
    // alone throws because auth is absent.
    return UserApi.SsoSession(
        auth = auth ?: throw Util.missingProperty("auth", "auth", reader),
        register = register
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserApi.SsoSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auth")
    sessionAdapter.toJson(writer, value_.auth)
    writer.name("register")
    nullableBooleanAdapter.toJson(writer, value_.register)
    writer.endObject()
  }
}
