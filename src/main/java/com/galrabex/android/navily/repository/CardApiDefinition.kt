/*
 * Koin definition producing the CardApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.card.CardApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CardApiDefinition : Function2<Scope,DefinitionParameters, CardApi>{

    /**
     * Relies on a Retrofit definition in the scope; Retrofit.create turns CardApi's annotated
     * methods into HTTP calls.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(CardApi::class.java)
}
