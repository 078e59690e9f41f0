/*
 * Holds area bounds and a count shared across the creation screens, runs the creation use case and
 * reports each outcome on one of two event streams. Both corner fields must be set before
 * createOfflineAreaForUser is called. That method launches the use case in viewModelScope and
 * sends the Ok value or the Err failure to the matching channel. Because each stream is read
 * through receiveAsFlow, each element reaches only one collector, and sends suspend once a buffer
 * fills with no collector.
 */
package com.galrabex.android.navily.offline.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrabex.android.navily.offline.business.useCases.CreateOfflineAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.PackageDownloadOption
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Shared [SharedOfflineAreaCreationViewModel] used to create offline package.
 */
internal class SharedOfflineAreaCreationViewModel(
    private val createOfflineArea: CreateOfflineAreaUseCase
) : ViewModel() {

    /**
     * Public and mutable, starting at zero, so screens sharing this view model can read and update
     * it.
     */
    var alreadyCreatedCount = 0
    /**
     * Both corners start null; calling creation before setting them makes checkNotNull throw
     * IllegalStateException.
     */
    var areaNorthEastCorner: GeoPoint? = null
    var areaSouthWestCorner: GeoPoint? = null

    /**
     * Each get returns a new flow over the same channel, so concurrent collectors split the
     * elements rather than each seeing all of them.
     */
    val createdOfflineArea: Flow<OfflineArea> get() = _createdArea.receiveAsFlow()
    private val _createdArea = Channel<OfflineArea>(Channel.BUFFERED)

    val creationFailure: Flow<Failure> get() = _creationFailure.receiveAsFlow()
    private val _creationFailure = Channel<Failure>(Channel.BUFFERED)

    fun createOfflineAreaForUser(areaName: String, downloadAssetOption: PackageDownloadOption) {
        // The corners are checked before launching, so a missing one throws in the caller, not
        // inside the coroutine.
        val northEastCorner = checkNotNull(areaNorthEastCorner) { "Can not create OfflineArea without bounds" }
        val southWestCorner = checkNotNull(areaSouthWestCorner) { "Can not create OfflineArea without bounds" }
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            createOfflineArea(areaName, northEastCorner, southWestCorner, downloadAssetOption)
                .also {
                    // Exactly one channel receives a value per call.
                    when (it) {
                        is Ok -> _createdArea.send(it.value)
                        is Err ->  _creationFailure.send(it.error)
                    }
                }
        }
    }
}
