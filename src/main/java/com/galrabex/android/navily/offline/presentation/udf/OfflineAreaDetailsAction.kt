/*
 * Defines every action that the offline area details screen can dispatch, grouped by the inline
 * comments into fetching, creation and editing. Because the class is sealed, all subtypes are
 * declared here, so a when over them can be exhaustive without an else branch. Data classes carry
 * the values the action needs, and objects mark actions that carry none.
 */
package com.galrabex.android.navily.offline.presentation.udf

import com.galrabex.android.navily.offline.business.useCases.PackageDownloadOption
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.galrabex.android.navily.shared.presentation.udf.Action

sealed class OfflineAreaDetailsAction : Action {
    // Fetching Actions
    data class FetchOfflineArea(
        val offlineAreaId: Int,
        val isStartedOffline: Boolean
    ) : OfflineAreaDetailsAction()

    // Creation Actions
    data class DisplayCreationInfo(
        val areaName: String,
        val northEastCorner: GeoPoint,
        val southWestCorner: GeoPoint
    ) : OfflineAreaDetailsAction()

    data class UpdateAreaName(val newName: String) : OfflineAreaDetailsAction()

    /**
     * Objects such as this one are single instances, so each use compares equal to every other.
     */
    object StartEditingAreaName : OfflineAreaDetailsAction()

    data class UpdateDownloadOption(val newOption: PackageDownloadOption) : OfflineAreaDetailsAction()

    /**
     * The success action carries the created area, and the failure action carries the failure that
     * was reported.
     */
    data class DisplayCreationSuccess(val offlineArea: OfflineArea) : OfflineAreaDetailsAction()

    data class DisplayCreationFailure(val failure: Failure) : OfflineAreaDetailsAction()

    // Editing Actions
    object DownloadOfflineArea : OfflineAreaDetailsAction()

    object StartDeletionProcess : OfflineAreaDetailsAction()

    /**
     * The locallyOnly flag travels with the deletion confirmation.
     */
    data class ConfirmDeletion(val locallyOnly: Boolean) : OfflineAreaDetailsAction()

    object NavigateBack : OfflineAreaDetailsAction()

    object StartCreatingOfflineArea : OfflineAreaDetailsAction()

}
