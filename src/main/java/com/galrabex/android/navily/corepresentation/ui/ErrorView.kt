/*
 * An error panel with a title, a message and a retry button, inflated into this layout by every
 * constructor. In setException, an explicit message wins over the throwable's own message. When
 * both are null, the text falls back to a generic unknown-error string. The retry button is
 * visible only while a callback is set.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import timber.log.Timber

class ErrorView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.error_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.error_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.error_view_layout, this, true)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.errorTitleTV).text = title
    }

    fun setTitle(@StringRes title: Int) {
        findViewById<TextView>(R.id.errorTitleTV).setText(title)
    }

    fun setException(throwable: Throwable?, message: String? = null, @StringRes title: Int? = null) {
        Timber.d("setException $throwable")
        // For example, setException(IOException("timeout")) shows "timeout", and
        // setException(null) shows the unknown-error string.
        val msg = message ?: throwable?.message
        setText(msg)
        // A null title leaves the current title unchanged.
        title?.let { setTitle(it) }
    }

    fun setText(text: String?) {
        // Null is replaced by the unknown-error string rather than clearing the view.
        findViewById<TextView>(R.id.errorTextTV).text = text ?: resources.getString(R.string.error_unknown)
    }

    fun setText(@StringRes text: Int) {
        findViewById<TextView>(R.id.errorTextTV).setText(text)
    }

    fun setButtonTitle(@StringRes title: Int) {
        findViewById<Button>(R.id.errorRetryBT).setText(title)
    }

    fun setOnRetryCallback(block: (() -> Unit)?) {
        findViewById<Button>(R.id.errorRetryBT).setOnClickListener { block?.invoke() }
        // Passing null makes clicks do nothing and also hides the button.
        findViewById<Button>(R.id.errorRetryBT).visibleOrGone(block != null)
    }
}
