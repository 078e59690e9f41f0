/*
 * Picks the largest unit under which a byte count stays below 1024, so 1536 bytes gives 1.5
 * KiloBytes.
 */
package com.galrabex.android.navily.shared.infrastructure.tools

import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.business.valueObjects.DownloadUnit
import kotlin.math.pow

object PackageSizeHelper {

    fun downloadSizeFromBytesSize(size: Double) =
        when {
            size < (1024.0) -> DownloadSize(size, DownloadUnit.Bytes)
            size / (1024.0) < 1024.0 -> DownloadSize(size / 1024.0, DownloadUnit.KiloBytes)
            size / 1024.0.pow(2.0) < 1024.0 -> DownloadSize(size / 1024.0.pow(2.0), DownloadUnit.MegaBytes)
            // Sizes of 1024 gigabytes or more fall through to the exception below, while negative
            // sizes stay in Bytes.
            size / 1024.0.pow(3.0) < 1024.0 -> DownloadSize(size / 1024.0.pow(3.0), DownloadUnit.GigaBytes)
            else -> throw IllegalArgumentException("Size is way too big")
        }
}
