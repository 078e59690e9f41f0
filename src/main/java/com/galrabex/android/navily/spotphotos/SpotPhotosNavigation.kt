/*
 * Navigation actions the spot photos feature can request: going back, boat completion, photo crop
 * and deep link.
 */
package com.galrabex.android.navily.spotphotos

import java.io.File
import java.net.URI

interface SpotPhotosNavigation {
    fun spotPhotosNavigateToBoatCompletionScreen()
    fun spotPhotosNavigateBack()
    fun spotPhotoNavigateToCrop(file: File)
    fun navigateWithDeepLink(deeplink: URI)
}
