/*
 * An alert model that Moshi-generated adapters build from JSON and that Android passes between
 * components as a Parcelable. The like and dislike callbacks change the shared Counts object in
 * place and swap in a copied Permissions, so isLiked and isDisliked follow the new state. Derived
 * properties read status, item and maximumValidationDate to report activity, spot linkage and
 * remaining validity. Writing and reading a parcel must use the same field order, with an int
 * presence flag before each nullable value except the two dates. Counts and Permissions write
 * their own layouts inside that stream.
 */
package com.galrabex.android.navily.model.alert

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.LocalizedString
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.Dislikable
import com.galrabex.android.navily.model.tools.Likable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

@JsonClass(generateAdapter = true)
data class SimplifiedAlert(
    override val id: Int,
    val type: AlertType?,
    val status: Status?,
    val description: LocalizedString?,
    val conversationId: Int?,
    var coordinate: LocationCoordinate?,
    val maximumValidationDate: OffsetDateTime?,
    val createdAt: OffsetDateTime?,
    val counts: Counts?,
    var permissions: Permissions?,
    val user: User?,
    var item: SearchItem?
) : Parcelable, Likable, Dislikable {
    /**
     * The alert counts as liked only when the server says the like can be undone; a null
     * permissions object reads as not liked.
     */
    override val isLiked get() = permissions?.like == Permission.UNDO_ALLOWED
    override fun didLike() {
        // Counts has var fields and is changed in place, so every holder of this instance sees the
        // new total, while Permissions is immutable and replaced. With null counts nothing is
        // counted, and null permissions stays null.
        counts?.let { it.likes++ }
        permissions = permissions?.copy(
            like = Permission.UNDO_ALLOWED,
        )
    }

    override fun didUnlike() {
        // Clamped at zero, so unliking when likes is already 0 leaves 0 rather than -1.
        counts?.let { it.likes = maxOf(0, it.likes - 1) }
        permissions = permissions?.copy(
            like = Permission.ALLOWED,
        )
    }

    override val isDisliked get() = permissions?.dislike == Permission.UNDO_ALLOWED
    override fun didDislike() {
        counts?.let { it.dislikes++ }
        permissions = permissions?.copy(
            dislike = Permission.UNDO_ALLOWED,
        )
    }

    override fun didUndislike() {
        // Same zero floor as for likes: dislikes 0 stays 0.
        counts?.let { it.dislikes = maxOf(0, it.dislikes - 1) }
        permissions = permissions?.copy(
            dislike = Permission.ALLOWED,
        )
    }

    val isSpotAlert get() = item != null
    /**
     * A null status makes isFinished true and isActive false, so the two are exact opposites.
     */
    val isFinished get() = status != Status.ACTIVE
    val isActive get() = status == Status.ACTIVE
    /**
     * Whole seconds from now until maximumValidationDate, floored at zero. For example, a date 90
     * s in the past gives -90, which is coerced to 0. A null date also gives 0.
     */
    val remainingTimeInSec
        get() = maximumValidationDate?.let {
            OffsetDateTime.now().until(it, ChronoUnit.SECONDS).coerceAtLeast(0L)
        } ?: 0L
    /**
     * Only an ACTIVE alert can be expired. Because a null date yields 0 remaining seconds, an
     * active alert with no maximumValidationDate reports expired.
     */
    val isExpired get() = isActive && remainingTimeInSec <= 0

    @JsonClass(generateAdapter = true)
    data class Counts(
        var likes: Int,
        var dislikes: Int
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(likes)
            parcel.writeInt(dislikes)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Counts> {
            override fun createFromParcel(parcel: Parcel): Counts {
                return Counts(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Counts?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Permissions(
        val like: Permission,
        val dislike: Permission,
        val update: Permission?
    ) : Parcelable {

        /**
         * Enums are written by name and read back with valueOf. The optional update value is
         * preceded by 1 when present and 0 when absent.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(like.name)
            parcel.writeString(dislike.name)
            if (update == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(update.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Permissions> {
            override fun createFromParcel(parcel: Parcel): Permissions {
                return Permissions(
                    Permission.valueOf(parcel.readString()!!),
                    Permission.valueOf(parcel.readString()!!),
                    parcel.readInt().takeIf { it != 0 }?.run { Permission.valueOf(parcel.readString()!!) })
            }

            override fun newArray(size: Int): Array<Permissions?> {
                return arrayOfNulls(size)
            }
        }

    }

    enum class Status {
        @Json(name = "active") ACTIVE,
        @Json(name = "done") DONE
    }

    /**
     * The write order here must match the argument order in createFromParcel exactly, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (description == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        if (conversationId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(conversationId)
        }
        if (coordinate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            coordinate!!.writeToParcel(parcel, flags)
        }
        // The dates get no presence flag because writeSerializable and readSerializable carry null
        // themselves.
        parcel.writeSerializable(maximumValidationDate)
        parcel.writeSerializable(createdAt)
        if (counts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            counts!!.writeToParcel(parcel, flags)
        }
        if (permissions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            permissions!!.writeToParcel(parcel, flags)
        }
        if (user == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (item == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            item!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimplifiedAlert> {
        /**
         * The arguments are evaluated left to right, which reads the parcel in the same order
         * writeToParcel wrote it. Each flag read must come before its value is read.
         */
        override fun createFromParcel(parcel: Parcel): SimplifiedAlert {
            // Each nullable field is preceded by a presence flag (0 = null)
            return SimplifiedAlert(
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.run { AlertType.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.run { Status.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.run { LocalizedString.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.run { LocationCoordinate.CREATOR.createFromParcel(parcel) },
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readInt().takeIf { it != 0 }?.run { Counts.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { Permissions.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { User.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { SearchItem.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Parcelable arrays start filled with nulls, and the framework fills them in.
         */
        override fun newArray(size: Int): Array<SimplifiedAlert?> {
            return arrayOfNulls(size)
        }
    }
}
