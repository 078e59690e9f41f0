/*
 * Backs the map filter screen by holding an editable form copy of the stored filter and the map
 * display settings. Display settings are read at construction and saved as soon as they change.
 * Filter edits stay in the form until onValidateFilter, which saves them and emits them as an
 * event. canResetFilters follows the form and is true whenever it differs from its default values.
 */
package com.galrabex.android.navily.map.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.user.UserRepository

class MapFilterViewModel(private val userRepository: UserRepository,
                         private val mapsSettingsStore: MapsSettingsStore) : NavilyViewModel() {

    /**
     * Holds the filter as loaded from storage; being non-null is what marks init() as already
     * done.
     */
    private val originalFilter = MutableLiveData<MapFilterData>()

    private val _updateSharedFilterAndGoBack = MutableLiveData<Event<MapFilterData>>()
    val updateSharedFilterAndGoBack: LiveData<Event<MapFilterData>> = _updateSharedFilterAndGoBack

    /**
     * Starts at false so the reset control reads disabled until init() connects it to the form.
     */
    private val _canResetFilters = MediatorLiveData<Boolean>().apply { value = false }
    val canResetFilters: LiveData<Boolean> = _canResetFilters

    // Local duplicate that we can edit until the user validates their changes
    val mapFilterFormDataLive = MapFilterFormDataLive()

    // Map display settings
    val openSeaMap = MutableLiveData<Boolean>()
    val mapsDisplayMode = MutableLiveData<MapsDisplayMode>()

    // User
    private val user: LiveData<User> = userRepository.currentUser


    /**
     * Display settings are read synchronously here, so observers get values on first subscribe,
     * before init() runs.
     */
    init {
        // Load stored display settings
        val displayOpenSeaMapLayer = mapsSettingsStore.getDisplayOpenSeaMapLayer()
        val mapDisplayMode = mapsSettingsStore.getMapDisplayMode()

        // Refresh live data
        openSeaMap.value = displayOpenSeaMapLayer
        mapsDisplayMode.value = mapDisplayMode
    }

    /**
     * False while no current user is loaded, as well as for non-premium users.
     */
    fun isPremium() = user.value?.isPremium == true

    fun init() {
        // A repeat call, such as after the view is recreated, would otherwise reload storage over
        // edits in progress.
        if(originalFilter.value != null) return // Already initialised

        val filter = mapsSettingsStore.getMapFilterSettings().toMapFilterData()
        originalFilter.value = filter
        mapFilterFormDataLive.initWith(filter)

        // MediatorLiveData throws if the same source is added again with a different observer, so
        // any earlier registration is removed first.
        _canResetFilters.removeSource(mapFilterFormDataLive.exposedFormData)
        _canResetFilters.addSource(mapFilterFormDataLive.exposedFormData) { data ->
            _canResetFilters.value = !data.isDefaultValues()
        }
    }


    /**
     * Unlike filter edits, this is written to storage at once, without waiting for validation.
     */
    fun onOpenSeaMapUpdated(isChecked: Boolean) {
        if(isChecked != openSeaMap.value) openSeaMap.value = isChecked
        return mapsSettingsStore.saveDisplayOpenSeaMapLayer(isChecked)
    }

    fun onMapsDisplayChanged(display: MapsDisplayMode) {
        if(display != mapsDisplayMode.value) mapsDisplayMode.value = display
        return mapsSettingsStore.saveMapDisplayMode(display)
    }

    /**
     * This clears the stored filter straight away, so leaving without validating still keeps the
     * reset; display settings are left untouched.
     */
    fun onResetClick() {
        mapFilterFormDataLive.resetAllValues()
        mapsSettingsStore.resetMapFilterSettings()
    }

    /**
     * With no form data, neither the event nor the save happens; otherwise the event is emitted
     * before storage is written.
     */
    fun onValidateFilter() {
        val validatedFilter = mapFilterFormDataLive.exposedFormData.value
        if(validatedFilter != null) {
            _updateSharedFilterAndGoBack.value = Event(validatedFilter)

            mapsSettingsStore.saveMapFilterSettings(validatedFilter.toMapFilterSettings())
        }
    }

    fun onProtectionsChangedClick(selectedProtections: List<Mooring.Protection?>) {
        if(selectedProtections != mapFilterFormDataLive.mooringProtections.value)
            // Lists are compared by content; filterNotNull() stores a copy, so later changes to the
            // caller's list don't reach the form.
            mapFilterFormDataLive.mooringProtections.value = selectedProtections.filterNotNull()
    }

    /**
     * The value is only set when it differs, which avoids notifying observers about an unchanged
     * draught.
     */
    fun onDraughtChanged(draught: Float?) {
        if(draught != mapFilterFormDataLive.portDraught.value)
            mapFilterFormDataLive.portDraught.value = draught
    }
}
