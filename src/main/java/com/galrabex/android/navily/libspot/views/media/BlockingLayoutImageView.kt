/*
 * An image view that lets a new image be set without relaying itself out or, through the usual
 * upward requestLayout call, its parent. Each image setter raises a flag, hands off to the
 * superclass and then lowers the flag.
 */
package com.galrabex.android.navily.libspot.views.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * [ImageView] modification avoiding layout on MediaViewSwitcher to change image only on itself.
 */
internal class BlockingLayoutImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var blockNextLayout = false

    /**
     * While the flag is up, the layout request is dropped. Requests made after the setter returns
     * still go through.
     */
    override fun requestLayout() {
        if (!blockNextLayout) {
            super.requestLayout()
        }
    }

    override fun setImageResource(resId: Int) {
        blockNextLayout = true
        super.setImageResource(resId)
        blockNextLayout = false
    }

    override fun setImageURI(uri: Uri?) {
        blockNextLayout = true
        super.setImageURI(uri)
        blockNextLayout = false
    }

    override fun setImageDrawable(drawable: Drawable?) {
        blockNextLayout = true
        super.setImageDrawable(drawable)
        blockNextLayout = false
    }
}
