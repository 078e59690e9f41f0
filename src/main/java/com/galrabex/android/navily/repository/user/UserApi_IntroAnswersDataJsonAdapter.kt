/*
 * Converts UserApi.IntroAnswersData to and from JSON with Moshi, mapping snake_case keys onto its
 * three properties. fromJson reads the object once and uses the matched option index to send each
 * key to the Boolean adapter or the shared nullable String adapter. It then builds the value, and
 * toJson writes the three keys in a fixed order.
 */
package com.galrabex.android.navily.repository.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserApi_IntroAnswersDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserApi.IntroAnswersData>() {
  /**
   * The order matters: selectName returns the position of the matched key in this list, and the
   * when branches 0, 1 and 2 depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onboarding_skipped",
      "onboarding_boat_type", "onboarding_skipper_type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "onBoardingSkipped")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "onBoardingBoatType")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserApi.IntroAnswersData").append(')') }

  override fun fromJson(reader: JsonReader): UserApi.IntroAnswersData {
    var onBoardingSkipped: Boolean? = null
    var onBoardingBoatType: String? = null
    var onBoardingSkipperType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null onboarding_skipped fails here at once. An absent one fails only after
        // the object has been read.
        0 -> onBoardingSkipped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "onBoardingSkipped", "onboarding_skipped", reader)
        1 -> onBoardingBoatType = nullableStringAdapter.fromJson(reader)
        2 -> onBoardingSkipperType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"onboarding_skipped":true,"x":1} gives IntroAnswersData(true, null, null). If
    // a key appears twice, its last value wins.
    return UserApi.IntroAnswersData(
        onBoardingSkipped = onBoardingSkipped ?: throw Util.missingProperty("onBoardingSkipped",
            "onboarding_skipped", reader),
        onBoardingBoatType = onBoardingBoatType,
        onBoardingSkipperType = onBoardingSkipperType
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserApi.IntroAnswersData?) {
    // A null input throws instead of writing JSON null, so callers that need null support must
    // wrap the adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onboarding_skipped")
    booleanAdapter.toJson(writer, value_.onBoardingSkipped)
    writer.name("onboarding_boat_type")
    nullableStringAdapter.toJson(writer, value_.onBoardingBoatType)
    writer.name("onboarding_skipper_type")
    nullableStringAdapter.toJson(writer, value_.onBoardingSkipperType)
    writer.endObject()
  }
}
