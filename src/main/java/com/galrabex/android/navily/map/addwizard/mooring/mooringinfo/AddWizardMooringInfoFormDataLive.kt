/*
 * Holds each field of the mooring-info step as its own LiveData and keeps exposedFormData, a
 * single AddWizardMooringInfoFormData snapshot, in step with them through MediatorLiveData
 * sources. initWith or reset must run first. Until exposedFormData has a value, every source
 * callback copies from null and leaves it null, so field edits are dropped. After that, each field
 * change replaces the snapshot with a copy that differs only in that property. As with any
 * MediatorLiveData, changes are forwarded only while exposedFormData has active observers.
 */
package com.galrabex.android.navily.map.addwizard.mooring.mooringinfo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.mooring.Mooring

class AddWizardMooringInfoFormDataLive {
    val name = MutableLiveData<String>()
    /**
     * Cleared to false on every name change; nothing in this class ever sets it to true.
     */
    val nameError = MediatorLiveData<Boolean>()
    val location = MutableLiveData<LocationCoordinate?>()
    val protections = MutableLiveData<List<Mooring.Protection>>()
    val authorizeAnchor = MutableLiveData<Boolean>()
    val hasMooringBuoy = MutableLiveData<Boolean>()
    val hasPontoon = MutableLiveData<Boolean>()
    val hasHawser = MutableLiveData<Boolean>()
    val seabedSand = MutableLiveData<Boolean>()
    val seabedRock = MutableLiveData<Boolean>()
    val seabedSeaweed = MutableLiveData<Boolean>()
    val hasSeaGrass = MutableLiveData<Boolean>()
    val seabedMud = MutableLiveData<Boolean>()
    val hasShops = MutableLiveData<Boolean>()
    val hasBeach = MutableLiveData<Boolean>()
    val hasWaterSource = MutableLiveData<Boolean>()

    val exposedFormData = MediatorLiveData<AddWizardMooringInfoFormData?>()


    fun setLocation(newLocation: LocationCoordinate?) = location.setValue(newLocation)

    /**
     * A null list becomes an empty one, and toList stores a new list, so the caller's list is not
     * shared with the form.
     */
    fun setProtections(newProtections: List<Mooring.Protection>?) = protections.setValue(newProtections?.toList() ?: listOf())

    /**
     * Field values are written before the snapshot. Any copies that the sources build from the old
     * snapshot in the meantime are overwritten by the last assignment, so exposedFormData ends up
     * equal to initialFormData.
     */
    fun initWith(initialFormData: AddWizardMooringInfoFormData) {
        name.value = initialFormData.name
        location.value = initialFormData.location
        protections.value = initialFormData.protections
        authorizeAnchor.value = initialFormData.authorizeAnchor
        hasMooringBuoy.value = initialFormData.hasMooringBuoy
        hasPontoon.value = initialFormData.hasPontoon
        hasHawser.value = initialFormData.hasHawser
        seabedSand.value = initialFormData.seabedSand
        seabedRock.value = initialFormData.seabedRock
        seabedSeaweed.value = initialFormData.seabedSeaweed
        seabedMud.value = initialFormData.seabedMud
        hasSeaGrass.value = initialFormData.hasSeaGrass
        hasShops.value = initialFormData.hasShops
        hasBeach.value = initialFormData.hasBeach
        hasWaterSource.value = initialFormData.hasWaterSource

        exposedFormData.value = initialFormData
    }

    /**
     * Restores the defaults of AddWizardMooringInfoFormData's no-argument constructor, going
     * through the same path as initWith.
     */
    fun reset() = initWith(AddWizardMooringInfoFormData())

    /**
     * Clears the four seabed flags and hasSeaGrass. Each change flows through its own source into
     * exposedFormData as a separate copy, so observers may see up to five emissions.
     */
    fun resetSeabed() {
        seabedSand.value = false
        seabedRock.value = false
        seabedSeaweed.value = false
        seabedMud.value = false
        hasSeaGrass.value = false
    }


    init {
        // Any edit to name clears the error flag, including the edit made by initWith.
        nameError.addSource(name) { nameError.value = false }

        // Copy every field change into the exposed form data, once it has been initialised
        exposedFormData.apply {
            // The inequality check skips the copy and its emission when the snapshot already holds
            // the incoming value, for example when an unchanged name is delivered again.
            addSource(name) { if(value?.name != it) value = value?.copy(name = it) }
            addSource(location) { if(value?.location != it) value = value?.copy(location = it) }
            addSource(protections) { if(value?.protections != it) value = value?.copy(protections = it) }
            addSource(authorizeAnchor) { if(value?.authorizeAnchor != it) value = value?.copy(authorizeAnchor = it) }
            addSource(hasMooringBuoy) { if(value?.hasMooringBuoy != it) value = value?.copy(hasMooringBuoy = it) }
            addSource(hasPontoon) { if(value?.hasPontoon != it) value = value?.copy(hasPontoon = it) }
            addSource(hasHawser) { if(value?.hasHawser != it) value = value?.copy(hasHawser = it) }
            addSource(seabedSand) { if(value?.seabedSand != it) value = value?.copy(seabedSand = it) }
            addSource(seabedRock) { if(value?.seabedRock != it) value = value?.copy(seabedRock = it) }
            addSource(seabedSeaweed) { if(value?.seabedSeaweed != it) value = value?.copy(seabedSeaweed = it) }
            addSource(seabedMud) { if(value?.seabedMud != it) value = value?.copy(seabedMud = it) }
            addSource(hasShops) { if(value?.hasShops != it) value = value?.copy(hasShops = it) }
            addSource(hasBeach) { if(value?.hasBeach != it) value = value?.copy(hasBeach = it) }
            addSource(hasWaterSource) { if(value?.hasWaterSource != it) value = value?.copy(hasWaterSource = it) }
            addSource(hasSeaGrass) { if(value?.hasSeaGrass != it) value = value?.copy(hasSeaGrass = it) }
        }


    }
}
