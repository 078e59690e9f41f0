/*
 * Forwards a successfully loaded Glide resource to an optional callback while leaving Glide's
 * normal handling untouched, because both the success hook and the failure hook report the event
 * as not consumed.
 */
package com.galrabex.android.navily.corepresentation.ui.glide.listener

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Simple Glide listener to get the loaded resource callback
 */
class SimpleGlideListener<T>(
        private val resourceReadyCallback: ((T) -> Unit)? = null) : RequestListener<T> {


    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        resourceReadyCallback?.invoke(resource)
        // Returning false lets Glide still deliver the resource to its target after the callback
        // has run.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?,
                              target: Target<T>?, isFirstResource: Boolean): Boolean {
        return false
    }
}
