/*
 * Function object that resolves UnitsFormatter from Koin's root scope with the stored qualifier
 * and parameters, letting callers defer the lookup.
 */
package com.galrabex.android.navily.bookingrequest.summary

import android.content.ComponentCallbacks

import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [UnitsFormatter] from the Koin root scope
 */
class UnitsFormatterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> UnitsFormatter {
    override fun invoke(): UnitsFormatter {
        // getKoin is called on each invocation, so nothing is cached in this class.
        return callbacks.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
