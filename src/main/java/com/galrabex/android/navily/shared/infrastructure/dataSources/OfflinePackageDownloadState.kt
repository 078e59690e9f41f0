/*
 * Describes the states an offline package download can report: not started, progress updates,
 * complete, canceled and four error objects. Only UPDATE holds data, a progress that may be null.
 */
package com.galrabex.android.navily.shared.infrastructure.dataSources

/**
 * The steps of an offline package download; progress is in percent.
 */
sealed class OfflinePackageDownloadState {
    object NOT_YET_STARTED : OfflinePackageDownloadState()
    data class UPDATE(val progress: Int?) : OfflinePackageDownloadState()
    object COMPLETE : OfflinePackageDownloadState()
    object CANCELED : OfflinePackageDownloadState()
    object ERROR_TMP_LOCATION_MISSING : OfflinePackageDownloadState()
    object ERROR_SPACE_MISSING : OfflinePackageDownloadState()
    object ERROR_VALIDATION_FAILED : OfflinePackageDownloadState()
    object ERROR_UNKNOWN : OfflinePackageDownloadState()
}
