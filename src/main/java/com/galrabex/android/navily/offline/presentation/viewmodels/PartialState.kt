/*
 * Each partial result describes one change to the offline area list screen and carries the flag
 * values it implies. A successful fetch turns loading and failure off and results on, and sets
 * ascending order. A failed fetch turns results off and failure on. The internet subclasses carry
 * only availability.
 */
package com.galrabex.android.navily.offline.presentation.viewmodels

import com.galrabex.android.navily.offline.presentation.udf.AreasOrder
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.Failure

/**
 * A sealed class that encapsulates different [PartialState]s available in this feature.
 */
sealed class PartialState {
    /**
     * Defaults to true, so Loading() signals that loading is in progress.
     */
    data class Loading(val displayLoading: Boolean = true) : PartialState()
    data class FetchOfflineAreasSucceed(val offlineAreaList: List<OfflineArea>) : PartialState() {
        /**
         * These body properties are not constructor parameters, so equals, hashCode and toString
         * compare and print only offlineAreaList.
         */
        val displayLoading = false
        val displayFailure = false
        val failure: Failure? = null
        val displayResults = true
        /**
         * Every successful fetch resets the order to ascending.
         */
        val orderAreas = AreasOrder.ASCENDING
    }
    data class FetchOfflineAreasFailed(val failure: Failure) : PartialState() {
        val displayLoading = false
        val displayResults = false
        val displayFailure = true
    }

    /**
     * isAvailable is open, but neither object overrides it; they pass true and false through the
     * constructor.
     */
    abstract class InternetStatusUpdated(open val isAvailable: Boolean) : PartialState()
    object HasInternetConnection : InternetStatusUpdated(true)
    object NoInternetConnection : InternetStatusUpdated(false)
}
