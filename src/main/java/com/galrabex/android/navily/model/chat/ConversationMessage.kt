/*
 * Models a chat message that Moshi builds from JSON through a generated adapter and that Android
 * passes between components as a Parcelable. Parceling is written by hand: writeToParcel emits
 * fields in a fixed order, and each CREATOR reads them back in that same order, so the two must
 * change together. Each nullable non-string field is preceded by an int marker, 0 for null and 1
 * for present, and nested objects are handed to their own writers and creators. The nested
 * Shareable holds optional attached content, and the computed flags classify a message by its
 * sender ids and by which attachment is set.
 */
package com.galrabex.android.navily.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ConversationMessage(
        val id: Int,
        val title: String? = null,
        val body: String? = null,
        val userId: Int?,
        var user: User?,
        var advertiserId: Int?,
        var advertiser: Advertiser? = null,
        val createdAt: OffsetDateTime,
        val updatedAt: OffsetDateTime,
        val shareable: Shareable? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationMessage> = object : Parcelable.Creator<ConversationMessage> {
            // Reads fields in the order writeToParcel writes them. For each marked field, a
            // leading 0 yields null with nothing more read; otherwise the value follows. For
            // example, a userId of 42 is parceled as 1 then 42 and read back as 42, while a null
            // userId is a single 0.
            override fun createFromParcel(source: Parcel): ConversationMessage = ConversationMessage(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else Advertiser.CREATOR.createFromParcel(source),
                    source.readSerializable() as OffsetDateTime,
                    source.readSerializable() as OffsetDateTime,
                    if (source.readInt() == 0) null else Shareable.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<ConversationMessage?> = arrayOfNulls(size)
        }
    }

    /**
     * Attachment payload in which any mix of the five parts may be null; each part is parceled
     * behind its own 0/1 marker, in declaration order.
     */
    @JsonClass(generateAdapter = true)
    data class Shareable(
            val item: SearchItem?,
            val media: Media?,
            val coordinate: LocationCoordinate?,
            val video: ShareableVideo?,
            val button: ShareableButton?
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Shareable> = object : Parcelable.Creator<Shareable> {
                // The video and button creators come from kotlinx.parcelize's parcelableCreator,
                // not from a CREATOR field named directly.
                override fun createFromParcel(source: Parcel): Shareable = Shareable(
                        if (source.readInt() == 0) null else SearchItem.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else Media.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else LocationCoordinate.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else parcelableCreator<ShareableVideo>().createFromParcel(source),
                        if (source.readInt() == 0) null else parcelableCreator<ShareableButton>().createFromParcel(source)
                )

                override fun newArray(size: Int): Array<Shareable?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (item == null) dest.writeInt(0) else {
                dest.writeInt(1)
                item.writeToParcel(dest, flags)
            }

            if (media == null) dest.writeInt(0) else {
                dest.writeInt(1)
                media.writeToParcel(dest, flags)
            }

            if (coordinate == null) dest.writeInt(0) else {
                dest.writeInt(1)
                coordinate.writeToParcel(dest, flags)
            }

            if (video == null) dest.writeInt(0) else {
                dest.writeInt(1)
                video.writeToParcel(dest, flags)
            }

            if (button == null) dest.writeInt(0) else {
                dest.writeInt(1)
                button.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * True whenever an advertiser id is set, even if userId is also present.
     */
    val isAdMessage get() = advertiserId != null

    /**
     * True only when there is no sender id of either kind; a message with only an advertiser id
     * counts as an ad, not as automatic.
     */
    val isAutomaticMessage get() = userId == null && advertiserId == null

    val isShareableSearchItem get() = shareable?.item != null

    val isShareableMedia get() = shareable?.media != null

    val isShareableCoordinates get() = shareable?.coordinate != null

    val isShareableVideo get() = shareable?.video != null

    val isShareableButton get() = shareable?.button != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        // writeString stores null directly, so title and body need no presence marker, unlike the
        // Int? fields.
        writeString(title)
        writeString(body)
        if (userId == null) writeInt(0) else {
            writeInt(1)
            writeInt(userId)
        }
        if (user == null) writeInt(0) else {
            writeInt(1)
            user?.writeToParcel(dest, flags)
        }
        if (advertiserId == null) writeInt(0) else {
            writeInt(1)
            writeInt(advertiserId!!)
        }
        if (advertiser == null) writeInt(0) else {
            writeInt(1)
            advertiser?.writeToParcel(dest, flags)
        }
        // The timestamps go through Java serialization and are cast back to OffsetDateTime on
        // read. They are non-null, so no marker is written.
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
        if (shareable == null) writeInt(0) else {
            writeInt(1)
            shareable.writeToParcel(dest, flags)
        }
    }
}
