/*
 * Documents is a data model holding an optional id, type string, media, and creation and update
 * timestamps, with a Moshi adapter generated from the class. It also implements Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The
 * nullable id and media each carry a leading 0/1 presence int.
 */
package com.galrabex.android.navily.model.port

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Documents (
        val id: Int?,
        val type: String?,
        val media: Media?,
        val createdAt: OffsetDateTime?,
        val updatedAt: OffsetDateTime?
) : Parcelable {

    /**
     * Writes the fields in a fixed order that createFromParcel reads back. For example, an id of 7
     * writes 1 and then 7, while a null id writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.id)
        }
        out.writeString(this.type)
        if (this.media == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Media is written inline with its own writeToParcel, so the reader must call
            // Media.CREATOR at exactly this position in the stream.
            this.media.writeToParcel(out, flags)
        }
        // The timestamps go through writeSerializable, which also accepts null. The reader
        // recovers them with readSerializable and a cast.
        out.writeSerializable(this.createdAt)
        out.writeSerializable(this.updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Documents> = object : Parcelable.Creator<Documents> {
            // Reads in exactly the write order. The flag int is consumed first, and the value is
            // read only when that flag is nonzero.
            override fun createFromParcel(source: Parcel): Documents = Documents(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else Media.CREATOR.createFromParcel(source),
                    source.readSerializable() as OffsetDateTime?,
                    source.readSerializable() as OffsetDateTime?
            )

            override fun newArray(size: Int): Array<Documents?> = arrayOfNulls(size)
        }
    }
}
