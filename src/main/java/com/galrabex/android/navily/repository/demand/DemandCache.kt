/*
 * Holds demand loading results in memory and exposes them as LiveData. One map holds list results
 * keyed by DemandFilter and another holds single demands keyed by id. Each update mutates the
 * current map in place and posts that same instance, so observers are re-notified. It also
 * remembers the filter last passed to addOrUpdateMyDemands.
 */
package com.galrabex.android.navily.repository.demand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.DemandFilter
import com.galrabex.android.navily.model.tools.LoadingDataResult

class DemandCache {

    private var _lastMyDemandsFilterSelected: DemandFilter? = null
    val lastMyDemandsFilterSelected: DemandFilter?
        get() = _lastMyDemandsFilterSelected
    /**
     * Seeded with an empty map so value is non-null and the ?.apply chains in the update methods
     * run.
     */
    private val _myDemands: MutableLiveData<HashMap<DemandFilter, LoadingDataResult<List<Demand>>>> =
        MutableLiveData<HashMap<DemandFilter, LoadingDataResult<List<Demand>>>>().also {
            it.value = HashMap()
        }
    val myDemands: LiveData<HashMap<DemandFilter, LoadingDataResult<List<Demand>>>>
        get() = _myDemands
    private val _demands: MutableLiveData<HashMap<Int, LoadingDataResult<Demand>>> =
        MutableLiveData<HashMap<Int, LoadingDataResult<Demand>>>().also {
            it.value = HashMap()
        }
    val demands: LiveData<HashMap<Int, LoadingDataResult<Demand>>>
        get() = _demands

    internal fun addOrUpdateMyDemands(
        demandFilter: DemandFilter,
        demands: LoadingDataResult<List<Demand>>,
    ) {
        // Set before the map update, so it records the latest filter even for a loading or error
        // result.
        _lastMyDemandsFilterSelected = demandFilter
        // The map changes at once, but postValue notifies observers only later on the main thread.
        // Code reading value right away sees the change before observers do.
        _myDemands.value
            ?.apply { this[demandFilter] = demands }
            ?.also { _myDemands.postValue(it) }
    }

    internal fun addOrUpdateDemandToCache(demandId: Int, demand: LoadingDataResult<Demand>) {
        _demands.value
            ?.apply { this[demandId] = demand }
            ?.also { _demands.postValue(it) }
    }

    internal fun removeDemandFromCache(demandId: Int) {
        // Removing an id that is not present still posts the unchanged map.
        _demands.value
            ?.apply { this.remove(demandId) }
            ?.also { _demands.postValue(it) }
    }
}
