/*
 * Holds one media item, decoded from JSON by a Moshi-generated adapter and copied through an
 * Android Parcel by hand-written code. Its mime type decides the kind, and its list of size
 * variants lets getUrl build a width-specific url. didLike, didUnlike and didReport change the
 * mutable counts and permissions in place, and isLiked reads them back. The nested Size, Counts
 * and Permissions types each write and read their own fields. Media writes a 0/1 presence flag
 * ahead of each nullable field so that its CREATOR can read them back in the same order.
 */
package com.galrabex.android.navily.model

import android.os.Parcel
import android.os.Parcelable
import com.galrabex.android.navily.model.tools.Likable
import com.galrabex.android.navily.model.tools.Reportable
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Media(
    override val id: Int,
    val mime: String,
    val url: String,
    val size: Size? = null,
    val ratio: Float? = null,
    val sizes: List<Int>? = null,
    var counts: Counts? = null,
    val createdAt: OffsetDateTime? = null,
    var user: User? = null,
    var permissions: Permissions? = null
) : Likable, Reportable, Parcelable {

    /**
     * Matched by mime prefix, so any image subtype counts as IMAGE, and a mime that is neither
     * image nor PDF yields null.
     */
    val kind get() = when {
        mime.startsWith("image") -> Kind.IMAGE
        mime.startsWith("application/pdf") -> Kind.PDF
        else -> null
    }

    // Picks one of the available size variants for the requested width;
    // falls back to the original url when no variant fits.
    fun getUrl(width: Int): String {
        // A width of zero is treated as 640, and widths above 1200 skip the variants and use the
        // plain url.
        val w = if (width == 0) 640 else width
        val sizes = sizes
        return if (sizes?.isNotEmpty() == true && w <= 1200) {
            // Walks the variants in list order and keeps the earlier one only while w is below the
            // next one and below 1.4 times the kept one. With sizes 320, 640, 1080 and w 500, 640
            // replaces 320 because 500 is not under 448, then 640 stays because 500 is under both
            // 1080 and 896. The isNotEmpty check above keeps reduce from throwing on an empty
            // list.
            val size = sizes.reduce { acc, size ->
                if (w < size && w < acc * 1.4) acc else size
            }
            when {
                w <= size -> "$url?w=$size"
                // When w is larger than the chosen variant and that variant is the last entry, the
                // original url is returned; for example, w 1100 with the sizes above ends on 1080
                // and returns url.
                size == sizes.last() -> url
                else -> "$url?w=$size"
            }
        } else {
            url
        }
    }

    fun getMediumUrl() = getUrl(600)

    val isGif get() = mime.contains("gif")

    enum class Kind { IMAGE, PDF }

    /**
     * False when permissions is null, because null never equals UNDO_ALLOWED.
     */
    override val isLiked
        get() = permissions?.like == Permission.UNDO_ALLOWED

    override fun didLike() {
        // Counts and permissions change only when present, so a null counts or permissions stays
        // null.
        counts?.let { it.likes++ }
        permissions = permissions?.copy(like = Permission.UNDO_ALLOWED)
    }

    override fun didUnlike() {
        // Clamped at zero so that an unlike never drives the like count negative.
        counts?.let { it.likes = Math.max(0, it.likes-1) }
        permissions = permissions?.copy(like = Permission.ALLOWED)
    }

    override fun didReport() {
        permissions = permissions?.copy(report = Permission.NOT_ALLOWED)
    }

    @JsonClass(generateAdapter = true)
    data class Size(val width: Int, val height: Int) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(width)
            dest.writeInt(height)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Size> {
                override fun createFromParcel(parcel: Parcel) = Size(parcel.readInt(), parcel.readInt())
                override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Counts(var likes: Int) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(likes)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Counts> {
                override fun createFromParcel(parcel: Parcel) = Counts(parcel.readInt())
                override fun newArray(size: Int): Array<Counts?> = arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Permissions(
        val remove: Permission,
        val like: Permission,
        val report: Permission
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Enum values are written by name and read back with valueOf, so the three writes must
            // stay in the order createFromParcel reads them.
            dest.writeString(remove.name)
            dest.writeString(like.name)
            dest.writeString(report.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Permissions> {
                override fun createFromParcel(parcel: Parcel) = Permissions(
                    remove = Permission.valueOf(parcel.readString()!!),
                    like = Permission.valueOf(parcel.readString()!!),
                    report = Permission.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(mime)
        dest.writeString(url)
        // Each nullable field is preceded by 1 when present and 0 when null. createFromParcel
        // reads the same flags in the same order, so any change here must be mirrored there.
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            size.writeToParcel(dest, flags)
        }
        if (ratio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(ratio)
        }
        // The list is written as its length, followed by each entry in order.
        sizes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { s -> dest.writeInt(s) }
        } ?: dest.writeInt(0)
        counts?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // createdAt is written without a presence flag through Java serialization and is cast back
        // to OffsetDateTime? on read.
        dest.writeSerializable(createdAt)
        user?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        permissions?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            // Fields are read strictly in the order writeToParcel wrote them. The !! on mime and
            // url relies on those strings having been written as non-null.
            override fun createFromParcel(parcel: Parcel) = Media(
                id = parcel.readInt(),
                mime = parcel.readString()!!,
                url = parcel.readString()!!,
                size = parcel.readInt().run { if (this == 0) null else Size.CREATOR.createFromParcel(parcel) },
                ratio = parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
                sizes = parcel.readInt().run {
                    if (this == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Rebuilds the list by reading exactly the number of ints given by the
                        // length written before them.
                        List(size) { parcel.readInt() }
                    }
                },
                counts = parcel.readInt().run { if (this == 0) null else Counts.CREATOR.createFromParcel(parcel) },
                createdAt = parcel.readSerializable() as OffsetDateTime?,
                user = parcel.readInt().run { if (this == 0) null else User.CREATOR.createFromParcel(parcel) },
                permissions = parcel.readInt().run { if (this == 0) null else Permissions.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
