/*
 * Exposes demand data held in a cache as LiveData and refreshes it from a demand API. The refresh
 * methods write a Loading marker into the cache, await the API call, then overwrite that marker
 * with the converted result. The getters read one key out of the cache's LiveData maps. A refresh
 * is skipped while its entry is still Loading. The remaining suspend methods call the API directly
 * and hand its DataResult back to the caller.
 */
package com.galrabex.android.navily.repository.demand

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrabex.android.navily.model.Stop
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.DemandFilter
import com.galrabex.android.navily.model.demand.DemandMessage
import com.galrabex.android.navily.model.demand.DemandsInfo
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.toLoadingDataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

class DemandRepository(
    private val demandApi: DemandApi,
    private val demandCache: DemandCache
) {

    /**
     * Maps the whole cached map down to one entry, so observers get null while the id has no entry
     * and receive a new value whenever the source map changes.
     */
    fun getDemandLiveData(demandId: Int): LiveData<LoadingDataResult<Demand>> =
        Transformations.map(demandCache.demands) { map ->
            map[demandId]
        }

    suspend fun refreshDemandLiveData(demandId: Int) {
        val currentData = demandCache.demands.value
        // Returns at once when this id is already Loading, so a second call made during a fetch
        // does not start another request.
        val isLoading = currentData?.get(demandId) is LoadingDataResult.Loading
        if (isLoading) return
        demandCache.addOrUpdateDemandToCache(demandId, LoadingDataResult.Loading())

        val demandDataResult = demandApi.getDemand(demandId).awaitDataResult()
        // Whether the result is a success or an error, it replaces the Loading marker written
        // above.
        demandCache.addOrUpdateDemandToCache(demandId, demandDataResult.toLoadingDataResult())
    }

    fun getMyDemandsLiveData(demand: DemandFilter): LiveData<LoadingDataResult<List<Demand>>> =
        Transformations.map(demandCache.myDemands) { map ->
            map[demand]
        }

    /**
     * A null filter means reuse the last selected filter rather than a fixed default.
     */
    suspend fun refreshMyDemandsLiveData(demand: DemandFilter? = null) {
        // Falls back to the last selected filter, then to active demands
        val filterToLoad = demand ?: demandCache.lastMyDemandsFilterSelected ?: DemandFilter.ACTIVE
        val currentData = demandCache.myDemands.value
        val isLoading = currentData?.get(filterToLoad) is LoadingDataResult.Loading
        if (isLoading) return
        demandCache.addOrUpdateMyDemands(filterToLoad, LoadingDataResult.Loading())

        // runCatching turns a thrown exception into DataResult.Error, so the Loading marker is
        // still replaced. TO_CONFIRM goes to getDemandsOffer, PAST calls getDemands(true), and
        // ACTIVE or any other filter calls getDemands(false).
        val demandsDataResult = runCatching {
            if (filterToLoad != DemandFilter.TO_CONFIRM) {
                demandApi.getDemands(filterToLoad == DemandFilter.PAST).awaitDataResult()
            } else {
                demandApi.getDemandsOffer().awaitDataResult()
            }
        }.getOrElse {
            DataResult.Error(it)
        }
        demandCache.addOrUpdateMyDemands(filterToLoad, demandsDataResult.toLoadingDataResult())
    }

    /**
     * From here on, each method awaits the API call and returns its result without writing to the
     * cache, so the LiveData above does not reflect these calls.
     */
    suspend fun getDemands(inPast: Boolean): DataResult<List<Demand>> =
        demandApi.getDemands(inPast).awaitDataResult()

    suspend fun getDemand(demandId: Int): DataResult<Demand> =
        demandApi.getDemand(demandId).awaitDataResult()

    suspend fun getCancelInfo(demandId: Int): DataResult<DemandApi.CancellationInformation> =
        demandApi.getCancelInfo(demandId).awaitDataResult()

    suspend fun createDemand(body: DemandApi.DemandData): DataResult<Demand> =
        demandApi.createDemand(body).awaitDataResult()

    suspend fun cancelDemand(demandId: Int): DataResult<Any> =
        demandApi.cancelDemand(demandId).awaitDataResult()

    /**
     * portIds is forwarded to the API unchanged as a single string.
     */
    suspend fun duplicateDemand(
        demandId: Int,
        portIds: String
    ): DataResult<List<Demand>> =
        demandApi.duplicateDemand(demandId, portIds).awaitDataResult()

    suspend fun getDemandMessages(demandId: Int): DataResult<List<DemandMessage>> =
        demandApi.getDemandMessages(demandId).awaitDataResult()

    suspend fun sendDemandMessage(demandId: Int, message: String): DataResult<DemandMessage> =
        demandApi.sendDemandMessage(demandId, message).awaitDataResult()

    suspend fun getDemandOffer(demandId: Int, inPast: Boolean): DataResult<Stop> =
        demandApi.getDemandOffer(demandId, inPast).awaitDataResult()

    suspend fun askNewOffer(demandId: Int, message: String?): DataResult<DemandMessage> =
        demandApi.askNewOffer(demandId, message).awaitDataResult()

    suspend fun confirmOffer(
        demandId: Int,
        cardId: Int,
        message: String?
    ): DataResult<DemandMessage> =
        demandApi.confirmOffer(demandId, cardId, message).awaitDataResult()

    suspend fun archiveDemand(demandId: Int): DataResult<Any> =
        demandApi.archiveDemand(demandId).awaitDataResult()

    suspend fun getDemandsInfo(): DataResult<DemandsInfo> =
        demandApi.getDemandsInfo().awaitDataResult()
}
