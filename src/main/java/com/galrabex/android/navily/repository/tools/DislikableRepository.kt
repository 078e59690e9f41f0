/*
 * Contract for repositories that can dislike an object or remove a dislike by id, returning a
 * DataResult.
 */
package com.galrabex.android.navily.repository.tools

import com.galrabex.android.navily.model.tools.DataResult

interface DislikableRepository {
    suspend fun dislikeObject(dislikableId: Int): DataResult<Any?>
    suspend fun undislikeObject(dislikableId: Int): DataResult<Any?>
}
