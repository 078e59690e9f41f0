package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.cache.dataSources.OfflineAreaDao
import com.galrabex.android.navily.cache.dto.OfflineAreaRecord
import com.galrabex.android.navily.offline.infrastructure.dataSources.OfflineAreaApi
import com.galrabex.android.navily.offline.infrastructure.dto.CreateCustomOfflineAreaRequestBody
import com.galrabex.android.navily.offline.infrastructure.dto.DeleteOfflineAreaRequestBody
import com.galrabex.android.navily.offline.infrastructure.dto.OfflineAreaResponse
import com.galrabex.android.navily.offline.infrastructure.dto.UpdateOfflineAreaRequestBody
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import com.galrabex.android.navily.shared.business.entities.mapToEntity
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.valueObjects.DownloadError
import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.business.valueObjects.DownloadState
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.galrabex.android.navily.shared.infrastructure.dataSources.IManageOfflinePackage
import com.galrabex.android.navily.shared.infrastructure.dataSources.OfflinePackageDownloadState
import com.galrabex.android.navily.shared.infrastructure.tools.PackageSizeHelper
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import timber.log.Timber

class OfflineAreaRepository(
    private val offlineAreaApi: OfflineAreaApi,
    private val offlineAreaDao: OfflineAreaDao,
    private val offlinePackageManager: IManageOfflinePackage,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IStoreOfflineArea {

    override suspend fun allPartitionedForUser(
        userId: Int,
        isOffline: Boolean
    ): Pair<List<OfflineArea>, List<OfflineArea>>? = withContext(dispatcher) {

        // When isOffline is true, the "server" lists are built from the local DAO, so both halves
        // of the result come from the same table.
        val (deletedAreaIds, keptArea) = runCatching {
            if (!isOffline) offlineAreaApi.getOfflineAreaList()
            else offlineAreaDao.getAllForUser(userId).map {
                it.toOfflineAreaResponse()
            }
        }
            .getOrElse { error ->
                // An IOException leaves the server lists empty, any other failure aborts
                if (error !is IOException) {
                    Timber.e(error)
                    return@withContext null
                }
                // An IOException turns into null, which leaves both sequences empty. Any other
                // failure has already returned null from the whole function.
                null
            }
            ?.partition(OfflineAreaResponse::hasBeenSoftlyDeleted)
            .let { partitionedApiRecords ->

                val deletedAreaIds = if (!partitionedApiRecords?.first.isNullOrEmpty()) {
                    // These sequences are lazy. Every pass over keptArea (the save, the id list
                    // and the merge) maps again and re-reads the package state from disk.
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

        val serverKeptRecords = keptArea.map { it.toRecord() }
        // Counting walks the whole sequence. saveAll is skipped when the server kept nothing.
        if (serverKeptRecords.count() > 0) {
            offlineAreaDao.saveAll(serverKeptRecords.toList())
        }

        // This read runs after the save, so the kept server entries are included in it.
        val localAreaRecords = runCatching { offlineAreaDao.getAllForUser(userId) }

        val serverDeletedIdMap = deletedAreaIds.map { it.id }.toList()
        val serverKeptIdsMap = keptArea.map { it.id }.toList()

        // When the server reports at least as many deleted entries as kept ones,
        // the first partition holds the local records outside the kept ids;
        // otherwise it holds the local records among the deleted ids
        val partitionedRecords = localAreaRecords
            .getOrElse { error ->
                Timber.e(error)
                // If the local read fails, the whole call yields null, not a partial result.
                return@withContext null
            }
            .run {
                // Example: deleted ids [1, 2] and kept ids [3] give 2 >= 1, so the first part
                // holds every local record except uid 3. With kept ids empty, the first part holds
                // only the local records with uid 1 or 2.
                if (
                    serverDeletedIdMap.count() >= serverKeptIdsMap.count() &&
                    serverKeptIdsMap.isNotEmpty()
                ) partition { it.uid !in serverKeptIdsMap }

                else partition { it.uid in serverDeletedIdMap }
            }

        // The first partition becomes the second element of the pair. The second partition is
        // merged with the kept entries. distinctBy keeps the first occurrence, so a kept server
        // entry wins over a local record with the same id.
        val allLocalAreaRecords = partitionedRecords.first.let(::mapFromRecordsToEntities)

        // The remaining local records are listed together with the kept server entries
        val locallyDeletedArea = partitionedRecords.second.let(::mapFromRecordsToEntities)

        (keptArea + locallyDeletedArea).distinctBy { it.id }
            .sortedByDescending(OfflineArea::downloadDateMS)
            .toList() to allLocalAreaRecords.toList()
    }

    /**
     * The two lists are concatenated without removing shared ids. When isOffline is true, both
     * come from the same DAO query.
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
                // Any failure of the first source yields an empty list, so the local records are
                // still returned.
                emptyList<OfflineAreaResponse>()
            }
            .let(::mapFromResponsesToEntities)

        val localOfflineAreas = runCatching {
            offlineAreaDao.getAllForUser(userId)
        }
            .getOrElse { error ->
                Timber.e(error)
                emptyList()
            }
            .let(::mapFromRecordsToEntities)

        (systemOfflineAreas + localOfflineAreas).toList()
    }

    /**
     * Both the local and the remote lookup swallow their failures. null means neither produced an
     * area.
     */
    override suspend fun find(offlineAreaId: Int): OfflineArea? = withContext(dispatcher) {

        val localOfflineArea = runCatching {
            offlineAreaDao.get(offlineAreaId).mapToEntity(
                packageStatus = determinePackageStatus(offlineAreaId),
                packageSizeOnDisk = calculatePackageSizeOnDisk(offlineAreaId),
                mapPreviewPackageLocalURI = offlinePackageManager.getMapPreview(offlineAreaId),
            )
        }
            .getOrNull()

        // The local copy is used only when its package is on disk and it has preview media.
        // Otherwise the server version is fetched, and that version carries no local map preview
        // URI.
        if (
            localOfflineArea?.packageStatus == PackageStatus.DOWNLOADED
            && localOfflineArea.previewMedia != null
        ) return@withContext localOfflineArea

        runCatching {
            offlineAreaApi.getOfflineArea(offlineAreaId).mapToEntity(
                packageStatus = determinePackageStatus(offlineAreaId),
                packageSizeOnDisk = calculatePackageSizeOnDisk(offlineAreaId),
            )
        }
            .getOrNull()
    }

    override suspend fun delete(offlineArea: OfflineArea, locallyOnly: Boolean): Boolean =
        withContext(dispatcher) {

            // The local delete runs outside runCatching, so a DAO failure throws instead of
            // returning false.
            offlineAreaDao.delete(offlineArea.toRecord())
            // With locallyOnly set, the result is true whatever the server state is.
            if (locallyOnly) return@withContext true

            return@withContext runCatching {
                offlineAreaApi.deleteSoftly(offlineArea.id, DeleteOfflineAreaRequestBody())
            }
                .isSuccess
        }

    override suspend fun deleteAll(offlineAreas: List<OfflineArea>, locallyOnly: Boolean): Boolean =
        withContext(dispatcher) {

        offlineAreaDao.deleteAll(offlineAreas.map(OfflineArea::toRecord))
        if (locallyOnly) return@withContext true

        // A failing deleteSoftly throws out of this function and skips the remaining areas. true
        // only means no call threw.
        offlineAreas.forEach { offlineArea ->
            offlineAreaApi.deleteSoftly(offlineArea.id, DeleteOfflineAreaRequestBody())
        }

        true
    }

    /**
     * A DAO failure during COMPLETE is not caught here and ends the flow.
     */
    override suspend fun downloadPackageWithProgress(offlineArea: OfflineArea): Flow<DownloadState> = channelFlow {

        offlinePackageManager.downloadPackageFor(offlineArea)
            .collect { awaitOfflinePackageDownloadState ->
                when (awaitOfflinePackageDownloadState) {
                    OfflinePackageDownloadState.ERROR_TMP_LOCATION_MISSING -> {
                        send(DownloadState.ERROR(
                            DownloadError.APP_ERROR,
                            "ERROR: Missing temp file location"
                        ))
                    }


                    is OfflinePackageDownloadState.NOT_YET_STARTED -> {
                        // ignorable
                    }


                    is OfflinePackageDownloadState.UPDATE -> {
                        // A null progress counts as 0 and is treated as a percentage. Example: 50
                        // with a 2 GB package gives percent 0.5 and size 1 GB.
                        val downloadPercent = (awaitOfflinePackageDownloadState.progress ?: 0)

                        send(DownloadState.PROGRESS(
                            percent = downloadPercent / 100.0f,
                            size = DownloadSize.GB(offlineArea.packageMetrics.downloadSize.inGigaBytes * (downloadPercent / 100.0f))
                        ))
                    }


                    is OfflinePackageDownloadState.COMPLETE -> {

                        // The record is saved first. The package status is then re-read from disk,
                        // not taken from the incoming area.
                        offlineAreaDao.save(offlineArea.toRecord())
                        val areaWithUpdatedPackageStatus = offlineArea.copy(
                            packageStatus = determinePackageStatus(offlineArea.id)
                        )

                        send(DownloadState.COMPLETED(areaWithUpdatedPackageStatus))
                    }


                    is OfflinePackageDownloadState.CANCELED -> {send(DownloadState.CANCELLED)
                    }


                    is OfflinePackageDownloadState.ERROR_SPACE_MISSING -> {send(DownloadState.ERROR(DownloadError.DISK_SPACE_UNAVAILABLE ,"ERROR: Not enough disk space to start download"))
                    }

                    is OfflinePackageDownloadState.ERROR_UNKNOWN -> {send(DownloadState.ERROR(DownloadError.APP_ERROR ,"ERROR: Unknown error"))
                    }

                    is OfflinePackageDownloadState.ERROR_VALIDATION_FAILED -> {
                        send(DownloadState.ERROR(DownloadError.APP_ERROR ,"Validation failed"))
                    }
                }
            }

        // This is reached once the upstream flow has finished. The cancel call runs when the
        // channel closes or the producer is cancelled.
        awaitClose { offlinePackageManager.cancelPackageDownloadFor(offlineArea) }
    }

    /**
     * @return true if the package for this area gets deleted on disk or there is none
     */
    override suspend fun deletePackage(offlineArea: OfflineArea): Boolean =
        withContext(dispatcher) {

        // true also covers the case where no package exists on disk.
        when (offlinePackageManager.hasPackageOnDisk(offlineArea.id)) {
            true -> {
                val deleted = offlinePackageManager.deletePackageFor(offlineArea.id)
                deleted
            }

            false -> true
        }
    }

    /**
     * @return true if this record gets updated successfully on the server
     */
    override suspend fun update(offlineArea: OfflineArea): Boolean = withContext(dispatcher) {

        // The local record is saved only after the server accepted the new name, so a failed
        // request leaves the cache unchanged.
        runCatching {
            offlineAreaApi.updateName(
                id = offlineArea.id,
                requestBody = UpdateOfflineAreaRequestBody(offlineArea.name)
            )

        }
            .onFailure(Timber::e)
            .onSuccess { offlineAreaDao.save(offlineArea.toRecord()) }
            .run { isSuccess }
    }

    // region REGISTRATION

    override suspend fun registerNewOfflineArea(
        givenName: String,
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
        assetDownloadCount: Int,
    ): Result<OfflineArea, Throwable> = withContext(dispatcher) {

        runCatching {

            // Only decimal coordinates are sent. All degree/minute/second fields are null.
            offlineAreaApi.createCustomOfflineArea(
                CreateCustomOfflineAreaRequestBody(
                    name = givenName,
                    neLat = northEastCorner.latitude,
                    neLng = northEastCorner.longitude,
                    swLat = southWestCorner.latitude,
                    swLng = southWestCorner.longitude,
                    numOfAssets = assetDownloadCount,
                    neD = null,
                    neM = null,
                    neS = null,
                    swD = null,
                    dswM = null,
                    swS = null,
                )
            )
        }
            .map { offlineAreaResponse ->

                offlineAreaDao.save(
                    offlineAreaResponse.let(::toOfflineAreaRecord)
                )

                // A freshly created area has no package yet, so its size on disk is INVALID. Its
                // status is still read from disk for the returned id.
                Ok(
                    offlineAreaResponse.mapToEntity(
                        packageStatus = determinePackageStatus(offlineAreaResponse.id),
                        packageSizeOnDisk = DownloadSize.INVALID
                    )
                )
            }
            .getOrElse { error ->
                Timber.d(error)
                Err(error)
            }
    }

    override suspend fun containsPortsOrMoorings(
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
    ): Result<Boolean, Throwable> = withContext(dispatcher) {

        // The "response" lookup runs in map, outside runCatching. A missing key throws from this
        // function instead of becoming Err.
        runCatching {

            offlineAreaApi.checkContainsPortsOrMoorings(
                northEastLatitude = northEastCorner.latitude,
                northEastLongitude = northEastCorner.longitude,
                southWestLatitude = southWestCorner.latitude,
                southWestLongitude = southWestCorner.longitude,
            )
        }
            .map { result: Map<String, Boolean> -> Ok(result["response"]!!) }
            .getOrElse { error ->
                Timber.d(error)
                Err(error)
            }
    }

    override suspend fun getMapPreviewUrl(
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
    ): String? = withContext(dispatcher) {
        return@withContext runCatching {
            offlineAreaApi.getMapPreviewURLForCoordinates(
                neLat = northEastCorner.latitude,
                neLng = northEastCorner.longitude,
                swLat = southWestCorner.latitude,
                swLng = southWestCorner.longitude,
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
                packageSizeOnDisk = calculatePackageSizeOnDisk(offlineAreaResponse.id),
            )
        }

    /**
     * Unlike the response mapping, this also attaches the local map preview URI.
     */
    private fun mapFromRecordsToEntities(
        offlineAreaRecords: List<OfflineAreaRecord>
    ): Sequence<OfflineArea> =
         offlineAreaRecords.asSequence().map {  offlineAreaRecord ->
            offlineAreaRecord.mapToEntity(
                packageStatus = determinePackageStatus(offlineAreaRecord.uid),
                packageSizeOnDisk = calculatePackageSizeOnDisk(offlineAreaRecord.uid),
                mapPreviewPackageLocalURI = offlinePackageManager.getMapPreview(offlineAreaRecord.uid),
            )
        }

    /**
     * Status depends only on whether a package exists on disk, not on the stored record.
     */
    private fun determinePackageStatus(offlineAreaId: Int): PackageStatus {
        val isPackageDowloaded = offlinePackageManager.hasPackageOnDisk(offlineAreaId)
        return if (isPackageDowloaded) PackageStatus.DOWNLOADED
        else PackageStatus.NOT_DOWNLOADED
    }

    private fun calculatePackageSizeOnDisk(offlineAreaId: Int): DownloadSize {
        val hasAreaPackage = offlinePackageManager.hasPackageOnDisk(offlineAreaId)

        // Without a package on disk, the size is INVALID and no byte count is read.
        if (!hasAreaPackage) return DownloadSize.INVALID

        return offlinePackageManager.getPackageSizeInBytes(offlineAreaId)
            .let(PackageSizeHelper::downloadSizeFromBytesSize)
    }

    // endregion

}
