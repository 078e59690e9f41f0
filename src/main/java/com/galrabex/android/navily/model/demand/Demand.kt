/*
 * Models one request from the navily API as immutable data that Moshi builds from JSON through
 * generated adapters, with nested types for dates, payment, manual contact details and
 * permissions. A few derived properties decide the booking flow: whether there is a price, whether
 * the stay is long, and whether the request is handled manually. For passing between Android
 * components, each type writes itself to a Parcel by hand, and its CREATOR must read the fields
 * back in exactly the same order. Nullable fields go out behind an int presence flag, and nested
 * objects write inline into the same parcel.
 */
package com.galrabex.android.navily.model.demand

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Demand model held by navily API
 *
 */
@JsonClass(generateAdapter = true)
data class Demand(
    val id: Int?,
    val action: Action,
    val state: State,
    val archivable: Boolean,
    val port: SearchItem,
    val boat: Boat,
    val dates: Dates,
    val payment: Payment,
    val originalPayment: Payment,
    val nextPorts: List<Demand>?,
    val unreadCount: Int?,
    val vhf: Int?,
    val phone: String?,
    val hoursDate: LocalDate,
    val createdAt: OffsetDateTime?,
    val hours: WeekSchedule.DayHours?,
    val currency: String?,
    val paymentStatus: PaymentStatus?,
    val manual: Manual?,
    val inAppPayment: Boolean?,
    val permissions: Permissions?
) : Parcelable {
    /**
     * A price of zero or below counts as no price.
     */
    val hasPrice: Boolean
        get() = payment.price > 0
    /**
     * For example, price 0 gives true; price 50 with duration 10 and the default minimum of 7
     * gives true; price 50 with duration 3 gives false.
     */
    val shouldUsePersonalizedOffer: Boolean
        get() = when {
            !hasPrice -> true
            dates.isLongDemand() -> true
            else -> false
        }
    val isManual: Boolean
        get() = manual != null
    /**
     * Only these four states allow a new message; done, refused, expired and both cancelled states
     * give false.
     */
    val canAddMessage: Boolean
        get() = when (state) {
            State.CONFIRMED,
            State.PENDING,
            State.PENDING_OFFER,
            State.REVIEW -> true
            else -> false
        }
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class
     * equals, hashCode and copy. It is also never written to the parcel, so a parcelled copy comes
     * back with false.
     */
    var isNotification = false

    /**
     * Needs a short stay, a positive price and no manual handling; with price 50, duration 3 and
     * manual null it returns true. It is the opposite of shouldUsePersonalizedOffer, except that
     * manual requests also return false here.
     */
    fun needCardIdForBooking(): Boolean {
        return !this.dates.isLongDemand() && this.hasPrice && !this.isManual
    }

    enum class PaymentStatus {
        /**
         * Will pay deposit payment type
         */
        @Json(name = "will_deposit")
        WILL_DEPOSIT,

        /**
         * No payment status
         */
        @Json(name = "no_payment")
        NO_PAYMENT,

        /**
         * Already deposited
         */
        @Json(name = "did_deposit")
        DID_DEPOSIT,

        /**
         * Penalty paid
         */
        @Json(name = "penalty")
        PENALTY,

        /**
         * Deposit refunded
         */
        @Json(name = "deposit_refund")
        DEPOSIT_REFUND,

        /**
         * Will pay full payment type
         */
        @Json(name = "will_pay_full")
        WILL_PAY_FULL,

        /**
         * Already full paid
         */
        @Json(name = "did_pay_full")
        DID_PAY_FULL,

        /**
         * Offer is pending
         */
        @Json(name = "offer_pending")
        OFFER_PENDING,

        /**
         * Full payment refunded
         */
        @Json(name = "full_payment_refund")
        FULL_PAYMENT_REFUND,

        @Json(name = "no_deposit")
        NO_DEPOSIT,

        @Json(name = "no_deposit_confirmed")
        NO_DEPOSIT_CONFIRMED,

        @Json(name = "full_payment_confirmed")
        FULL_PAYMENT_CONFIRMED
    }

    enum class Action {
        @Json(name = "new_request")
        NEW_REQUEST,
        @Json(name = "cancel_booking")
        CANCEL_BOOKING,
        @Json(name = "cancel_request")
        CANCEL_REQUEST,
    }

    /**
     * Parcelled by constant name, like Action and PaymentStatus.
     */
    enum class State {
        @Json(name = "done")
        DONE,
        @Json(name = "confirmed")
        CONFIRMED,
        @Json(name = "pending")
        PENDING,
        @Json(name = "pending_offer")
        PENDING_OFFER,
        @Json(name = "review")
        REVIEW,
        @Json(name = "refused")
        REFUSED,
        @Json(name = "expired")
        EXPIRED,
        @Json(name = "cancelled_booking")
        CANCELLED_BOOKING,
        @Json(name = "cancelled_request")
        CANCELLED_REQUEST
    }

    /**
     * The current arrival and departure dates sit beside the original ones so that changes can be
     * detected. longDemandMinimumDuration falls back to 7 when the JSON omits it.
     */
    @JsonClass(generateAdapter = true)
    data class Dates(
        val arrivalDate: LocalDate,
        val departureDate: LocalDate,
        val originalArrivalDate: LocalDate,
        val originalDepartureDate: LocalDate,
        val responseDate: OffsetDateTime?,
        val reminderAt: LocalDate?,
        val createdAt: OffsetDateTime?,
        val duration: Int,
        val longDemandMinimumDuration: Int = 7,
        val timezone: String?,
    ) : Parcelable {
        /**
         * Compares the current date with the original by value, so this is true only when the day
         * really differs.
         */
        val arrivalDateChanged: Boolean
            get() = arrivalDate != originalArrivalDate

        val departureDateChanged: Boolean
            get() = departureDate != originalDepartureDate

        /**
         * The threshold is inclusive: duration 7 against the default minimum 7 is already long,
         * and 6 is not.
         */
        fun isLongDemand(): Boolean {
            return duration >= longDemandMinimumDuration
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The nullable dates go through writeSerializable, which records null itself, so they need
         * no presence flag. The write order must match the constructor argument order used in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeSerializable(arrivalDate)
            writeSerializable(departureDate)
            writeSerializable(originalArrivalDate)
            writeSerializable(originalDepartureDate)
            writeSerializable(responseDate)
            writeSerializable(reminderAt)
            writeSerializable(createdAt)
            writeInt(duration)
            writeInt(longDemandMinimumDuration)
            writeString(timezone)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dates> = object : Parcelable.Creator<Dates> {
                override fun createFromParcel(source: Parcel): Dates = with(source) {
                    // Kotlin evaluates the arguments left to right, so each read lines up with the
                    // write above it. A null read back for any of the first four dates makes the
                    // non-null cast throw.
                    return Dates(
                        readSerializable() as LocalDate,
                        readSerializable() as LocalDate,
                        readSerializable() as LocalDate,
                        readSerializable() as LocalDate,
                        readSerializable() as OffsetDateTime?,
                        readSerializable() as LocalDate?,
                        readSerializable() as OffsetDateTime?,
                        readInt(),
                        readInt(),
                        readString()
                    )
                }

                override fun newArray(size: Int): Array<Dates?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Payment(
        val price: Double,
        val penalty: Double?,
        val penaltyPaid: Double?,
        val deposit: Double?,
        val withWater: Boolean?,
        val withElectricity: Boolean?,
        val withTaxes: Boolean?,
        val cancellation_policy: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable value is written as int 0 for null, or int 1 followed by the value. A
         * nullable Boolean takes a second int holding 1 or 0, so withWater = false writes 1 then
         * 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeDouble(price)
            if(penalty == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(penalty)
            }
            if(penaltyPaid == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(penaltyPaid)
            }
            if(deposit == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(deposit)
            }
            if(withWater == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if(withWater) 1 else 0)
            }
            if(withElectricity == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if(withElectricity) 1 else 0)
            }
            if(withTaxes == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if(withTaxes) 1 else 0)
            }
            writeString(cancellation_policy)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
                override fun createFromParcel(source: Parcel): Payment = with(source) {
                    // Each nullable argument reads its flag first and reads the value only when
                    // the flag is non-zero; the Boolean reads are nested inside those same checks.
                    return Payment(
                        readDouble(),
                        if(readInt() == 0) null else readDouble(),
                        if(readInt() == 0) null else readDouble(),
                        if(readInt() == 0) null else readDouble(),
                        if(readInt() == 0) null else readInt() != 0,
                        if(readInt() == 0) null else readInt() != 0,
                        if(readInt() == 0) null else readInt() != 0,
                        readString()
                    )
                }

                override fun newArray(size: Int): Array<Payment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * isManual on Demand is true whenever this object is present, even when all three strings are
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Manual(
        val without_html: String?,
        val subject: String?,
        val email: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeString accepts null, so these strings need no presence flags.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(without_html)
            dest.writeString(subject)
            dest.writeString(email)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Manual> {
                override fun createFromParcel(parcel: Parcel): Manual {
                    return Manual(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Manual?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Permissions(
        val rateThisPort: Boolean
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Boolean travels as an int, 1 or 0, and any non-zero value reads back as true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (rateThisPort) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Permissions> {
                override fun createFromParcel(parcel: Parcel): Permissions {
                    return Permissions(
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Permissions?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The enums go out as constant names. The nested objects call their own writeToParcel on the
     * same parcel instead of writeParcelable, so no class name is recorded, and the reader must
     * call the matching CREATOR at this exact position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        if(id == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(action.name)
        writeString(state.name)
        writeInt(if(archivable) 1 else 0)
        // port and boat are required, so they are written without a presence flag.
        port.writeToParcel(dest, flags)
        boat.writeToParcel(dest, flags)
        dates.writeToParcel(dest, flags)
        payment.writeToParcel(dest, flags)
        originalPayment.writeToParcel(dest, flags)
        // After the flag comes the list size, then each nested Demand written in full. The nested
        // Demands may themselves hold further nextPorts, so writing recurses.
        if(nextPorts == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(nextPorts.size)
            nextPorts.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(unreadCount == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(unreadCount)
        }
        if(vhf == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(vhf)
        }
        writeString(phone)
        // hoursDate is non-null but still goes through writeSerializable, like the nullable
        // createdAt that follows.
        writeSerializable(hoursDate)
        writeSerializable(createdAt)
        // The DayHours block is written only behind a flag, matching the conditional CREATOR call
        // on the reading side.
        if(hours == null){
            writeInt(0)
        } else {
            writeInt(1)
            hours.writeToParcel(dest, flags)
        }
        writeString(currency)
        // The status name string is written only when the flag is 1.
        if(paymentStatus == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeString(paymentStatus.name)
        }
        if(manual == null){
            writeInt(0)
        } else {
            writeInt(1)
            manual.writeToParcel(dest, flags)
        }
        if(inAppPayment == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if(inAppPayment) 1 else 0)
        }
        // The last field must be permissions, because the reader ends with this same flag check.
        if(permissions == null){
            writeInt(0)
        } else {
            writeInt(1)
            permissions.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Demand> = object : Parcelable.Creator<Demand> {
            // Mirrors writeToParcel field by field. valueOf throws for an unknown enum name, and
            // the String cast fails if a null name comes back.
            override fun createFromParcel(source: Parcel): Demand = with(source) {
                return Demand(
                    if(readInt() == 0) null else readInt(),
                    Action.valueOf(readString() as String),
                    State.valueOf(readString() as String),
                    readInt() != 0,
                    SearchItem.CREATOR.createFromParcel(this),
                    Boat.CREATOR.createFromParcel(this),
                    Demand.Dates.CREATOR.createFromParcel(this),
                    Demand.Payment.CREATOR.createFromParcel(this),
                    Demand.Payment.CREATOR.createFromParcel(this),
                    if(readInt() == 0) null else mutableListOf<Demand>().apply {
                        // The size is read before any element. Inside apply, `this` is the list,
                        // so the parcel is reached as this@with and each element is rebuilt by a
                        // recursive call to this CREATOR.
                        repeat(readInt()) {
                            this.add(
                                CREATOR.createFromParcel(this@with)
                            )
                        }
                    },
                    if(readInt() == 0) null else readInt(),
                    if(readInt() == 0) null else readInt(),
                    readString(),
                    readSerializable() as LocalDate,
                    readSerializable() as OffsetDateTime?,
                    if(readInt() == 0) null else WeekSchedule.DayHours.CREATOR.createFromParcel(this),
                    readString(),
                    if(readInt() == 0) null else PaymentStatus.valueOf(readString() as String),
                    if(readInt() == 0) null else Manual.CREATOR.createFromParcel(this),
                    if(readInt() == 0) null else readInt() != 0,
                    if(readInt() == 0) null else Permissions.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<Demand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
