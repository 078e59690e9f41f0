/*
 * Models what the offline area details screen can show as a closed set of states, each carrying
 * the area name and whether that name is being edited. Initial holds only those two; the other
 * four add a preview URL plus data for their case: a package size with an update or creation date,
 * or a selected download option.
 */
package com.galrabex.android.navily.offline.presentation.udf

import com.galrabex.android.navily.offline.business.useCases.PackageDownloadOption
import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.presentation.udf.UIState
import org.threeten.bp.OffsetDateTime

sealed class OfflineAreaDetailsState : UIState {
    
    abstract val areaName: String
    abstract val isEditingAreaName: Boolean
    
    /**
     * Carries an empty name with editing switched off.
     */
    object Initial : OfflineAreaDetailsState() {
        override val areaName: String = ""
        override val isEditingAreaName: Boolean = false
    }
    
    data class Downloaded(
        override val areaName: String,
        override val isEditingAreaName: Boolean,
        val previewUrl: String,
        val lastUpdateDate: OffsetDateTime,
        val packageSize: DownloadSize
    ) : OfflineAreaDetailsState()
    
    data class NotDownloaded(
        override val areaName: String,
        override val isEditingAreaName: Boolean,
        val previewUrl: String,
        val packageSize: DownloadSize
    ) : OfflineAreaDetailsState()
    
    data class Offline(
        override val areaName: String,
        override val isEditingAreaName: Boolean,
        val previewUrl: String,
        val creationDate: OffsetDateTime,
        val packageSize: DownloadSize
    ) : OfflineAreaDetailsState()
    
    /**
     * Has no package size or date; it holds the chosen download option instead.
     */
    data class Creating(
        override val areaName: String,
        override val isEditingAreaName: Boolean,
        val previewUrl: String,
        val selectedDownloadOption: PackageDownloadOption
    ) : OfflineAreaDetailsState()
}
