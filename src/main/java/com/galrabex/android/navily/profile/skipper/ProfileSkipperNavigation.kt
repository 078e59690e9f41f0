/*
 * Callbacks from the skipper profile screen to open cropping or report completion.
 */
package com.galrabex.android.navily.profile.skipper

import java.io.File

interface ProfileSkipperNavigation {
    fun profileNavigateToCrop(mediaFile: File)
    fun onProfileSkipperFinished()
}
