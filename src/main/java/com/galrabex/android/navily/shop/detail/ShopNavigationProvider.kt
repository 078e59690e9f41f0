/*
 * Looks up ShopNavigation in Koin's root scope each time it is invoked. It uses the Koin instance
 * reached through the component callbacks, together with the given qualifier and parameters.
 */
package com.galrabex.android.navily.shop.detail

import android.content.ComponentCallbacks
import com.galrabex.android.navily.shop.ShopNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShopNavigationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShopNavigation {
    /**
     * Because the lookup targets the root scope, it ignores any narrower scope the component may
     * have.
     */
    override fun invoke() =
        callbacks.getKoin().scopeRegistry.rootScope
            .get<ShopNavigation>(clazz = ShopNavigation::class, qualifier = qualifier, parameters = parameters)
}
