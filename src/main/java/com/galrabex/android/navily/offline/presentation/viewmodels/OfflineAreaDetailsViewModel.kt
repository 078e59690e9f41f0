/*
 * Runs the details screen for one offline map area, covering both a new area being set up and an
 * existing one that was fetched. UI actions come in through dispatchAction and go to handlers,
 * which call the use cases in viewModelScope. Handlers turn each outcome into a PartialState,
 * which reduceState folds into the current OfflineAreaDetailsState published through viewState,
 * while dialogs, progress updates and navigation go out as effects. The loaded or created
 * OfflineArea is kept in a field that rename, download and deletion read, so those actions return
 * early until a fetch or a creation success has stored it.
 */
package com.galrabex.android.navily.offline.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.offline.business.useCases.DeleteOfflineAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.DownloadOfflineAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.FetchOfflineAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.GetMapPreviewForAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.PackageDownloadOption
import com.galrabex.android.navily.offline.business.useCases.UpdateOfflineAreaNameUseCase
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsAction
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsState
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.business.valueObjects.DownloadState
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.galrabex.android.navily.shared.presentation.udf.DataFlow
import com.galrabex.android.navily.shared.presentation.udf.IReduceState
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime

class OfflineAreaDetailsViewModel(
    private val downloadOfflineArea: DownloadOfflineAreaUseCase,
    private val getMapPreviewForArea: GetMapPreviewForAreaUseCase,
    private val fetchOfflineArea: FetchOfflineAreaUseCase,
    private val updateOfflineAreaName: UpdateOfflineAreaNameUseCase,
    private val deleteOfflineArea: DeleteOfflineAreaUseCase
) : DataFlow<OfflineAreaDetailsAction, OfflineAreaDetailsState, OfflineAreaDetailsEffect>(),
    IReduceState<OfflineAreaDetailsState, OfflineAreaDetailsViewModel.PartialState> {
    /**
     * Each partial state describes one outcome of a handler; the reducer decides whether it
     * changes the screen, given the state it arrives in.
     */
    sealed class PartialState {
        data class StartedForCreation(val areaName: String, val previewUrl: String) : PartialState()
        data class DownloadOptionUpdated(val selectedDownloadOption: PackageDownloadOption) :
            PartialState()

        object IsEditingName : PartialState()
        data class AreaNameUpdated(val areaName: String) : PartialState()
        data class CreationSucceed(
            val areaName: String,
            val packageSize: DownloadSize,
            val packageStatus: PackageStatus
        ) : PartialState()

        data class DownloadSucceed(
            val creationDate: OffsetDateTime,
            val packageStatus: PackageStatus,
            val packageSize: DownloadSize
        ) : PartialState()

        data class FetchSucceed(
            val areaName: String,
            val previewUrl: String,
            val packageStatus: PackageStatus,
            val packageSize: DownloadSize,
            val creationDate: OffsetDateTime,
            val lastUpdateDate: OffsetDateTime,
            val isOffline: Boolean
        ) : PartialState()
    }

    /**
     * Holds the running download so a second DownloadOfflineArea action is ignored while it is
     * active, and so cancelDownloading can stop it.
     */
    private var cancellableDownloadJob: Job? = null
    /**
     * Set by a successful fetch, creation, rename or download, and null before any of these, in
     * which case rename outside Creating, download and both deletion steps return without doing
     * anything.
     */
    private var offlineArea: OfflineArea? = null

    override val _viewState: MutableLiveData<OfflineAreaDetailsState> =
        MutableLiveData()
    override val viewState: LiveData<OfflineAreaDetailsState>
        get() = _viewState

    /**
     * A buffered channel lets effects queue without suspending the sender until the buffer fills,
     * and receiveAsFlow hands each queued effect to one collector only.
     */
    override val _viewEffectsChannel: Channel<OfflineAreaDetailsEffect> =
        Channel(Channel.BUFFERED)
    override val viewEffects: Flow<OfflineAreaDetailsEffect>
        get() = _viewEffectsChannel.receiveAsFlow()

    /**
     * Every later write to _viewState stores a reducer result, so after this line the !! reads of
     * _viewState.value elsewhere always find a state.
     */
    init {
        _viewState.value =
            OfflineAreaDetailsState.Initial
    }

    /**
     * Synchronous handlers update state or send effects at once; handlers that call a use case
     * launch in viewModelScope and return before the result arrives.
     */
    override fun dispatchAction(action: OfflineAreaDetailsAction) {
        when (action) {
            is OfflineAreaDetailsAction.DisplayCreationInfo -> setupForCreation(
                action.northEastCorner,
                action.southWestCorner,
                action.areaName
            )
            is OfflineAreaDetailsAction.FetchOfflineArea -> fetchOfflineAreaDetails(
                action.offlineAreaId,
                action.isStartedOffline
            )
            is OfflineAreaDetailsAction.UpdateDownloadOption -> updateDownloadOption(action.newOption)
            OfflineAreaDetailsAction.StartEditingAreaName -> startNameEditing()
            is OfflineAreaDetailsAction.UpdateAreaName -> updateAreaName(action.newName)
            OfflineAreaDetailsAction.StartCreatingOfflineArea -> startOfflineAreaCreation()
            is OfflineAreaDetailsAction.DisplayCreationSuccess -> creationSucceed(action.offlineArea)
            is OfflineAreaDetailsAction.DisplayCreationFailure -> creationFailed(action.failure)
            OfflineAreaDetailsAction.DownloadOfflineArea -> startDownloading()
            OfflineAreaDetailsAction.StartDeletionProcess -> startDeletion()
            is OfflineAreaDetailsAction.ConfirmDeletion -> confirmDeletion(action.locallyOnly)
            OfflineAreaDetailsAction.NavigateBack -> handleBackNavigation()
        }
    }

    override fun reduceState(
        currentState: OfflineAreaDetailsState,
        partialState: PartialState
    ): OfflineAreaDetailsState {
        // Any pair of current state and partial state not listed below returns currentState
        // unchanged. For example, DownloadOptionUpdated outside Creating, or DownloadSucceed while
        // Creating, is dropped. Creating turns into NotDownloaded on CreationSucceed, keeping its
        // own preview URL. NotDownloaded turns into Downloaded on DownloadSucceed, and Downloaded
        // only refreshes its date and size on it.
        return when (currentState) {
            is OfflineAreaDetailsState.Initial -> when (partialState) {
                is PartialState.StartedForCreation -> OfflineAreaDetailsState.Creating(
                    partialState.areaName,
                    false,
                    partialState.previewUrl,
                    PackageDownloadOption.NO_PICTURE
                )
                is PartialState.FetchSucceed -> {
                    // isOffline is checked first, so an area fetched with isStartedOffline true
                    // shows as Offline with its creation date even when its package is DOWNLOADED.
                    when {
                        partialState.isOffline -> OfflineAreaDetailsState.Offline(
                            partialState.areaName,
                            false,
                            partialState.previewUrl,
                            partialState.creationDate,
                            partialState.packageSize
                        )
                        // Only a DOWNLOADED package shows the last update date; every other
                        // package status falls through to NotDownloaded without a date.
                        partialState.packageStatus == PackageStatus.DOWNLOADED -> OfflineAreaDetailsState.Downloaded(
                            partialState.areaName,
                            false,
                            partialState.previewUrl,
                            partialState.lastUpdateDate,
                            partialState.packageSize
                        )
                        else -> OfflineAreaDetailsState.NotDownloaded(
                            partialState.areaName,
                            false,
                            partialState.previewUrl,
                            partialState.packageSize
                        )
                    }
                }
                else -> currentState
            }
            is OfflineAreaDetailsState.Creating -> when (partialState) {
                is PartialState.IsEditingName -> currentState.copy(isEditingAreaName = true)
                is PartialState.AreaNameUpdated -> currentState.copy(
                    areaName = partialState.areaName,
                    isEditingAreaName = false
                )
                is PartialState.DownloadOptionUpdated -> currentState.copy(
                    selectedDownloadOption = partialState.selectedDownloadOption
                )
                is PartialState.CreationSucceed -> OfflineAreaDetailsState.NotDownloaded(
                    partialState.areaName,
                    false,
                    currentState.previewUrl,
                    partialState.packageSize
                )
                else -> currentState
            }
            is OfflineAreaDetailsState.NotDownloaded -> when (partialState) {
                is PartialState.IsEditingName -> currentState.copy(isEditingAreaName = true)
                is PartialState.AreaNameUpdated -> currentState.copy(
                    areaName = partialState.areaName,
                    isEditingAreaName = false
                )
                is PartialState.DownloadSucceed -> OfflineAreaDetailsState.Downloaded(
                    currentState.areaName,
                    false,
                    currentState.previewUrl,
                    partialState.creationDate,
                    partialState.packageSize
                )
                else -> currentState
            }
            is OfflineAreaDetailsState.Downloaded -> when (partialState) {
                is PartialState.IsEditingName -> currentState.copy(isEditingAreaName = true)
                is PartialState.AreaNameUpdated -> currentState.copy(
                    areaName = partialState.areaName,
                    isEditingAreaName = false
                )
                is PartialState.DownloadSucceed -> currentState.copy(
                    lastUpdateDate = partialState.creationDate,
                    packageSize = partialState.packageSize
                )
                else -> currentState
            }
            is OfflineAreaDetailsState.Offline -> when (partialState) {
                is PartialState.IsEditingName -> currentState.copy(isEditingAreaName = true)
                is PartialState.AreaNameUpdated -> currentState.copy(
                    areaName = partialState.areaName,
                    isEditingAreaName = false
                )
                else -> currentState
            }
        }
    }

    private fun setupForCreation(
        northEastCorner: GeoPoint,
        southWestCorner: GeoPoint,
        areaName: String
    ) {
        viewModelScope.launch {
            // get() yields null when the preview use case fails, and that null becomes an empty
            // URL, so setup for creation still goes ahead without a preview.
            val previewUrlOfArea = getMapPreviewForArea.invoke(northEastCorner, southWestCorner)
                .get()
            // StartedForCreation is only applied from Initial, and creation always starts with the
            // NO_PICTURE download option and editing turned off.
            _viewState.value = reduceState(
                _viewState.value!!,
                PartialState.StartedForCreation(areaName, previewUrlOfArea ?: "")
            )
        }
    }

    private fun fetchOfflineAreaDetails(
        offlineAreaId: Int,
        isStartedOffline: Boolean
    ) {
        viewModelScope.launch {
            val result = fetchOfflineArea.invoke(offlineAreaId)
            // On success the area is stored before reducing, so later actions can use it.
            // FetchSucceed only changes the screen from Initial; in any other state the stored
            // area is still replaced but the state stays as it was.
            result.get()?.let { offlineArea ->
                this@OfflineAreaDetailsViewModel.offlineArea = offlineArea
                _viewState.value = reduceState(
                    _viewState.value!!,
                    OfflineAreaDetailsViewModel.PartialState.FetchSucceed(
                        offlineArea.name,
                        offlineArea.previewMedia?.url ?: "",
                        offlineArea.packageStatus,
                        offlineArea.packageSize,
                        offlineArea.createdAt,
                        offlineArea.updatedAt,
                        isStartedOffline
                    )
                )
            }
            // get() and getError() are each non-null for just one outcome, so exactly one of the
            // two blocks runs.
            result.getError()?.let {
                sendEffect(OfflineAreaDetailsEffect.ShowFailureDialog(it))
            }
        }
    }

    private fun updateDownloadOption(newOption: PackageDownloadOption) {
        // Only the Creating state accepts a new download option.
        _viewState.value = reduceState(
            _viewState.value!!,
            PartialState.DownloadOptionUpdated(newOption)
        )
    }

    private fun startNameEditing() {
        _viewState.value = reduceState(_viewState.value!!, PartialState.IsEditingName)
    }

    /**
     * Reads the name before any change so that blank input and a failed request can restore it.
     */
    private fun updateAreaName(newName: String) {
        val currentState = _viewState.value ?: return
        val currentName = currentState.areaName
        // Blank input such as "   " restores the current name, which also ends editing mode
        // without calling the use case.
        if (newName.isBlank()) {
            _viewState.value =
                reduceState(
                    currentState,
                    PartialState.AreaNameUpdated(currentName)
                )
            return
        }
        // While creating, no stored area exists yet, so the new name only changes local state.
        if (currentState is OfflineAreaDetailsState.Creating) {
            _viewState.value =
                reduceState(
                    currentState,
                    PartialState.AreaNameUpdated(newName)
                )
        } else {
            // Outside Creating, without a stored area the method returns here and editing mode
            // stays on.
            val offlineArea = offlineArea ?: return
            // Both outcomes reduce from the state current when the request completes, so changes
            // made while the request ran are kept.
            viewModelScope.launch {
                val result = updateOfflineAreaName.invoke(
                    offlineArea,
                    newName
                )
                result
                    .onSuccess {
                        // Keeps the returned area so later requests send the renamed entity.
                        this@OfflineAreaDetailsViewModel.offlineArea = it
                        _viewState.value =
                            reduceState(
                            _viewState.value!!,
                            PartialState.AreaNameUpdated(newName)
                        )
                    }
                    .onFailure { error ->
                        this@OfflineAreaDetailsViewModel._viewState.value =
                            reduceState(
                                this@OfflineAreaDetailsViewModel._viewState.value!!,
                                PartialState.AreaNameUpdated(currentName)
                            )
                        // The failure dialog follows the state reset, so the old name and the end
                        // of editing mode are applied before the dialog is shown.
                        this@OfflineAreaDetailsViewModel.sendEffect(
                            OfflineAreaDetailsEffect.ShowFailureDialog(
                                error
                            )
                        )
                    }
            }
        }
    }

    private fun startOfflineAreaCreation() {
        // Shows progress only; the result arrives later as a DisplayCreationSuccess or
        // DisplayCreationFailure action.
        sendEffect(OfflineAreaDetailsEffect.ShowInProgress)
    }

    private fun creationSucceed(newOfflineArea: OfflineArea) {
        // Storing the new area lets download, rename and deletion work on it from now on.
        this.offlineArea = newOfflineArea
        sendEffect(OfflineAreaDetailsEffect.ShowProgressSuccess)
        // CreationSucceed only changes the screen in Creating, moving it to NotDownloaded.
        _viewState.value = reduceState(
            _viewState.value!!,
            OfflineAreaDetailsViewModel.PartialState.CreationSucceed(
                newOfflineArea.name,
                newOfflineArea.packageSize,
                newOfflineArea.packageStatus
            )
        )
    }

    private fun creationFailed(failure: Failure) {
        // Creation failure leaves the state in Creating, so the user can retry from the same
        // screen.
        sendEffect(OfflineAreaDetailsEffect.ShowProgressFailed)
        sendEffect(OfflineAreaDetailsEffect.ShowFailureDialog(failure))
    }

    private fun startDownloading() {
        val offlineArea = this@OfflineAreaDetailsViewModel.offlineArea ?: return
        // A finished or cancelled job is no longer active, so a new download may start then.
        if (cancellableDownloadJob?.isActive == true) return
        cancellableDownloadJob = viewModelScope.launch {
            // distinctUntilChanged drops consecutive equal states, so a repeated Progress with the
            // same percent sends only one progress effect.
            downloadOfflineArea.invoke(offlineArea.id).distinctUntilChanged()
                .collect { downloadState ->
                    when (downloadState) {
                        is DownloadState.Progress ->
                            sendEffect(
                                OfflineAreaDetailsEffect.UpdateProgress(
                                    downloadState.percent,
                                    this@OfflineAreaDetailsViewModel::cancelDownloading
                                )
                            )
                        is DownloadState.Error -> {
                            sendEffect(OfflineAreaDetailsEffect.ShowProgressFailed)
                            // The pause runs inside the collector, so no further download state is
                            // handled until the failure dialog effect has been sent.
                            delay(150L)
                            sendEffect(
                                OfflineAreaDetailsEffect.ShowFailureDialog(
                                    downloadState.failure
                                )
                            )
                        }
                        is DownloadState.Success -> {
                            sendEffect(OfflineAreaDetailsEffect.ShowProgressSuccess)
                            // Marking the stored area DOWNLOADED makes a later deletion dialog
                            // treat it as downloaded.
                            this@OfflineAreaDetailsViewModel.offlineArea = this@OfflineAreaDetailsViewModel.offlineArea?.copy(
                                packageStatus = PackageStatus.DOWNLOADED,
                                packageSize = downloadState.packageSize
                            )
                            // The reducer reads status and size back from the updated field, so
                            // state and stored area carry the same package size.
                            this@OfflineAreaDetailsViewModel._viewState.value =
                                reduceState(
                                    this@OfflineAreaDetailsViewModel._viewState.value!!,
                                    PartialState.DownloadSucceed(
                                        offlineArea.updatedAt,
                                        this@OfflineAreaDetailsViewModel.offlineArea!!.packageStatus,
                                        this@OfflineAreaDetailsViewModel.offlineArea!!.packageSize
                                    )
                                )
                        }
                    }
                }
        }
    }

    /**
     * Public because each progress effect carries a reference to it, letting the progress UI stop
     * the download.
     */
    fun cancelDownloading() {
        cancellableDownloadJob?.cancel()
        // CancelProgress is sent from a new coroutine, so it does not depend on the cancelled
        // download job; it is sent even when no download was running.
        viewModelScope.launch {
            sendEffect(OfflineAreaDetailsEffect.CancelProgress)
        }
    }

    private fun startDeletion() {
        val offlineArea = this.offlineArea ?: return
        // The dialog is told whether a local package exists, and this choice comes back as
        // locallyOnly in ConfirmDeletion.
        val offlineAreaIsDownloaded = offlineArea.packageStatus == PackageStatus.DOWNLOADED
        sendEffect(
            OfflineAreaDetailsEffect.ShowDeleteDialog(offlineAreaIsDownloaded)
        )
    }

    private fun confirmDeletion(locallyOnly: Boolean) {
        val offlineArea = this@OfflineAreaDetailsViewModel.offlineArea ?: return
        // Progress is shown before the request is launched, so it always comes before the success
        // or failure effects.
        sendEffect(OfflineAreaDetailsEffect.ShowInProgress)
        viewModelScope.launch {
            deleteOfflineArea.invoke(offlineArea.id, locallyOnly)
                .onSuccess {
                    sendEffect(OfflineAreaDetailsEffect.ShowProgressSuccess)
                    // After a successful deletion the success effect stays up for 500 ms before
                    // navigating to the list.
                    delay(500L)
                    sendEffect(OfflineAreaDetailsEffect.NavigateToOfflineAreaList)
                }
                .onFailure {
                    sendEffect(OfflineAreaDetailsEffect.ShowProgressFailed)
                    // On failure the state is left as it was and the screen stays open, with the
                    // dialog following 500 ms after the failed progress.
                    delay(500L)
                    sendEffect(OfflineAreaDetailsEffect.ShowFailureDialog(it))
                }
        }
    }

    private fun handleBackNavigation() {
        // Only Creating returns to map area selection; every other state, Initial included,
        // returns to the area list.
        val effect =
            if (_viewState.value!! is OfflineAreaDetailsState.Creating)
                OfflineAreaDetailsEffect.NavigateToMapAreaSelection
            else OfflineAreaDetailsEffect.NavigateToOfflineAreaList
        sendEffect(effect)
    }
}
