/*
 * Turns a Koin root-scope lookup of BookingRequestNavigation into a function object that callers
 * invoke when they need it, passing the stored qualifier and parameters.
 */
package com.galrabex.android.navily.bookingrequest.summary

import android.content.ComponentCallbacks

import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [BookingRequestNavigation] from the Koin root scope
 */
class BookingRequestNavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BookingRequestNavigation {
    override fun invoke(): BookingRequestNavigation {
        // Resolves again on every call; no instance is cached here.
        return callbacks.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
