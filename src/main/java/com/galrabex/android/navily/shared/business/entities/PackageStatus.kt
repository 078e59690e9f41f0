/*
 * Download states an OfflineArea package can have; the entity defaults to NOT_DOWNLOADED.
 */
package com.galrabex.android.navily.shared.business.entities

enum class PackageStatus {
    NOT_DOWNLOADED,
    DOWNLOADED,
    OUTDATED
}
