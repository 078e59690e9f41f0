/*
 * Immutable snapshot of the offline area list screen: the display flags, the area list with its
 * sort order, an optional failure and internet availability together describe one render.
 */
package com.galrabex.android.navily.offline.presentation.udf

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.presentation.udf.UIState

/**
 * The constructor is internal, so only code in this module can create instances.
 */
data class OfflineAreaListState internal constructor(
    val displayLoading: Boolean,
    val displayFailure: Boolean,
    val displayResults: Boolean,
    val displayNewOfflineAreaButton: Boolean,
    val displayOfflineModeButton: Boolean,
    val offlineAreaList: List<OfflineArea>,
    val orderAreas: AreasOrder,
    val failure: Failure?,
    val internetIsAvailable: Boolean,
) : UIState
