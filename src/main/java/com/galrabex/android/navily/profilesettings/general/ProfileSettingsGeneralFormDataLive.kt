/*
 * Keeps one observable value per general profile setting and a combined
 * ProfileSettingsGeneralFormData in step with them. initWith must run first, because field changes
 * are dropped while the combined value is null. After that, each field change replaces the
 * combined value with a copy that differs only in that field. A display label for the language is
 * also derived from the language code.
 */
package com.galrabex.android.navily.profilesettings.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.corepresentation.utils.locale.getLanguageFormatted
import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode
import com.galrabex.android.navily.model.UserConfiguration
import timber.log.Timber

class ProfileSettingsGeneralFormDataLive {
    val languageCode = MutableLiveData<String>()
    val distance = MutableLiveData<UserConfiguration.DistanceType>()
    val measure = MutableLiveData<UserConfiguration.MeasureType>()
    val temperature = MutableLiveData<UserConfiguration.TemperatureType>()

    val openSeaMap = MutableLiveData<Boolean>()
    val mapsDisplayMode = MutableLiveData<MapsDisplayMode>()

    /**
     * Recomputed on each languageCode change while observed: the code goes through
     * LocaleManager.getLanguageCodeHandled and is then formatted for display.
     */
    val languageFormatted: LiveData<String> = Transformations.map(languageCode) { languageCode ->
        LocaleManager.getLanguageCodeHandled(languageCode).getLanguageFormatted()
    }

    // Copies each changed field into the form data, once the form data has been initialized
    val exposedFormData = MediatorLiveData<ProfileSettingsGeneralFormData>().apply {
        // Sources are followed only while exposedFormData has an active observer, as
        // MediatorLiveData does.
        addSource(languageCode) {
            // A null language code is ignored rather than copied. The inequality check skips
            // copies that would emit an unchanged form.
            if (value != null && languageCode.value != null && value?.language != languageCode.value)
                value = value?.copy(language = languageCode.value!!)
        }
        addSource(distance) {
            // Unlike the language, a null distance is copied into the form data.
            if (value != null && value?.distance != distance.value)
                value = value?.copy(distance = distance.value)
        }
        addSource(measure) {
            if (value != null && value?.measure != measure.value)
                value = value?.copy(measure = measure.value)
        }
        addSource(temperature) {
            if (value != null && value?.temperature != temperature.value)
                value = value?.copy(temperature = temperature.value)
        }
        addSource(openSeaMap) {
            if (value != null && value?.openSeaMap != openSeaMap.value)
                value = value?.copy(openSeaMap = openSeaMap.value!!)
        }
        addSource(mapsDisplayMode) {
            if (value != null && value?.mapsDisplayMode != mapsDisplayMode.value)
                value = value?.copy(mapsDisplayMode = mapsDisplayMode.value!!)
        }
    }

    fun initWith(initialFormData: ProfileSettingsGeneralFormData) {
        // Fields are set before exposedFormData. On the first call the mediator is still null, so
        // these assignments cause no copies. The last line then publishes the whole object once.
        try {
            openSeaMap.value = initialFormData.openSeaMap
            mapsDisplayMode.value = initialFormData.mapsDisplayMode

            languageCode.value = initialFormData.language
            distance.value = initialFormData.distance
            measure.value = initialFormData.measure
            temperature.value = initialFormData.temperature
            exposedFormData.value = initialFormData
        } catch (throwable: Throwable) {
            // Logs the input that failed and rethrows the same throwable, so callers still see it.
            Timber.e(throwable, "Throwable, initialFormData was $initialFormData")
            throw throwable
        }
    }
}
