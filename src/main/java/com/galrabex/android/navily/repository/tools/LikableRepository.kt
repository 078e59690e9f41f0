package com.galrabex.android.navily.repository.tools

import com.galrabex.android.navily.model.tools.DataResult

/**
 * Standard `Like & Un-Like` operations represented by two methods.
 */
interface LikableRepository {
    /**
     * The result's payload type is left open, so callers can only inspect its status.
     */
    suspend fun likeObject(likableId: Int): DataResult<*>
    suspend fun unlikeObject(likableId: Int): DataResult<*>
}
