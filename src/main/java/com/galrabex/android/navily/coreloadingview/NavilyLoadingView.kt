/*
 * A ConstraintLayout that inflates the layout_loading content into itself when constructed, from
 * code or XML.
 */
package com.galrabex.android.navily.coreloadingview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class NavilyLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Passing this as root attaches the inflated views directly.
        View.inflate(getContext(), R.layout.layout_loading, this)
    }
}
