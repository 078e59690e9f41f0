/*
 * Picture choices for a package download; getAssetsCount gives each option's asset count: 0, 1 or
 * 3.
 */
package com.galrabex.android.navily.offline.business.useCases

enum class PackageDownloadOption {
    NO_PICTURE, MAIN_PICTURE, BEST_PICTURES;

    fun getAssetsCount(): Int = when (this) {
        NO_PICTURE -> 0
        MAIN_PICTURE -> 1
        BEST_PICTURES -> 3
    }
}
