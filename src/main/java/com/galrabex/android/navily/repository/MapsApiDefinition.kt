/*
 * Koin definition producing the MapsApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.maps.MapsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MapsApiDefinition: Function2<Scope, DefinitionParameters, MapsApi>{

    /**
     * Gets the scope's Retrofit, which must be registered beforehand, and has Retrofit.create
     * generate the MapsApi proxy.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(MapsApi::class.java)

}
