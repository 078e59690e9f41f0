/*
 * Reads and writes DeleteOfflineAreaRequestBody as JSON with Moshi, using one key, "is_deleted".
 * The reader records in a bit mask whether that key appeared. If it did, the class is built
 * directly. If not, the class is built through Kotlin's default-arguments constructor so the
 * declared default of true applies. That constructor is looked up by reflection once and reused.
 * Writing always emits the flag.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteOfflineAreaRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteOfflineAreaRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_deleted")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDeleted")

  @Volatile
  private var constructorRef:
      Constructor<DeleteOfflineAreaRequestBody>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeleteOfflineAreaRequestBody").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): DeleteOfflineAreaRequestBody {
    // Bit 0 of the mask stays set while "is_deleted" is unread; the false placeholder is ignored
    // in that case.
    var isDeleted: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key is skipped with its value; an explicit JSON null for "is_deleted" throws.
      when (reader.selectName(options)) {
        0 -> {
          isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
              "is_deleted", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"is_deleted":false} clears bit 0, giving 0xfffffffe, so isDeleted is false; {}
    // leaves -1 and takes the other branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      DeleteOfflineAreaRequestBody(
        isDeleted = isDeleted!!
      )
    } else {
      // The constructor takes (Boolean, Int mask, marker); a set bit 0 tells it to use the default
      // true instead of the passed value.
      val localConstructor: Constructor<DeleteOfflineAreaRequestBody> = this.constructorRef ?:
          DeleteOfflineAreaRequestBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        isDeleted,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DeleteOfflineAreaRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_deleted")
    booleanAdapter.toJson(writer, value_.isDeleted)
    writer.endObject()
  }
}
