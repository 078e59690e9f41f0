/*
 * When invoked, resolves the UnitsFormatter from Koin's root scope, applying the stored qualifier
 * and optional parameter factory. The ComponentCallbacks is used only to reach the Koin instance.
 * Whether repeated calls return one shared instance depends on how UnitsFormatter is declared in
 * Koin.
 */
package com.galrabex.android.navily.port

import android.content.ComponentCallbacks

import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UnitsFormatterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> org.koin.core.parameter.ParametersHolder)?,
) : kotlin.jvm.functions.Function0<UnitsFormatter> {
    override fun invoke(): UnitsFormatter = callbacks.getKoin().scopeRegistry.rootScope.get<UnitsFormatter>(
        clazz = UnitsFormatter::class,
        qualifier = qualifier,
        parameters = function
    )
}
