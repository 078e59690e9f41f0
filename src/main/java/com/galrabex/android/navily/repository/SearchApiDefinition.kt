/*
 * Koin definition producing the SearchApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.search.SearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SearchApiDefinition: Function2<Scope, DefinitionParameters, SearchApi>{

    /**
     * Fails if the scope lacks Retrofit; otherwise Retrofit.create returns a SearchApi proxy
     * sharing that Retrofit's setup.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
        single.get<Retrofit>().create(SearchApi::class.java)
}
