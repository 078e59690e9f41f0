/*
 * Models a user as decoded from JSON through a Moshi-generated adapter, and lets it travel between
 * Android components through a hand-written Parcelable format. The Blockable methods read and
 * mutate the nested permissions.block value, so blocking state lives only in that field. The
 * parcel format writes fields strictly in constructor order: nullable objects and numbers get a
 * leading 0/1 presence int, while strings and dates go in directly. writeToParcel and
 * CREATOR.createFromParcel must stay in exact step, or every later field is read from the wrong
 * offset.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.model.tools.Blockable
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Only permissions, coordinate and boat are var, so they are the only fields that can change after
 * construction; the nullable Boolean flags default to false but may still be null from JSON.
 */
@JsonClass(generateAdapter = true)
data class User(
    override val id: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: Media? = null,
    val contributorScore: Int? = null,
    val topContributor: Boolean? = false,
    var permissions: Permissions? = null,
    var coordinate: LocationCoordinate? = null,
    val locationUpdatedAt: OffsetDateTime? = null,
    val counts: Counts? = null,
    val email: String? = null,
    val phone: String? = null,
    val birthDate: LocalDate? = null,
    val facebookId: String? = null,
    val configuration: UserConfiguration? = null,
    val identity: Media? = null,
    val completion: Float? = null,
    val quiet: Boolean? = false,
    val invisible: Boolean? = false,
    val positionPrompt: Boolean? = false,
    val card: Card? = null,
    var boat: Boat? = null,
    val isPremium: Boolean? = false,
    val subscription: Subscription? = null,
    val description: LocalizedString? = null,
    val alert: SimplifiedAlert?=null,
    val quitConversation: Boolean? = false,
    val itineraryAllowed: Boolean?=false
): Parcelable, Blockable {
    val inAlert:Boolean
    get()=alert!=null
    /**
     * completion is treated as a fraction, and a missing value counts as complete, so null gives
     * 100. Truncation rather than rounding applies: 0.456 becomes 45.6, then 45.
     */
    val completionPercentRounded:Int
        get() {
            return ((completion ?: 1f) * 100).toInt()
        }

    /**
     * A space is added only when something is already in the string. "Ann" and "Lee" give "Ann
     * Lee", a null first name gives "Lee", an empty first name also gives "Lee", and both null
     * give "".
     */
    val fullName: String
        get() {
            var fullname = ""
            firstName?.let {
                fullname += it
            }
            lastName?.let {
                if (!fullname.isEmpty()) {
                    fullname += " "
                }
                fullname += it
            }

            return fullname
        }
    /**
     * UNDO_ALLOWED is the value isBlocked reads as blocked; when permissions is null the safe call
     * leaves it null, so the user stays unblocked.
     */
    override fun didBlock() {
        permissions=permissions?.copy(block=Permission.UNDO_ALLOWED)
    }

    /**
     * Switching back to ALLOWED makes isBlocked false again, again only when permissions exists.
     */
    override fun didUnblock() {
        permissions=permissions?.copy(block=Permission.ALLOWED)
    }

    /**
     * A user with no permissions object is reported as not blocked.
     */
    override val isBlocked: Boolean get() {
        return permissions?.block==Permission.UNDO_ALLOWED
    }

    @JsonClass(generateAdapter = true)
    data class Permissions(
        val message: Permission,
        val block: Permission
    ): Parcelable {
        /**
         * Enum constants are stored by name, so renaming a Permission constant makes older parcels
         * fail in valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message.name)
            parcel.writeString(block.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Permissions> {
                override fun createFromParcel(parcel: Parcel): Permissions {
                    // Reads message then block, matching the write order; a null string makes the
                    // !! throw, and an unknown name makes valueOf throw IllegalArgumentException.
                    return Permissions(
                        Permission.valueOf(parcel.readString()!!),
                        Permission.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<Permissions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Counts(
        val boats: Int
    ): Parcelable {
        /**
         * Counts is written as a single int with no presence flag, since boats is non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(boats)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Counts> {
                override fun createFromParcel(parcel: Parcel): Counts {
                    return Counts(parcel.readInt())
                }

                override fun newArray(size: Int): Array<Counts?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The order of writes here defines the parcel layout that createFromParcel reads positionally;
     * adding a field means adding it at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // avatar is a val, so Kotlin smart-casts it after the null check; the var fields below
        // need !! because smart casts do not apply to mutable properties.
        if (avatar==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        if (contributorScore==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(contributorScore)
        }
        if (topContributor==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            // Booleans become a flag plus a 1/0 int, keeping null, false and true as three
            // distinct states: null writes just 0, true writes 1 then 1.
            parcel.writeInt(if (topContributor) 1 else 0)
        }
        if (permissions==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            permissions!!.writeToParcel(parcel, flags)
        }
        if (coordinate==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            coordinate!!.writeToParcel(parcel, flags)
        }
        // writeSerializable accepts null on its own, so dates get no presence flag.
        parcel.writeSerializable(locationUpdatedAt)
        if (counts==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            counts.writeToParcel(parcel, flags)
        }
        // writeString also accepts null, so strings get no presence flag either.
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeSerializable(birthDate)
        parcel.writeString(facebookId)
        if (configuration==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            configuration.writeToParcel(parcel, flags)
        }
        if (identity==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            identity.writeToParcel(parcel, flags)
        }
        if (completion==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeFloat(completion)
        }
        if (quiet==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(if (quiet) 1 else 0)
        }
        if (invisible==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(if (invisible) 1 else 0)
        }
        if (positionPrompt==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(if (positionPrompt) 1 else 0)
        }
        if (card==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
        if (boat==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            boat!!.writeToParcel(parcel, flags)
        }
        if (isPremium==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        if (subscription==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
        if (description==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        if (alert==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            alert.writeToParcel(parcel, flags)
        }
        if (quitConversation==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(if (quitConversation) 1 else 0)
        }
        if (itineraryAllowed==null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(if (itineraryAllowed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Arguments are evaluated left to right, and each one consumes bytes from the
                // parcel. Each presence int is read before its value; for example, reading 0 for
                // contributorScore yields null and skips its value entirely.
                return User(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) { null } else { Media.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { parcel.readInt() },
                    if (parcel.readInt()==0) { null } else { parcel.readInt()!=0 },
                    if (parcel.readInt()==0) { null } else { Permissions.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { LocationCoordinate.CREATOR.createFromParcel(parcel) },
                    parcel.readSerializable() as OffsetDateTime?,
                    if (parcel.readInt()==0) { null } else { Counts.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as LocalDate?,
                    parcel.readString(),
                    if (parcel.readInt()==0) { null } else { UserConfiguration.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { Media.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { parcel.readFloat() },
                    if (parcel.readInt()==0) { null } else { parcel.readInt()!=0 },
                    if (parcel.readInt()==0) { null } else { parcel.readInt()!=0 },
                    if (parcel.readInt()==0) { null } else { parcel.readInt()!=0 },
                    if (parcel.readInt()==0) { null } else { parcelableCreator<Card>().createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { Boat.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { parcel.readInt()!=0 },
                    if (parcel.readInt()==0) { null } else { Subscription.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { LocalizedString.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { SimplifiedAlert.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) { null } else { parcel.readInt()!=0 },
                    if (parcel.readInt()==0) { null } else { parcel.readInt()!=0 }
                )
            }

            // Required by Parcelable.Creator for building typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
