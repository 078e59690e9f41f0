/*
 * Callback interface that receives a camera intent with its optional output Uri, or a gallery
 * intent.
 */
package com.galrabex.android.navily.mediapicker

import android.content.Intent
import android.net.Uri

interface MediasPickerListener {
    fun openCamera(cameraIntent: Intent, cameraUri: Uri?)

    fun openGallery(intent: Intent)
}
