/*
 * Builds explicit Intents for a reified class, optionally configured by a lambda, and checks a
 * NavController's back stack.
 */
package com.galrabex.android.navily.navigation.utils

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController

inline fun <reified T : Any> Context.intent(): Intent = Intent(this, T::class.java)

inline fun <reified T : Any> Context.intent(body: Intent.() -> Unit): Intent = Intent(this, T::class.java).apply(body)

/**
 * getBackStackEntry throws when the destination is absent, so runCatching turns that into false.
 */
fun NavController.hasDestinationInBackStack(destinationId: Int): Boolean = runCatching { getBackStackEntry(destinationId) }.isSuccess
