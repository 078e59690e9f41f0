/*
 * Keeps an editable ads LiveData and a mediated form snapshot in step: initWith seeds both, and
 * later ads changes are copied into exposedFormData.
 */
package com.galrabex.android.navily.profilesettings.ads

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class ProfileSettingsAdsFormDataLive {

    val ads = MutableLiveData<Boolean>()

    val exposedFormData = MediatorLiveData<ProfileSettingsAdsFormData>()

    init {
        exposedFormData.addSource(ads) {
            // Changes that arrive before initWith has set a snapshot, or null ads values, are
            // ignored.
            if (exposedFormData.value == null || ads.value == null) return@addSource

            if (exposedFormData.value?.ads != ads.value) {
                exposedFormData.value = exposedFormData.value?.copy(ads = ads.value!!)
                return@addSource
            }
        }
    }

    fun initWith(initialFormData: ProfileSettingsAdsFormData) {
        ads.value = initialFormData.ads

        // Avoid to use the mappings during initialization
        exposedFormData.value = initialFormData
    }
}
