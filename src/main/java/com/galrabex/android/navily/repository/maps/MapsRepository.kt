/*
 * Serves port and mooring maps directly from MapsApi. It provides small-zoom regions cache-first:
 * it reads them from RegionDao when present, and otherwise fetches them from the API and writes
 * them to the DAO. Both paths return a SearchItem list.
 */
package com.galrabex.android.navily.repository.maps

import com.galrabex.android.navily.cache.dataSources.RegionDao
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.tools.getOrDefault
import com.galrabex.android.navily.repository.tools.awaitDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapsRepository(private val mapsApi: MapsApi, private val regionDao: RegionDao) {


    suspend fun getPortMaps(portId: Int) = mapsApi.getPortMaps(portId).awaitDataResult()

    suspend fun getMooringMaps(mooringId: Int) = mapsApi.getMooringMaps(mooringId).awaitDataResult()

    suspend fun getDefaultRegionsForSmallZoom(): List<SearchItem> {
        // The IO dispatcher runs the DAO reads and writes off the caller's thread.
        return withContext(Dispatchers.IO) {
            // Only a null or empty DAO result triggers the network call. If the API returns
            // nothing, an empty list is inserted, so the next call fetches again.
            regionDao.getRegions().let { data ->
                if (data.isNullOrEmpty())
                    mapsApi.getDefaultRegionsForZoomToSmall()
                            .awaitDataResult()
                            .getOrDefault(arrayListOf())
                            .also {
                                regionDao.insertRegions(it)
                            }
                else
                    data
            }.map { it.toSearchItem() }
        }
    }
}
