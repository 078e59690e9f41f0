/*
 * Closed set of requests from the offline area list screen, so a `when` over it must cover each
 * case.
 */
package com.galrabex.android.navily.offline.presentation.udf

import com.galrabex.android.navily.shared.presentation.udf.Action

sealed class OfflineAreaListAction : Action {
    
    object FetchList : OfflineAreaListAction()
    
    /**
     * The only request with data: the id of the area to open.
     */
    data class SeeDetails(val offlineAreaId: Int) : OfflineAreaListAction()
    
    object WatchInternetConnection : OfflineAreaListAction()
    
    object CreateNewOfflineArea : OfflineAreaListAction()
    
    object QuitScreen : OfflineAreaListAction()
    
    object OrderAreas : OfflineAreaListAction()

    object SwapOfflineMode: OfflineAreaListAction()
}
