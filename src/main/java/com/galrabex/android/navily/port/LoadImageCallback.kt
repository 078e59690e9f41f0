/*
 * Image-load callback that ignores a null drawable and otherwise posts setting it onto the
 * ImageView's message queue, so the UI-thread update happens there.
 */
package com.galrabex.android.navily.port

import android.graphics.drawable.Drawable
import android.widget.ImageView

class LoadImageCallback(private val view: ImageView) : Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            view.post {
                view.setImageDrawable(drawable)
            }
        }
    }
}
