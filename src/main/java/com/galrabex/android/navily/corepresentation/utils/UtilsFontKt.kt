/*
 * Fetches a downloadable font asynchronously and hands the resulting Typeface to a caller-supplied
 * function. Each call starts its own background thread, builds a request from the CustomFont
 * query, and stops that thread when either callback fires.
 */
package com.galrabex.android.navily.corepresentation.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.galrabex.android.navily.corepresentation.R
import timber.log.Timber

fun loadFont(context: Context, font: CustomFont, function: (Typeface) -> Unit) {
    // A new thread is started on every call and is only quit inside the callbacks, so it lives
    // until the request finishes.
    var handlerThread = HandlerThread("fonts")
    handlerThread.start()
    var handler = Handler(handlerThread.looper)
    val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            font.query,
            R.array.com_google_android_gms_fonts_certs)

    val callback = object : FontsContractCompat.FontRequestCallback() {
        override fun onTypefaceRetrieved(typeface: Typeface) {
            handlerThread.quitSafely()
            function.invoke(typeface)
        }

        // On failure the function is never invoked; the error code is only logged.
        override fun onTypefaceRequestFailed(reason: Int) {
            handlerThread.quitSafely()
            Timber.e("FontsContractCompat.requestFont failed with error code $reason")
        }
    }
    FontsContractCompat.requestFont(context, request, callback, handler)
}
