/*
 * Models a chat conversation that Moshi reads from JSON and that Android components can pass
 * around as a Parcelable. Archive and mute state are not kept as separate flags. They are stored
 * in the mutable permissions field, where UNDO_ALLOWED means the action has been taken and ALLOWED
 * means it can be taken. The did* callbacks replace permissions with a modified copy, and the is*
 * getters read it back. The nullable type decides the group, alert and ad checks.
 */
package com.galrabex.android.navily.model.chat

import android.os.Parcelable
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.Archiveable
import com.galrabex.android.navily.model.tools.Muteable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class Conversation(
    override val id: Int,
    val users: List<User>,
    var lastMessage: ConversationMessage?,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val type: Type?,
    val alert: SimplifiedAlert?,
    val unread: Boolean,
    var permissions: Permissions,
    val advertiser: Advertiser? = null
): Parcelable, Muteable, Archiveable {

    /**
     * Returns the first participant with a matching id, or null if none matches.
     */
    fun getUserWithId(userId: Int): User? {
        return users.firstOrNull { it.id == userId }
    }

    override fun didArchive() {
        // copy changes only archive, so the mute and quit permissions are kept, and isArchived now
        // reads true.
        permissions = permissions.copy(archive = Permission.UNDO_ALLOWED)
    }

    override fun didUnarchive() {
        permissions = permissions.copy(archive = Permission.ALLOWED)
    }

    override val isArchived: Boolean get() {
        return permissions.archive == Permission.UNDO_ALLOWED
    }

    override fun didMute() {
        permissions = permissions.copy(mute = Permission.UNDO_ALLOWED)
    }

    override fun didUnmute() {
        permissions = permissions.copy(mute = Permission.ALLOWED)
    }

    override val isMuted: Boolean get() {
        return permissions.mute == Permission.UNDO_ALLOWED
    }

    /**
     * A null type makes this check and the alert and ad checks all false.
     */
    val isGroupConversation: Boolean get() {
        return type == Type.GROUP
    }

    val isAlertConversation: Boolean get() {
        return type == Type.ALERT
    }

    val isAdConversation: Boolean get() {
        return type == Type.AD
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Permissions(val archive: Permission, val mute: Permission, val quit: Permission): Parcelable

    /**
     * The Json names map the wire strings onto constants, and value repeats the same string for
     * use in code.
     */
    @Suppress("UNUSED")
    enum class Type(val value: String) {
        @Json(name = "single")
        SINGLE("single"),

        @Json(name = "group")
        GROUP("group"),

        @Json(name = "alert")
        ALERT("alert"),

        @Json(name = "ad")
        AD("ad")
    }
}
