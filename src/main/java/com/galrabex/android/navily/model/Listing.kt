/*
 * Models a listing whose like, comment and entry counters, and whose like and comment permissions,
 * are updated locally after user actions. Counts is mutable and changed in place, while
 * Permissions is replaced with a modified copy.
 */
package com.galrabex.android.navily.model

import com.galrabex.android.navily.model.tools.Commentable
import com.galrabex.android.navily.model.tools.Likable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Listing(
        override val id: Int,
        val name: String,
        val description: String?,
        val author: User,
        val media: Media?,
        val counts: Counts,
        var permissions: Permissions
) : Likable, Commentable {

    /**
     * UNDO_ALLOWED on the like permission is read as "already liked".
     */
    override val isLiked: Boolean
        get() = permissions.like == Permission.UNDO_ALLOWED

    override fun didLike() {
        counts.likes += 1
        // Permissions is immutable, so a changed copy replaces it.
        permissions = permissions.copy(like = Permission.UNDO_ALLOWED)
    }

    override fun didUnlike() {
        // The count is clamped at zero, so unliking with likes at 0 leaves it at 0.
        counts.likes = Math.max(0, counts.likes - 1)
        permissions = permissions.copy(like = Permission.ALLOWED)
    }

    override fun didComment() {
        counts.comments += 1
        // After one comment, the comment permission becomes NOT_ALLOWED.
        permissions = permissions.copy(comment = Permission.NOT_ALLOWED)
    }

    fun didAddEntry() {
        counts.entries += 1
    }

    fun didRemoveEntry() {
        counts.entries = Math.max(0, counts.entries - 1)
    }

    /**
     * A data-class copy of Listing shares this same Counts object, so changes made through one
     * copy show up in the other.
     */
    @JsonClass(generateAdapter = true)
    data class Counts(
            var entries: Int,
            var likes: Int,
            var comments: Int
    )

    @JsonClass(generateAdapter = true)
    data class Permissions(
            val remove: Permission,
            val update: Permission,
            val comment: Permission,
            val like: Permission
    )
}
