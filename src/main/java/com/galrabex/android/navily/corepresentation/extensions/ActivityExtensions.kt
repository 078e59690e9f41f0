/*
 * Replaces whatever fragment sits in an activity's container using one support fragment manager
 * transaction. The transaction carries custom animations and an optional back-stack entry, and how
 * it is committed depends on whether the activity's state is already saved.
 */
package com.galrabex.android.navily.corepresentation.extensions

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Each animation id defaults to 0, which the transaction treats as no animation for that phase.
 */
fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    tag: String,
    @IdRes containerViewId: Int,
    allowStateLoss: Boolean = true,
    addToBackStack: Boolean = false,
    @AnimRes enterAnimation: Int = 0,
    @AnimRes exitAnimation: Int = 0,
    @AnimRes popEnterAnimation: Int = 0,
    @AnimRes popExitAnimation: Int = 0
) {
    val fragmentTransaction = supportFragmentManager
        .beginTransaction()
        .setCustomAnimations(
            enterAnimation,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation
        )
        .replace(containerViewId, fragment, tag)
    // A null back-stack name means this entry can be popped by position but not by name.
    if (addToBackStack) {
        fragmentTransaction.addToBackStack(null)
    }
    // Once the state is saved, the transaction is only committed when state loss is allowed
    if (!supportFragmentManager.isStateSaved) fragmentTransaction.commit()
    else if (allowStateLoss) fragmentTransaction.commitAllowingStateLoss()
}
