/*
 * Spinner-only progress dialog in which the progress bar itself is the view hidden while the
 * result animation plays.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.galrabex.android.navily.corepresentation.R

class NavilyIndeterminateProgressDialog : NavilyBaseProgressDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    override val dialogLayout = R.layout.navily_progress_dialog_transparent
    override val progressViewGroup: View
        get() = findViewById(R.id.progressBar)
    override val progressBar: ProgressBar?
        get() = findViewById(R.id.progressBar)
    override val resultAnimationImageView: ImageView
        get() = findViewById(R.id.resultAnimationIV)
}
