/*
 * Koin definition producing the BoatApi Retrofit client from the shared Retrofit.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.boat.BoatApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object BoatApiDefinition: Function2<Scope, DefinitionParameters, BoatApi>{

    /**
     * The scope must already provide Retrofit; its base URL and converters carry over to BoatApi
     * calls.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(BoatApi::class.java)
}
