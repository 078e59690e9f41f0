package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

/**
 * A subscription to this application.
 *
 * @property isActive      If subscription is active.
 * @property productId     ID of subscription product
 * @property transactionId ID of transaction.
 * @property os            OS of subscription.
 * @property startAt       When the subscription started.
 * @property endAt         When the subscription ends/ended.
 * @property autoRenew     If subscription renews.
 */
@JsonClass(generateAdapter = true)
data class Subscription(
    val isActive: Boolean?,
    val productId: String?,
    val transactionId: String?,
    val os: String?,
    val startAt: OffsetDateTime?,
    val endAt: OffsetDateTime?,
    val autoRenew: Boolean?
) : Parcelable {
    /**
     * This is an exact, case-sensitive match. A null os gives false.
     */
    fun isAndroidSubscription(): Boolean = os == "android"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean is written as a presence flag, then the value: null is 0, true is 1,1
        // and false is 1,0.
        if (isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(productId)
        parcel.writeString(transactionId)
        parcel.writeString(os)
        // The dates travel as Serializable. The order of every write must match the reads in
        // createFromParcel.
        parcel.writeSerializable(startAt)
        parcel.writeSerializable(endAt)
        if (autoRenew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoRenew) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Subscription> {
        /**
         * Reads follow writeToParcel's order. A presence flag of 0 yields null without reading a
         * second int.
         */
        override fun createFromParcel(parcel: Parcel): Subscription = Subscription(
            isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            productId = parcel.readString(),
            transactionId = parcel.readString(),
            os = parcel.readString(),
            startAt = parcel.readSerializable() as OffsetDateTime?,
            endAt = parcel.readSerializable() as OffsetDateTime?,
            autoRenew = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
    }
}
