package com.galrabex.android.navily.shared.business.valueObjects

import com.galrabex.android.navily.shared.business.failures.Failure

/**
 * State of a download process.
 */
sealed class DownloadState {
    /**
     * Represents the progress of the process.
     * @param percent the state between 0 and 100 in percent.
     */
    data class Progress(val percent: Int): DownloadState()

    /**
     * Represents the success of the process.
     * @param packageSize the final package size.
     */
    data class Success(val packageSize: DownloadSize): DownloadState()

    /**
     * Represents the failure of the process.
     * @param failure the failure during the process.
     */
    data class Error(val failure: Failure): DownloadState()
}
