/*
 * Stores and reads moorings for offline areas: the downloaded package's JSON file supplies the
 * initial list, with media URLs rewritten to local asset paths, while MooringDao persists each
 * mooring as a JSON string keyed by mooring id and offline area id. Every public method runs on
 * the injected dispatcher, which is IO by default. The three read methods catch any failure, log
 * it with Timber and return null or an empty list instead of throwing.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.cache.dataSources.MooringDao
import com.galrabex.android.navily.cache.dto.MooringRecord
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.shared.business.repositories.IStoreMooring
import com.galrabex.android.navily.shared.infrastructure.dataSources.IManageOfflinePackage
import com.galrabex.android.navily.shared.infrastructure.tools.mapUrlToOfflineAssetPath
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class OfflineMooringRepository(
    private val offlinePackageManager: IManageOfflinePackage,
    private val mooringDao: MooringDao,
    private val moshi: Moshi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IStoreMooring {

    override suspend fun allFromOfflineAreaPackage(offlineAreaId: Int): List<Mooring>? = withContext(dispatcher) {
        try {
            val listParse = offlinePackageManager.getMooringsJsonFor(offlineAreaId)
                .readText()
            val adapter = moshi.adapter<List<Mooring>>(
                Types.newParameterizedType(List::class.java, Mooring::class.java)
            )
            // fromJson also yields null when the file holds a JSON null, so a null result does not
            // always mean an exception occurred.
            adapter.fromJson(listParse)?.map { mapMooringMediasToLocalAssets(it, offlineAreaId) }
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
    }

    override suspend fun saveAllForOfflineArea(moorings: List<Mooring>, offlineAreaId: Int) {
        withContext(dispatcher) {
            val adapter = moshi.adapter(Mooring::class.java)
            // Each mooring is serialized on its own, so findMooring and allForOfflineArea can
            // decode single records with the plain Mooring adapter.
            mooringDao.saveAll(moorings.map { MooringRecord(it.id, offlineAreaId, adapter.toJson(it)) })
        }
    }

    override suspend fun deleteAllRelated(offlineAreaId: Int) {
        withContext(dispatcher) {
            mooringDao.deleteAllRelatedToOfflineArea(offlineAreaId)
        }
    }

    override suspend fun findMooring(mooringId: Int, offlineAreaId: Int): Mooring? = withContext(dispatcher) {
        try {
            moshi.adapter(Mooring::class.java).fromJson(mooringDao.find(mooringId, offlineAreaId).data)
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
    }

    override suspend fun allForOfflineArea(offlineAreaId: Int): List<Mooring> = withContext(dispatcher) {
        try {
            val listParse = mooringDao.findAllRelatedToOfflineArea(offlineAreaId)
            val adapter = moshi.adapter(Mooring::class.java)
            // The !! turns a record that decodes to null into an exception, so one bad record
            // makes the whole call return an empty list.
            listParse.map { adapter.fromJson(it.data)!! }
        } catch (t: Throwable) {
            Timber.e(t)
            listOf()
        }
    }

    /**
     * Only medias is replaced. All other fields carry over through copy.
     */
    private fun mapMooringMediasToLocalAssets(target: Mooring, offlineAreaId: Int) = target.copy(
        medias = target.medias.map { it.mapUrlToOfflineAssetPath(offlinePackageManager, offlineAreaId) }
    )
}
