/*
 * Keeps the port form's name and location as separate LiveData and mirrors them into one snapshot.
 * Each name change also clears the name error. The snapshot stays null until initWith or reset
 * sets it, and until then field edits are not copied into it.
 */
package com.galrabex.android.navily.map.addwizard.mooring.mooringinfo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.model.LocationCoordinate

class AddWizardPortInfoFormDataLive {

    val name = MutableLiveData<String?>()
    val nameError = MediatorLiveData<Boolean>()
    val location = MutableLiveData<LocationCoordinate?>()

    private val exposedFormData = MediatorLiveData<AddWizardPortInfoFormData?>()

    init {
        nameError.addSource(name) {
            nameError.value = false
        }
        exposedFormData.addSource(name) { newName ->
            if (exposedFormData.value?.name != newName) {
                exposedFormData.value = exposedFormData.value?.copy(name = newName)
            }
        }
        exposedFormData.addSource(location) { newLocation ->
            if (exposedFormData.value?.location != newLocation) {
                exposedFormData.value = exposedFormData.value?.copy(location = newLocation)
            }
        }
    }

    fun getExposedFormData() = exposedFormData

    fun setLocation(newLocation: LocationCoordinate?) {
        location.value = newLocation
    }

    fun initWith(initialFormData: AddWizardPortInfoFormData) {
        name.value = initialFormData.name
        location.value = initialFormData.location
        // This is assigned last, so the snapshot ends equal to the initial data even if the field
        // updates above were already copied into the old one.
        exposedFormData.value = initialFormData
    }

    fun reset() {
        initWith(AddWizardPortInfoFormData())
    }
}
