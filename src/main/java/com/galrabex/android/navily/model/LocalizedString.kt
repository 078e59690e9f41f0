/*
 * Holds a text in its original language with an optional translation and exposes which of the two
 * to show. It writes itself to an Android Parcel and reads itself back from one in a fixed field
 * order.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class LocalizedString(
    val original: String,
    val translated: String?,
    val originalLanguage: String
) : Parcelable {
  /**
   * This is false when the translation equals the original, for example original "Hola" with
   * translated "Hola".
   */
  val hasTranslation
    get() = translated != null && original != translated

  val formattedLanguageName
    get() = Locale(originalLanguage).getDisplayLanguage(Locale.getDefault()) ?: ""

  fun getLocalizedString() = translated ?: original

  companion object CREATOR : Parcelable.Creator<LocalizedString> {
    /**
     * The reads must follow the order used in writeToParcel, and a null original or
     * originalLanguage makes the !! throw.
     */
    override fun createFromParcel(source: Parcel): LocalizedString {
      return LocalizedString(
          source.readString()!!,
          source.readString(),
          source.readString()!!
      )
    }

    override fun newArray(size: Int): Array<LocalizedString?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(original)
      writeString(translated)
      writeString(originalLanguage)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
