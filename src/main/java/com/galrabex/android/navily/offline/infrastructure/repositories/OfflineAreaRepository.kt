/*
 * Keeps a user's offline areas in step between a remote API, a local DAO and the package files on
 * disk. Server responses and local records are both turned into OfflineArea entities, and each
 * entity gets a package status and size from what the package manager finds on disk for its id.
 * Listing, lookup, deletion and renaming combine the two sources: the server is usually asked
 * first and the local store fills gaps or mirrors successful server writes. Every suspend member
 * except the download flow switches to the injected dispatcher first.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.cache.dataSources.OfflineAreaDao
import com.galrabex.android.navily.cache.dto.OfflineAreaRecord
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.offline.infrastructure.dto.BoundsResponse
import com.galrabex.android.navily.offline.infrastructure.dataSources.OfflineAreaApi
import com.galrabex.android.navily.offline.infrastructure.dto.DeleteOfflineAreaRequestBody
import com.galrabex.android.navily.offline.infrastructure.dto.OfflineAreaResponse
import com.galrabex.android.navily.offline.infrastructure.dto.UpdateOfflineAreaRequestBody
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import com.galrabex.android.navily.shared.business.entities.mapToEntity
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.business.valueObjects.DownloadState
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.galrabex.android.navily.shared.infrastructure.dataSources.IManageOfflinePackage
import com.galrabex.android.navily.shared.infrastructure.tools.PackageSizeHelper
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import timber.log.Timber

/**
 * The dispatcher defaults to Dispatchers.IO, and withContext on it keeps DAO, network and disk
 * calls off the caller's thread.
 */
class OfflineAreaRepository(
    internal val offlineAreaApi: OfflineAreaApi,
    internal val offlineAreaDao: OfflineAreaDao,
    internal val offlinePackageManager: IManageOfflinePackage,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IStoreOfflineArea {

    /**
     * Returns a pair of lists: first, the merged active areas, newest updatedAt first; second, the
     * local areas whose ids the source marks as softly deleted. The result is null when a source
     * read fails with a non-IO error.
     */
    override suspend fun allPartitionedForUser(
        userId: Int,
        isOffline: Boolean
    ): Pair<List<OfflineArea>, List<OfflineArea>>? = withContext(dispatcher) {

        val (deletedAreaIds, keptArea) = runCatching {
            // In offline mode the local records stand in for the server list, so the same
            // soft-delete split below applies to them.
            if (!isOffline) offlineAreaApi.getOfflineAreaList()
            else offlineAreaDao.getAllForUser(userId).map {
                it.toOfflineAreaResponse()
            }
        }
            .getOrElse { error ->
                // An IOException leaves the server lists empty, any other failure aborts
                if (error !is IOException) {
                    Timber.e(error)
                    // The return leaves withContext directly, so a non-IO failure makes the whole
                    // call return null before any local write.
                    return@withContext null
                }
                // After an IOException, the null skips the partition, and both sequences below
                // come out empty, so the function goes on with local data only.
                null
            }
            ?.partition(OfflineAreaResponse::hasBeenSoftlyDeleted)
            .let { partitionedApiRecords ->

                val deletedAreaIds = if (!partitionedApiRecords?.first.isNullOrEmpty()) {
                    // The double-bang cannot fail here, because the isNullOrEmpty check has
                    // already ruled out a null partition.
                    mapFromResponsesToEntities(
                        offlineAreaResponses = partitionedApiRecords!!.first
                    )

                } else emptySequence()

                val keptArea = if (!partitionedApiRecords?.second.isNullOrEmpty()) {
                    mapFromResponsesToEntities(
                        offlineAreaResponses = partitionedApiRecords!!.second
                    )

                } else emptySequence()

                deletedAreaIds to keptArea
            }

        // keptArea is a lazy sequence, so the mapping, with its disk checks, runs again on each
        // traversal: in count, in toList and in the final merge.
        val serverKeptRecords = keptArea.map { it.toRecord() }
        if (serverKeptRecords.count() > 0) {
            // Kept server entries are written to the DAO before the local read below, so that read
            // already includes them.
            offlineAreaDao.saveAll(serverKeptRecords.toList())
        }

        val localAreaRecords = runCatching { offlineAreaDao.getAllForUser(userId) }

        // These ids come from the source's soft-deleted entries and select which local records
        // count as deleted.
        val serverDeletedIdMap = deletedAreaIds.map { it.id }.toList()

        // The first partition holds the local records among the deleted ids,
        // whatever the counts of deleted and kept entries are
        val partitionedRecords = localAreaRecords
            .getOrElse { error ->
                Timber.e(error)
                // Unlike the source read, a failing local read always gives null, whether or not
                // it is an IOException.
                return@withContext null
            }
            .run {
                // Example: deleted ids [1, 2] give a first part holding only the local records
                // with uid 1 or 2, with or without kept ids.
                partition { it.uid in serverDeletedIdMap }
            }

        // Despite the name, this holds only the local records that match a deleted id, and it
        // becomes the second list of the result.
        val allLocalAreaRecords = partitionedRecords.first.let(::mapFromRecordsToEntities)

        // The remaining local records are listed together with the kept server entries
        val locallyDeletedArea = partitionedRecords.second.let(::mapFromRecordsToEntities)

        (keptArea + locallyDeletedArea).distinctBy { it.id }
            .sortedByDescending(OfflineArea::updatedAt)
            .toList() to allLocalAreaRecords.toList()
    }

    /**
     * Appends local records to the source list without de-duplication. An area found in both
     * places appears once for each, and in offline mode every local area appears twice.
     */
    override suspend fun allForUser(userId: Int, isOffline: Boolean): List<OfflineArea> =
        withContext(dispatcher) {

        val systemOfflineAreas = runCatching {
            if (!isOffline) {
                offlineAreaApi.getOfflineAreaList()

            } else {
                offlineAreaDao.getAllForUser(userId).map {
                    it.toOfflineAreaResponse()
                }
            }
        }

            .getOrElse { error ->
                if (error !is IOException) {
                    Timber.e(error)
                }
                // Any source failure yields an empty list, but only non-IO errors are logged.
                emptyList<OfflineAreaResponse>()
            }
            .let(::mapFromResponsesToEntities)

        val localOfflineAreas = runCatching {
            offlineAreaDao.getAllForUser(userId)
        }
            .getOrElse { error ->
                Timber.e(error)
                // A failing local read also degrades to an empty list, so this method never
                // returns null.
                emptyList()
            }
            .let(::mapFromRecordsToEntities)

        (systemOfflineAreas + localOfflineAreas).toList()
    }

    /**
     * Prefers the local copy and otherwise asks the server; null means neither produced an entity.
     */
    override suspend fun find(offlineAreaId: Int): OfflineArea? = withContext(dispatcher) {

        val localOfflineArea = runCatching {
            // A missing record makes the double-bang throw inside runCatching, so it simply
            // becomes null and the server path follows.
            offlineAreaDao.get(offlineAreaId)!!.mapToEntity(
                packageStatus = determinePackageStatus(offlineAreaId),
                packageSize = calculatePackageSizeOnDisk(offlineAreaId),
                previewMedia = offlinePackageManager.getMapPreview(offlineAreaId),
            )
        }
            .getOrNull()

        // The local copy is returned only if its package is on disk and a preview exists. Any
        // other case is rebuilt from the server, without preview media.
        if (
            localOfflineArea?.packageStatus == PackageStatus.DOWNLOADED
            && localOfflineArea.previewMedia != null
        ) return@withContext localOfflineArea

        runCatching {
            offlineAreaApi.getOfflineArea(offlineAreaId).mapToEntity(
                packageStatus = determinePackageStatus(offlineAreaId),
                packageSize = calculatePackageSizeOnDisk(offlineAreaId),
            )
        }
            .getOrNull()
    }

    /**
     * Deletes the local record first, outside runCatching, so a DAO exception propagates. The
     * Boolean then reports only whether the server soft delete threw.
     */
    override suspend fun delete(offlineArea: OfflineArea, locallyOnly: Boolean): Boolean =
        withContext(dispatcher) {

            offlineAreaDao.delete(offlineArea.toRecord())
            if (locallyOnly) return@withContext true

            return@withContext runCatching {
                offlineAreaApi.deleteSoftly(offlineArea.id, DeleteOfflineAreaRequestBody())
            }
                .isSuccess
        }

    override suspend fun deleteAll(offlineAreas: List<OfflineArea>, locallyOnly: Boolean): Boolean =
        withContext(dispatcher) {

        // Local rows go in one batch call before any server call is made.
        offlineAreaDao.deleteAll(offlineAreas.map(OfflineArea::toRecord))
        if (locallyOnly) return@withContext true

        // These server calls are not wrapped, so a failure ends the loop and propagates; the true
        // below means that every call returned.
        offlineAreas.forEach { offlineArea ->
            offlineAreaApi.deleteSoftly(offlineArea.id, DeleteOfflineAreaRequestBody())
        }

        true
    }

    /**
     * Tiles, then the zip package; progress goes out as DownloadState.Progress percents.
     */
    override suspend fun downloadPackageWithProgress(offlineArea: OfflineArea): Flow<DownloadState> = channelFlow {
        // channelFlow is cold, so nothing runs until collection, and each collector starts its own
        // run with a fresh producer scope. The dispatcher is not applied here.
        produceDownloadPackageWithProgress(this, offlineArea)
    }

    /**
     * @return true if the package for this area gets deleted on disk or there is none
     */
    override suspend fun deletePackage(offlineArea: OfflineArea): Boolean =
        withContext(dispatcher) {

        when (offlinePackageManager.hasPackageOnDisk(offlineArea.id)) {
            true -> {
                // The result is whatever the package manager reports for the deletion.
                offlinePackageManager.deletePackageFor(offlineArea.id)
            }

            false -> true
        }
    }

    /**
     * @return true if this record gets updated successfully on the server
     */
    override suspend fun update(offlineArea: OfflineArea): Boolean = withContext(dispatcher) {

        // The server rename comes first, and the local record is saved only when it succeeds. An
        // exception from the save itself is not caught by runCatching.
        runCatching {
            offlineAreaApi.updateName(
                offlineAreaId = offlineArea.id,
                requestBody = UpdateOfflineAreaRequestBody(offlineArea.name)
            )

        }
            .onFailure(Timber::e)
            .onSuccess { offlineAreaDao.save(offlineArea.toRecord()) }
            .run { isSuccess }
    }

    // region REGISTRATION

    override suspend fun registerNewOfflineArea(
        givenName: String?,
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
        assetDownloadCount: Int,
    ): Result<OfflineArea, Throwable> = withContext(dispatcher) {
        // Passes this coroutine scope on to the overload, and a null name goes on as an empty
        // string.
        registerNewOfflineArea(this, northEastCorner, southWestCorner, givenName.orEmpty(), assetDownloadCount)
    }

    override suspend fun containsPortsOrMoorings(
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
    ): Result<Boolean, Throwable> = withContext(dispatcher) {

        runCatching {

            // Two Result types meet here: kotlin.Result catches the call, and its inner value is
            // the library's Ok or Err, which getOrElse unwraps.
            offlineAreaApi.checkContainsPortsOrMoorings(
                northEastLat = northEastCorner.latitude,
                northEastLon = northEastCorner.longitude,
                southWestLat = southWestCorner.latitude,
                southWestLon = southWestCorner.longitude,
            )
        }
            .map { result: Map<String, Boolean> -> Ok(result["response"]!!) }
            .getOrElse { error ->
                Timber.d(error)
                // Failures are logged only at debug level and are handed to the caller as Err.
                Err(error)
            }
    }

    override suspend fun getMapPreviewUrl(
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
    ): String? = withContext(dispatcher) {
        // Any failure is logged and turns into a null URL.
        return@withContext runCatching {
            offlineAreaApi.getMapPreviewURLForCoordinates(
                northEastLat = northEastCorner.latitude,
                northEastLon = northEastCorner.longitude,
                southWestLat = southWestCorner.latitude,
                southWestLon = southWestCorner.longitude,
            )
        }
            .onFailure { error -> Timber.e(error) }
            .getOrNull()
    }

    // endregion

    // region Utils

    private fun mapFromResponsesToEntities(
        offlineAreaResponses: List<OfflineAreaResponse>
    ): Sequence<OfflineArea> =
         offlineAreaResponses.asSequence().map {  offlineAreaResponse ->
            offlineAreaResponse.mapToEntity(
                packageStatus = determinePackageStatus(offlineAreaResponse.id),
                packageSize = calculatePackageSizeOnDisk(offlineAreaResponse.id),
            )
        }

    /**
     * Only records get previewMedia from the package manager; response mapping leaves it unset.
     */
    private fun mapFromRecordsToEntities(
        offlineAreaRecords: List<OfflineAreaRecord>
    ): Sequence<OfflineArea> =
         offlineAreaRecords.asSequence().map {  offlineAreaRecord ->
            offlineAreaRecord.mapToEntity(
                packageStatus = determinePackageStatus(offlineAreaRecord.uid),
                packageSize = calculatePackageSizeOnDisk(offlineAreaRecord.uid),
                previewMedia = offlinePackageManager.getMapPreview(offlineAreaRecord.uid),
            )
        }

    /**
     * Status depends only on whether a package exists on disk for the id, not on the source of the
     * area.
     */
    private fun determinePackageStatus(offlineAreaId: Int): PackageStatus {
        val isPackageDowloaded = offlinePackageManager.hasPackageOnDisk(offlineAreaId)
        return if (isPackageDowloaded) PackageStatus.DOWNLOADED
        else PackageStatus.NOT_DOWNLOADED
    }

    /**
     * Each area checks the disk twice, once here and once in determinePackageStatus.
     */
    private fun calculatePackageSizeOnDisk(offlineAreaId: Int): DownloadSize {
        val hasAreaPackage = offlinePackageManager.hasPackageOnDisk(offlineAreaId)

        // Without a package, the size is DownloadSize.INVALID and no byte count is read.
        if (!hasAreaPackage) return DownloadSize.INVALID

        return offlinePackageManager.getPackageSizeInBytes(offlineAreaId)
            .let(PackageSizeHelper::downloadSizeFromBytesSize)
    }

    // endregion

}

/**
 * Rebuilds the nested bounds from the record's four flat corner columns and passes the last two
 * constructor arguments positionally as false and null.
 */
fun OfflineAreaRecord.toOfflineAreaResponse() = OfflineAreaResponse(
    id = this.uid,
    name = this.name,
    userId = this.userId,
    bounds = BoundsResponse(
        northEastCorner = LocationCoordinate(latitude = northEastCornerLat, longitude = northEastCornerLong),
        southWestCorner = LocationCoordinate(latitude = southWestCornerLat, longitude = southWestCornerLong),
    ),
    createdAt = createdAt,
    updatedAt = updatedAt,
    false,
    null,
)
