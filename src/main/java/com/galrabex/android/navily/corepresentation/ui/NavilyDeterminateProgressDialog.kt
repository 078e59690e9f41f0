/*
 * Percentage progress dialog whose bar and label belong to a ConstraintLayout Group, so showing or
 * hiding the group changes them together.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.google.android.material.button.MaterialButton

class NavilyDeterminateProgressDialog : NavilyBaseProgressDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    override val dialogLayout = R.layout.navily_progress_dialog_determinate_transparent
    override val progressViewGroup: View
        get() = findViewById<Group>(R.id.progressGroup)
    override val progressBar: ProgressBar?
        get() = findViewById(R.id.progressBar)
    override val resultAnimationImageView: ImageView
        get() = findViewById(R.id.resultAnimationIV)

    /**
     * Shows the dialog if needed, animates the bar from its current value to progress over 80 ms
     * and prints 42 as "42 %". The cancel button is shown and wired only when onCancel is
     * non-null; a null leaves the button as it was.
     */
    fun updateProgress(progress: Int, onCancel: (() -> Unit)?) {
        if (!isShowing) show()
        findViewById<Group>(R.id.progressGroup)?.visible()

        ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progressBar), "progress", progress).run {
            duration = 80
            start()
        }
        findViewById<TextView>(R.id.progressLabelTV).text = "$progress %"
        onCancel?.let {
            findViewById<MaterialButton>(R.id.progressCancelButton).run {
                visible()
                setOnClickListener { onCancel.invoke() }
            }
        }
    }

}
