package com.galrabex.android.navily.shared.business.valueObjects

/**
 * Why a package download failed.
 */
enum class DownloadError {
    APP_ERROR,
    DISK_SPACE_UNAVAILABLE
}
