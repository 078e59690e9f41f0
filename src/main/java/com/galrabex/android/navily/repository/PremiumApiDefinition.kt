/*
 * Koin definition producing the PremiumApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.premium.PremiumApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PremiumApiDefinition: Function2<Scope, DefinitionParameters, PremiumApi>{

    /**
     * Requires Retrofit to be resolvable in the scope; Retrofit.create then implements
     * PremiumApi's declared endpoints.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(PremiumApi::class.java)
}
