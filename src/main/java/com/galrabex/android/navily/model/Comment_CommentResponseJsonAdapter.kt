/*
 * Reads and writes Comment.CommentResponse as a JSON object, passing each value to an adapter
 * built from the given Moshi. fromJson accepts keys in any order and skips unknown ones. It fails
 * on a missing or null id or createdAt. Whether authorName appeared decides between the plain
 * constructor and a reflected one that takes a default mask, which is cached in constructorRef.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import org.threeten.bp.OffsetDateTime

public class Comment_CommentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Comment.CommentResponse>() {
  /**
   * The index of each name here is the selectName result handled in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "message", "createdAt",
      "authorName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableLocalizedStringAdapter: JsonAdapter<LocalizedString?> =
      moshi.adapter(LocalizedString::class.java, emptySet(), "message")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "authorName")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Comment.CommentResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<Comment.CommentResponse>? = null

  public override fun fromJson(reader: JsonReader): Comment.CommentResponse {
    var id: Int? = null
    var message: LocalizedString? = null
    var createdAt: OffsetDateTime? = null
    var authorName: String? = null
    // Starts with all bits set; each bit that stays set tells the mask-taking constructor to use
    // that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is reported here as unexpectedNull, while an absent key is
          // reported later as missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          message = nullableLocalizedStringAdapter.fromJson(reader)
        }
        2 -> {
          createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
        }
        3 -> {
          authorName = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, which matches authorName's parameter index: -1 and 0xfffffff7 gives
          // 0xfffffff7, and this happens even when the value read is null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when authorName was present, since no other branch touches the mask, so every
    // argument is known and the plain constructor is enough.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Comment.CommentResponse.CREATOR.run {
        Comment.CommentResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          message = message,
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          authorName = authorName
        )
      }
    }

    // Otherwise the constructor with the extra Int mask and marker parameters gets mask -1, so
    // authorName takes its default value.
    @Suppress("UNCHECKED_CAST")
    return (this.constructorRef ?: Comment.CommentResponse::class.java.getDeclaredConstructor(
      Int::class.javaPrimitiveType, LocalizedString::class.java, OffsetDateTime::class.java,
      String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }).let {
      it.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        message,
        createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        authorName,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Comment.CommentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("message")
    nullableLocalizedStringAdapter.toJson(writer, value_.message)
    writer.name("createdAt")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("authorName")
    nullableStringAdapter.toJson(writer, value_.authorName)
    writer.endObject()
  }
}
