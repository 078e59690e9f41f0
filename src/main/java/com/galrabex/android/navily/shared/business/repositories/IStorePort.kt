/*
 * Matches the mooring store for ports: suspend operations keyed by offline area id for bulk
 * delete, bulk save and lookup.
 */
package com.galrabex.android.navily.shared.business.repositories

import com.galrabex.android.navily.model.port.Port

interface IStorePort {

    suspend fun deleteAllRelated(offlineAreaId: Int)

    suspend fun saveAllForOfflineArea(ports: List<Port>, offlineAreaId: Int)

    suspend fun allForOfflineArea(offlineAreaId: Int): List<Port>

    /**
     * Unlike allForOfflineArea, this returns a nullable list.
     */
    suspend fun allFromOfflineAreaPackage(offlineAreaId: Int): List<Port>?

    suspend fun findPort(portId: Int, offlineAreaId: Int): Port?
}
