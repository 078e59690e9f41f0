/*
 * Koin definition producing the CountryApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.country.CountryApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CountryApiDefinition: Function2<Scope, DefinitionParameters, CountryApi>{

    /**
     * Depends on a Retrofit already registered in the scope; Retrofit.create builds the CountryApi
     * implementation from its annotations.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(CountryApi::class.java)
}
