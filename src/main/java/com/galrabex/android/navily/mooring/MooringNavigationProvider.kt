/*
 * Resolves MooringNavigation from Koin's root scope each time it is invoked, using the Koin
 * instance reached through the given ComponentCallbacks. Each call is a fresh lookup, so the
 * binding's definition decides whether calls share an instance.
 */
package com.galrabex.android.navily.mooring

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MooringNavigationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MooringNavigation> {
    override fun invoke(): MooringNavigation {
        return callbacks.getKoin().scopeRegistry.rootScope.get<MooringNavigation>(MooringNavigation::class, qualifier, parameters)
    }
}
