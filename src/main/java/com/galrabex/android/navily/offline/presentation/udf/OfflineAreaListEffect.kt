/*
 * Navigation outcomes for the offline area list screen, as a closed set.
 */
package com.galrabex.android.navily.offline.presentation.udf

import com.galrabex.android.navily.shared.presentation.udf.UIEffect

sealed class OfflineAreaListEffect : UIEffect {
    
    data class NavigateToDetails(
        val offlineAreaId: Int,
        val isOffline: Boolean
    ) : OfflineAreaListEffect()
    
    /**
     * Carries how many areas already exist, passed on to creation.
     */
    data class NavigateToCreation(
        val alreadyCreatedCount: Int
    ) : OfflineAreaListEffect()
    
    object NavigateToMap : OfflineAreaListEffect()
}
