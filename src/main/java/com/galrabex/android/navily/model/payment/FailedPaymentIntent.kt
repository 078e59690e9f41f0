/*
 * Models a failed payment response with an optional id, intent id, type, message, demand and
 * client secret, plus a required next action. A Moshi-generated adapter decodes it from JSON, and
 * the @Json names map snake_case API values onto the enum constants. For Parcel transport,
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order. Nullable
 * numbers, enums and nested objects get a leading 1/0 presence flag, while plain strings rely on
 * Parcel's own null handling. Enums travel by constant name and are restored with valueOf, so
 * renaming a constant changes what a parcel holds.
 */
package com.galrabex.android.navily.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.demand.Demand
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FailedPaymentIntent(
    val id: Int?,
    val paymentIntentId: String?,
    val type: Type?,
    val message: Message?,
    val action: Action,
    val clientSecret: String?,
    val demand: Demand?
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      // An id of 42 writes 1 and then 42, while a null id writes only 0.
      id?.apply {
        writeInt(1)
        writeInt(this)
      } ?: writeInt(0)

      writeString(paymentIntentId)

      type?.apply {
        writeInt(1)
        writeString(this.name)
      } ?: writeInt(0)

      // Message writes its own fields here, and Message.CREATOR reads them back at the same point
      // in the stream.
      message?.apply {
        writeInt(1)
        writeToParcel(out, flags)
      } ?: writeInt(0)

      // action is non-null, so no flag is written and createFromParcel reads its name
      // unconditionally.
      writeString(action.name)

      writeString(clientSecret)

      // Demand's writeToParcel and Demand.CREATOR handle the nested fields, and the flag in front
      // lets the reader skip them when demand is null.
      demand?.apply {
        writeInt(1)
        writeToParcel(out, flags)
      } ?: writeInt(0)
    }
  }

  override fun describeContents(): Int = 0

  enum class Type {
    @Json(name = "full_payment")
    FULL_PAYMENT,
    @Json(name = "penalty")
    PENALTY
  }

  @JsonClass(generateAdapter = true)
  data class Message(
      val text: String?,
      val type: Type
  ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
        writeString(text)
        writeString(type.name)
      }
    }

    override fun describeContents(): Int = 0

    enum class Type {
      @Json(name = "hard_error")
      HARD_ERROR,
      @Json(name = "soft_error")
      SOFT_ERROR,
      @Json(name = "success")
      SUCCESS
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
          return parcel.run {
            Message(readString(), Type.valueOf(readString()))
          }
        }

        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)

      }
    }
  }

  enum class Action {
    @Json(name = "confirm_payment_intent")
    CONFIRM_PAYMENT_INTENT,
    @Json(name = "redirect_three_d_secure")
    REDIRECT_THREE_D_SECURE,
    @Json(name = "add_new_card")
    ADD_NEW_CARD,
    @Json(name = "retry")
    RETRY
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<FailedPaymentIntent> {
      override fun createFromParcel(parcel: Parcel): FailedPaymentIntent {
        return parcel.run {
          // Kotlin evaluates constructor arguments left to right, so each flag is read before its
          // value, matching the write order field by field.
          FailedPaymentIntent(
              if (readInt() == 0) null else readInt(),
              readString(),
              if (readInt() == 0) null else Type.valueOf(readString()),
              if (readInt() == 0) null else Message.CREATOR.createFromParcel(parcel),
              Action.valueOf(readString()),
              readString(),
              if (readInt() == 0) null else Demand.CREATOR.createFromParcel(parcel)
          )
        }
      }

      override fun newArray(size: Int): Array<FailedPaymentIntent?> = arrayOfNulls(size)

    }
  }
}
