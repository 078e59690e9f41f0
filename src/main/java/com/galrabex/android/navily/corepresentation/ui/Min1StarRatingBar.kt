/*
 * Keeps a rating bar from resting below one star: each constructor installs a change listener that
 * sets any rating under 1 back to 1. That assignment fires the listener again with 1, which passes
 * the check, so it stops after one step.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

class Min1StarRatingBar : AppCompatRatingBar {

    constructor(context: Context) : super(context) {
        onRatingBarChangeListener = OnRatingBarChangeListener { _, rating, _ ->
            if (rating < 1f) {
                this.rating = 1f
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onRatingBarChangeListener = OnRatingBarChangeListener { _, rating, _ ->
            if (rating < 1f) {
                this.rating = 1f
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onRatingBarChangeListener = OnRatingBarChangeListener { _, rating, _ ->
            if (rating < 1f) {
                this.rating = 1f
            }
        }
    }
}
