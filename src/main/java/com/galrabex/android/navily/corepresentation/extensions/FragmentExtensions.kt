/*
 * Returns the host activity as an AppCompatActivity, throwing when detached or hosted by another
 * activity type.
 */
package com.galrabex.android.navily.corepresentation.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.requireAppCompatActivity(): AppCompatActivity =
    activity as? AppCompatActivity
        ?: throw IllegalStateException("Fragment $this not attached to an activity.")
