/*
 * Holds one comment as decoded from JSON by Moshi-generated adapters, and lets it travel between
 * Android components as a Parcelable. Liking, unliking and reporting change the like counter and
 * the permissions in place, and isLiked is read back from the like permission. writeToParcel and
 * the private invoke factories must handle fields in exactly the same order, and each nullable
 * field gets a 0/1 int flag before it. Each nested type has its own parcel code, and Comment calls
 * it inline.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.tools.Likable
import com.galrabex.android.navily.model.tools.Reportable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

// ==============
//  COMMENT TYPE
// ==============

@JsonClass(generateAdapter = true)
data class Comment(
        // --- Comment content ---
        override val id: Int,
        val message: LocalizedString?,
        val note: Float?,
        public var verified: Boolean,
        val author: User?,

        val createdAt: OffsetDateTime,
        val updatedAt: OffsetDateTime,
        val counts: Counts,

        val portRatings: PortRatings?,

        var permissions: Permissions,

        val response: CommentResponse?
): Likable, Reportable, Parcelable {

    /**
     * A comment is liked when the current user is allowed to undo the like.
     */
    override val isLiked get() = permissions.like == Permission.UNDO_ALLOWED

    /**
     * Adds one like and sets the like permission to UNDO_ALLOWED, so isLiked becomes true. Counts
     * is changed in place, so any shallow copy() of this comment shares the new count.
     */
    override fun didLike() {
        // Update the counters and the permissions
        counts.likes += 1
        permissions = permissions.copy(like = Permission.UNDO_ALLOWED)
    }

    /**
     * Floors the counter at zero: likes 3 becomes 2, and likes 0 stays 0 because maxOf(0, -1) is
     * 0. Setting like back to ALLOWED makes isLiked false.
     */
    override fun didUnlike() {
        // Update the counters and the permissions
        counts.likes = maxOf(0, counts.likes - 1)
        permissions = permissions.copy(like = Permission.ALLOWED)
    }

    /**
     * Only the report permission changes; no counter is kept for reports and nothing here sets it
     * back.
     */
    override fun didReport() {
        // Setting the report permissions to .notAllowed
        permissions = permissions.copy(report = Permission.NOT_ALLOWED)
    }

    /**
     * Holds five integer scores that are written and read in declaration order.
     */
    @JsonClass(generateAdapter = true)
    data class PortRatings(
            val shops: Int,
            val tourism: Int,
            val services: Int,
            val welcoming: Int,
            val cleanliness: Int
    ): Parcelable {

        override fun describeContents() = 0

        /**
         * The order shops, tourism, services, welcoming, cleanliness must match the reads in
         * invoke below.
         */
        override fun writeToParcel(p: Parcel, flags: Int) {
            p.writeInt(shops)
            p.writeInt(tourism)
            p.writeInt(services)
            p.writeInt(welcoming)
            p.writeInt(cleanliness)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PortRatings> = object : Parcelable.Creator<PortRatings> {
                override fun createFromParcel(p: Parcel) = PortRatings(p)
                override fun newArray(size: Int) = arrayOfNulls<PortRatings?>(size)
            }

            /**
             * As a private operator invoke, this lets PortRatings(p) build from a parcel. Named
             * arguments run in the order written, so each readInt takes the next value.
             */
            private operator fun invoke(p: Parcel): PortRatings = with(p) {
                PortRatings(
                        shops = readInt(),
                        tourism = readInt(),
                        services = readInt(),
                        welcoming = readInt(),
                        cleanliness = readInt()
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class CommentResponse(
            val id: Int,
            val message: LocalizedString?,
            val createdAt: OffsetDateTime,
            var authorName: String? = null
    ): Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(p: Parcel, flags: Int) {
            p.writeInt(id)
            // The 0/1 flag tells the reader whether message data follows; the reader skips
            // LocalizedString parsing when it reads 0.
            if (message == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                message.writeToParcel(p, flags)
            }
            // OffsetDateTime goes in as a Serializable, and the reader casts it back.
            p.writeSerializable(createdAt)
            // authorName may be null; writeString accepts null and readString returns it as null.
            p.writeString(authorName)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CommentResponse> = object : Parcelable.Creator<CommentResponse> {
                override fun createFromParcel(p: Parcel) = CommentResponse(p)
                override fun newArray(size: Int) = arrayOfNulls<CommentResponse?>(size)
            }

            /**
             * Reads id, then the message flag and optional message, then the date and the name,
             * mirroring writeToParcel.
             */
            private operator fun invoke(p: Parcel): CommentResponse = with(p) {
                CommentResponse(
                        id = readInt(),
                        message = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(p),
                        createdAt = readSerializable() as OffsetDateTime,
                        authorName = readString()
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Counts(var likes: Int): Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(p: Parcel, flags: Int) {
            // The only field, so a Counts takes exactly one int in the parcel.
            p.writeInt(likes)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Counts> = object : Parcelable.Creator<Counts> {
                override fun createFromParcel(p: Parcel) = Counts(p)
                override fun newArray(size: Int) = arrayOfNulls<Counts?>(size)
            }

            /**
             * A mutable holder, because didLike and didUnlike change likes in place.
             */
            private operator fun invoke(p: Parcel): Counts = with(p) {
                Counts(likes = readInt())
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Permissions(
            val remove: Permission,
            val update: Permission,
            val like: Permission,
            val report: Permission
    ): Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(p: Parcel, flags: Int) {
            // Enum constants are written by name; on reading, valueOf throws if a name matches no
            // Permission constant.
            p.writeString(remove.name)
            p.writeString(update.name)
            p.writeString(like.name)
            p.writeString(report.name)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Permissions> = object : Parcelable.Creator<Permissions> {
                override fun createFromParcel(p: Parcel) = Permissions(p)
                override fun newArray(size: Int) = arrayOfNulls<Permissions?>(size)
            }

            /**
             * The !! throws on a null string. writeToParcel never writes null here because all
             * four fields are non-null.
             */
            private operator fun invoke(p: Parcel): Permissions = with(p) {
                Permissions(
                        remove = Permission.valueOf(readString()!!),
                        update = Permission.valueOf(readString()!!),
                        like = Permission.valueOf(readString()!!),
                        report = Permission.valueOf(readString()!!)
                )
            }
        }
    }

    // MARK: - CommentData

    @JsonClass(generateAdapter = true)
    data class CommentData(
            @Json(name = "message") val message: String,
            @Json(name = "rating") val rating: Int
    )

    // MARK: - CommentSortMode

    enum class CommentSortMode(val value: String) {
        @Json(name = "relevant")
        RELEVANT("relevant"),
        @Json(name = "recent")
        RECENT("recent")
    }

    // MARK: - Parcelable

    override fun describeContents() = 0

    /**
     * The field order and the 0/1 flags here must match invoke in the companion. Any change to one
     * side needs the same change to the other.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(id)

        // Each nullable field gets a flag first. For example, a null message writes only a 0, then
        // the note flag follows at once.
        if (message == null) p.writeInt(0) else {
            p.writeInt(1)
            message.writeToParcel(p, flags)
        }

        // The note is written as a float only when present.
        if (note == null) p.writeInt(0) else {
            p.writeInt(1)
            p.writeFloat(note)
        }

        // The Boolean goes in as 1 or 0; invoke reads any non-zero value as true.
        p.writeInt(if (verified) 1 else 0)

        if (author == null) p.writeInt(0) else {
            p.writeInt(1)
            author.writeToParcel(p, flags)
        }

        // Both timestamps use Serializable and are read back in the same order.
        p.writeSerializable(createdAt)
        p.writeSerializable(updatedAt)

        // counts and permissions are non-null, so they have no flag and are always written inline.
        counts.writeToParcel(p, flags)

        if (portRatings == null) p.writeInt(0) else {
            p.writeInt(1)
            portRatings.writeToParcel(p, flags)
        }

        permissions.writeToParcel(p, flags)

        if (response == null) p.writeInt(0) else {
            p.writeInt(1)
            response.writeToParcel(p, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(p: Parcel) = Comment(p)
            override fun newArray(size: Int) = arrayOfNulls<Comment?>(size)
        }

        /**
         * Each optional field reads its flag inside the if, before reading the nested object. This
         * keeps the reads in step with the writes. A flag of 0 leaves the parcel at the next
         * field.
         */
        private operator fun invoke(p: Parcel): Comment = with(p) {
            Comment(
                    id = readInt(),
                    message = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(p),
                    note = if (readInt() == 0) null else readFloat(),
                    verified = readInt() != 0,
                    author = if (readInt() == 0) null else User.CREATOR.createFromParcel(p),
                    createdAt = readSerializable() as OffsetDateTime,
                    updatedAt = readSerializable() as OffsetDateTime,
                    counts = Counts.CREATOR.createFromParcel(p),
                    portRatings = if (readInt() == 0) null else PortRatings.CREATOR.createFromParcel(p),
                    permissions = Permissions.CREATOR.createFromParcel(p),
                    response = if (readInt() == 0) null else CommentResponse.CREATOR.createFromParcel(p)
            )
        }
    }
}
