/*
 * Loads the emergency info for the user's current country and turns the one loading result into
 * view state, labels and visibility for the SOS alert type screen. Every public state here is
 * derived from the private result holder: the mediator maps it to a MultiStateView state, and the
 * mapped fields read the loaded info. Loading starts at construction and can be repeated with
 * getCountryInfo. The click handlers either dial the loaded emergency number or hand the chosen
 * alert type to navigation.
 */
package com.galrabex.android.navily.alert.sos.type

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.alert.R
import com.galrabex.android.navily.alert.sos.type.usecase.GetCountryInfoUseCase
import com.galrabex.android.navily.corepresentation.NavilyAndroidViewModel
import com.galrabex.android.navily.corepresentation.extensions.dialPhoneNumber
import com.galrabex.android.navily.corepresentation.utils.text.formatPhoneNumber
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.alert.CountrySosInfo
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.kennyc.view.MultiStateView

class SosAlertTypeViewModel(
    application: Application,
    private val getCountryInfoUseCase: GetCountryInfoUseCase,
    private val sosAlertTypeNavigation: SosAlertTypeNavigation
) : NavilyAndroidViewModel(application) {

    private val _getCountryInfoResult = MutableLiveData<LoadingDataResult<CountrySosInfo?>>()

    /**
     * Starts as LOADING so the screen shows progress before the first result arrives. Loading maps
     * to LOADING, Error maps to ERROR, and Success or any other result type maps to CONTENT.
     */
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>().apply {
        value = MultiStateView.ViewState.LOADING
        addSource(_getCountryInfoResult) { result ->
            value = when (result) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                else -> MultiStateView.ViewState.CONTENT
            }
        }
    }

    val vhfLabel = Transformations.map(_getCountryInfoResult) { result ->
        result.getOrNull()?.vhf
    }

    val phoneLabel = Transformations.map(_getCountryInfoResult) { result ->
        result.getOrNull()?.emergencyPhone?.takeIf { !it.isNullOrEmpty() }?.let {
            formatPhoneNumber(it, result.getOrNull()?.code)
        }
    }

    val countryInfoLabel = Transformations.map(_getCountryInfoResult) { result ->
        StringsFormatter.formatString(
            application,
            R.string.create_alert_emergency_services_subtitle,
            "country",
            result.getOrNull()?.name
        )
    }

    /**
     * Only true when the result carries non-null info. A Success(null), which the use case returns
     * on a JSON parsing error, shows CONTENT with this view hidden.
     */
    val showEmergencyServicesView =
        Transformations.map(_getCountryInfoResult) { result -> result.getOrNull() != null }

    val getCountryInfoResult: LiveData<LoadingDataResult<CountrySosInfo?>>
        get() = _getCountryInfoResult

    init {
        getCountryInfo()
    }

    fun getCountryInfo() {
        // Writes the loading progress and the outcome into _getCountryInfoResult, and every
        // derived field above recomputes from it. Calling this again reloads the data, for example
        // after an error.
        getCountryInfoUseCase.executeAsyncLoadingLiveData(
            Unit,
            _getCountryInfoResult
        )
    }

    fun onPhoneClicked() {
        // Does nothing until country info is available.
        val info = _getCountryInfoResult.value?.getOrNull() ?: return
        getApplication<Application>().dialPhoneNumber(info.emergencyPhone, true)
    }

    fun onAlertTypeClicked(alertType: AlertType) {
        sosAlertTypeNavigation.navigateToCreateAlertScreen(alertType)
    }
}
