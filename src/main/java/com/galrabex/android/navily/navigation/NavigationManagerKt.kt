/*
 * Navigates to the action's target only when the current destination defines that action,
 * otherwise does nothing.
 */
@file:JvmName("NavigationManagerKt")

package com.galrabex.android.navily.navigation

import android.os.Bundle
import androidx.navigation.NavController

fun NavController.safeNavigation(id: Int, bundle: Bundle) {
    currentDestination?.getAction(id)?.destinationId?.let {
        navigate(it, bundle)
    }
}
