/*
 * Declares how the crop screen navigates back, with an optional file that defaults to null.
 */
package com.galrabex.android.navily.spotphotos.crop

import java.io.File

interface CropNavigation {
    fun cropNavigateBack(file: File? = null)
}
