/*
 * Holds the filter shared between screens, set either from a validated filter that is passed in or
 * from a fresh read of stored filter settings.
 */
package com.galrabex.android.navily.map.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsPrefStore

class SharedMapFilterViewModel(private val mapsSettingsPrefStore: MapsSettingsPrefStore) : NavilyViewModel() {

    private val _currentFilter = MutableLiveData<MapFilterData>()
    val currentFilter: LiveData<MapFilterData> = _currentFilter


    fun setNewFilter(mapFilterData: MapFilterData?) {
        _currentFilter.value = mapFilterData
    }

    /**
     * Replaces any value set through setNewFilter with whatever storage holds now.
     */
    fun refreshFromStorage() {
        _currentFilter.value = mapsSettingsPrefStore.getMapFilterSettings().toMapFilterData()
    }
}
