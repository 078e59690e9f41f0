/*
 * Holds the item being reported and sends the user's message about it through the report use case.
 * The view model exposes the request's loading and result state as LiveData.
 */
package com.galrabex.android.navily.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.Reportable
import com.galrabex.android.navily.report.usecase.CreateReportUseCase

class ReportViewModel(
    private val createReportUseCase: CreateReportUseCase
) : NavilyViewModel() {

    // input
    private var reportable: Reportable? = null

    // output
    private val _createReportResult = MutableLiveData<LoadingDataResult<Any>>()
    val createReportResult: LiveData<LoadingDataResult<Any>> = _createReportResult

    /**
     * Must be called before sendReportOnClick, which reads reportable with a non-null assertion
     * and throws if it was never set.
     */
    fun initWith(pReportable: Reportable) {
        if (reportable == pReportable) {
            return
        }
        reportable = pReportable
    }

    /**
     * Each click starts a new request, and the use case writes its progress and outcome into
     * _createReportResult, which observers see through createReportResult.
     */
    fun sendReportOnClick(message: String) {
        createReportUseCase.executeAsyncLoadingLiveData(
            CreateReportUseCase.Params(
                reportable!!,
                message
            ),
            result = _createReportResult
        )
    }
}
