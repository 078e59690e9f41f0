/*
 * A suspend-based storage contract for moorings scoped by offline area id, covering bulk delete,
 * bulk save and lookups.
 */
package com.galrabex.android.navily.shared.business.repositories

import com.galrabex.android.navily.model.mooring.Mooring

interface IStoreMooring {

    suspend fun deleteAllRelated(offlineAreaId: Int)

    suspend fun saveAllForOfflineArea(moorings: List<Mooring>, offlineAreaId: Int)

    suspend fun allForOfflineArea(offlineAreaId: Int): List<Mooring>

    /**
     * Unlike allForOfflineArea, this returns a nullable list, so callers must handle a null
     * result.
     */
    suspend fun allFromOfflineAreaPackage(offlineAreaId: Int): List<Mooring>?

    suspend fun findMooring(mooringId: Int, offlineAreaId: Int): Mooring?
}
