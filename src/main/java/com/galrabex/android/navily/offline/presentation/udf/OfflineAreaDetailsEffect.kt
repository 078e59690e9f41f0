/*
 * One-off UI effects for the offline area details screen: progress states, a delete dialog, a
 * failure dialog and two navigation targets, all subtypes of the shared UIEffect.
 */
package com.galrabex.android.navily.offline.presentation.udf

import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.presentation.udf.UIEffect

sealed class OfflineAreaDetailsEffect : UIEffect {
    /**
     * Carries a percent and a cancel callback; data-class equality compares that lambda by
     * reference, so two updates are equal only when they share it.
     */
    data class UpdateProgress(
        val percent: Int,
        val onCancel: () -> Unit,
    ) : OfflineAreaDetailsEffect()

    object ShowInProgress : OfflineAreaDetailsEffect()

    object ShowProgressSuccess : OfflineAreaDetailsEffect()

    object ShowProgressFailed : OfflineAreaDetailsEffect()

    object CancelProgress : OfflineAreaDetailsEffect()

    data class ShowDeleteDialog(
        val hasFullOptions: Boolean,
    ) : OfflineAreaDetailsEffect()

    data class ShowFailureDialog(
        val failure: Failure,
    ) : OfflineAreaDetailsEffect()

    object NavigateToMapAreaSelection : OfflineAreaDetailsEffect()

    object NavigateToOfflineAreaList : OfflineAreaDetailsEffect()
}
