/*
 * Koin definition producing the LogsApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.logs.LogsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LogsApiDefinition: Function2<Scope, DefinitionParameters, LogsApi>{

    /**
     * Requires a Retrofit in the scope; Retrofit.create then implements LogsApi from its annotated
     * method declarations.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(LogsApi::class.java)
}
