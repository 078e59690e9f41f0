/*
 * Holds the quiet and invisible toggles as separate editable LiveData and merges them into one
 * nullable form snapshot in exposedFormData. The snapshot stays null until initWith seeds both
 * fields and then the snapshot itself. Field changes made before that are ignored by the mediator.
 * After seeding, each field change replaces the snapshot with a copy carrying the new value.
 */
package com.galrabex.android.navily.profilesettings.confidentiality

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class ProfileSettingsConfidentialityFormDataLive {

    val quiet: MutableLiveData<Boolean> = MutableLiveData()
    val invisible: MutableLiveData<Boolean> = MutableLiveData()

    val exposedFormData = MediatorLiveData<ProfileSettingsConfidentialityFormData?>()

    init {
        // Build the exposedFormData based on the data coming from different sources:
        exposedFormData.addSource(quiet) {
            // Acting only when the value differs keeps observers from receiving an identical
            // snapshot, for example when initWith's own writes reach this source.
            if (exposedFormData.value != null && quiet.value != null && exposedFormData.value?.quiet != quiet.value) {
                exposedFormData.value = exposedFormData.value?.copy(quiet = quiet.value!!)
            }
        }
        exposedFormData.addSource(invisible) {
            if (exposedFormData.value != null && exposedFormData.value?.invisible != invisible.value) {
                exposedFormData.value = exposedFormData.value?.copy(invisible = invisible.value!!)
            }
        }
    }

    fun initWith(initialFormData: ProfileSettingsConfidentialityFormData) {
        quiet.value = initialFormData.quiet
        invisible.value = initialFormData.invisible
        exposedFormData.value = initialFormData
    }
}
