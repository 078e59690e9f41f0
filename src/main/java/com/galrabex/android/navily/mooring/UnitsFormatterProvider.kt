/*
 * Resolves UnitsFormatter from Koin's root scope each time it is invoked, in the same way as
 * MooringNavigationProvider. The Koin instance is reached through the given ComponentCallbacks,
 * and the optional qualifier and parameters are passed straight to the lookup.
 */
package com.galrabex.android.navily.mooring

import android.content.ComponentCallbacks
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UnitsFormatterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<UnitsFormatter> {
    override fun invoke(): UnitsFormatter {
        return callbacks.getKoin().scopeRegistry.rootScope.get<UnitsFormatter>(UnitsFormatter::class, qualifier, parameters)
    }
}
