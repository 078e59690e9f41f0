/*
 * A suspend-based contract for a user's offline map areas, covering listing, updating, deleting
 * and downloading their packages, and registering new areas from a north-east and south-west
 * corner. Some methods report their outcome as a Boolean or a nullable value, while others return
 * a kotlin-result Result whose error side holds a Throwable.
 */
package com.galrabex.android.navily.shared.business.repositories

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.valueObjects.DownloadState
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow

interface IStoreOfflineArea {
    /**
     * Both delete methods default locallyOnly to false and report their outcome as a Boolean.
     */
    suspend fun delete(offlineArea: OfflineArea, locallyOnly: Boolean = false): Boolean
    suspend fun deleteAll(offlineAreas: List<OfflineArea>, locallyOnly: Boolean = false): Boolean
    suspend fun deletePackage(offlineArea: OfflineArea): Boolean
    suspend fun allForUser(userId: Int, isOffline: Boolean): List<OfflineArea>
    /**
     * Returns a nullable Pair of two lists, so callers must handle null before destructuring it.
     */
    suspend fun allPartitionedForUser(userId: Int, isOffline: Boolean): Pair<List<OfflineArea>, List<OfflineArea>>?
    suspend fun update(offlineArea: OfflineArea): Boolean

    /**
     * Progress is observed by collecting the returned Flow of DownloadState values.
     */
    suspend fun downloadPackageWithProgress(offlineArea: OfflineArea): Flow<DownloadState>

    suspend fun find(offlineAreaId: Int): OfflineArea?
    suspend fun containsPortsOrMoorings(
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint
    ): Result<Boolean, Throwable>

    /**
     * Errors come back as the Err side of the Result instead of being thrown.
     */
    suspend fun registerNewOfflineArea(
        givenName: String?,
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
        assetDownloadCount: Int
    ): Result<OfflineArea, Throwable>


    suspend fun getMapPreviewUrl(
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint
    ): String?
}
