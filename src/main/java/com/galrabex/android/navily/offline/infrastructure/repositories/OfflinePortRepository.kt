/*
 * Reads and stores Port objects for an offline area, running each call on the injected dispatcher,
 * which defaults to IO. Ports from the downloaded package's JSON are parsed as one list, and their
 * media URLs are rewritten to local asset paths. Saved ports go to PortDao as one JSON string per
 * record, keyed by port id and area id, and are decoded from that string when read back. Read
 * failures are logged and returned as null or an empty list instead of being thrown.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.cache.dataSources.PortDao
import com.galrabex.android.navily.cache.dto.PortRecord
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.shared.business.repositories.IStorePort
import com.galrabex.android.navily.shared.infrastructure.dataSources.IManageOfflinePackage
import com.galrabex.android.navily.shared.infrastructure.tools.mapUrlToOfflineAssetPath
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class OfflinePortRepository(
    private val offlinePackageManager: IManageOfflinePackage,
    private val portDao: PortDao,
    private val moshi: Moshi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IStorePort {

    /**
     * Parses the whole package file with a List<Port> adapter, then rewrites each port's medias. A
     * JSON literal null gives null without reaching the mapping step.
     */
    override suspend fun allFromOfflineAreaPackage(offlineAreaId: Int): List<Port>? = withContext(dispatcher) {
        try {
            offlinePackageManager.getPortsJsonFor(offlineAreaId)
                .let { moshi.adapter<List<Port>>(Types.newParameterizedType(List::class.java, Port::class.java)).fromJson(it.readText()) }
                ?.map { mapPortMediasToLocalAssets(it, offlineAreaId) }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            null
        }
    }

    /**
     * Nothing is caught here, so encoding or DAO errors reach the caller.
     */
    override suspend fun saveAllForOfflineArea(ports: List<Port>, offlineAreaId: Int) = withContext(dispatcher) {
        val portAdapter = moshi.adapter(Port::class.java)
        portDao.saveAll(ports.map { PortRecord(it.id, offlineAreaId, portAdapter.toJson(it)) })
    }

    override suspend fun deleteAllRelated(offlineAreaId: Int) = withContext(dispatcher) {
        portDao.deleteAllRelatedToOfflineArea(offlineAreaId)
    }

    override suspend fun findPort(portId: Int, offlineAreaId: Int): Port? = withContext(dispatcher) {
        try {
            portDao.find(portId, offlineAreaId)
                .let { moshi.adapter(Port::class.java).fromJson(it.data) }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            null
        }
    }

    /**
     * The !! makes a record that decodes to null throw. The whole call then returns an empty list,
     * not the ports decoded before it.
     */
    override suspend fun allForOfflineArea(offlineAreaId: Int): List<Port> = withContext(dispatcher) {
        try {
            val portAdapter = moshi.adapter(Port::class.java)
            portDao
                .findAllRelatedToOfflineArea(offlineAreaId)
                .map { portAdapter.fromJson(it.data)!! }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            emptyList()
        }
    }

    /**
     * Shop and visit media are rewritten only when the list and the media are non-null. Null
     * values stay null in the copied Port.
     */
    private fun mapPortMediasToLocalAssets(port: Port, offlineAreaId: Int): Port =
        port.copy(
            medias = port.medias.map { it.mapUrlToOfflineAssetPath(offlinePackageManager, offlineAreaId) },
            shops = port.shops?.map { shop ->
                shop.copy(media = shop.media?.let {
                    it.mapUrlToOfflineAssetPath(
                        offlinePackageManager,
                        offlineAreaId
                    )
                })
            },
            visits = port.visits?.map { activity ->
                activity.copy(media = activity.media?.let {
                    it.mapUrlToOfflineAssetPath(
                        offlinePackageManager,
                        offlineAreaId
                    )
                })
            }
        )
}
