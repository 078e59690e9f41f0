/*
 * Server file size as a number plus unit text, converted into the app's DownloadSize.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.galrabex.android.navily.shared.business.valueObjects.DownloadSize
import com.galrabex.android.navily.shared.business.valueObjects.DownloadUnit
import com.galrabex.android.navily.shared.infrastructure.tools.PackageSizeHelper
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class FileSizeResponse(val size: Double, val unit: String) {
     fun toDownloadSize(): DownloadSize {
         // Matching ignores case, so "MO" gives MegaBytes; any unrecognized unit text counts as
         // bytes.
         val downloadUnit = when(unit.lowercase()) {
             "ko" -> DownloadUnit.KiloBytes
             "mo" -> DownloadUnit.MegaBytes
             "go" -> DownloadUnit.GigaBytes
             else -> DownloadUnit.Bytes
         }

         // Byte counts go through PackageSizeHelper; other units wrap the number unchanged.
         return if (downloadUnit == DownloadUnit.Bytes) {
             PackageSizeHelper.downloadSizeFromBytesSize(size)
         } else {
             DownloadSize(size, downloadUnit)
         }
     }
 }
