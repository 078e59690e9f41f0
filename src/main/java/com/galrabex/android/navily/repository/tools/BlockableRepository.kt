/*
 * Contract for repositories that can block or unblock an object by its id, with each outcome
 * reported as a DataResult.
 */
package com.galrabex.android.navily.repository.tools

import com.galrabex.android.navily.model.tools.DataResult

interface BlockableRepository {
    suspend fun blockObject(blockableId: Int): DataResult<Any?>
    suspend fun unblockObject(blockableId: Int): DataResult<Any?>
}
