/*
 * When invoked, resolves a PortNavigation from Koin's root scope using the stored qualifier and
 * optional parameter factory. The ComponentCallbacks serves only to reach the Koin instance.
 */
package com.galrabex.android.navily.port

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PortNavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> org.koin.core.parameter.ParametersHolder)?,
) : kotlin.jvm.functions.Function0<PortNavigation> {
    override fun invoke(): PortNavigation = callbacks.getKoin().scopeRegistry.rootScope.get<PortNavigation>(
        clazz = PortNavigation::class,
        qualifier = qualifier,
        parameters = function
    )
}
