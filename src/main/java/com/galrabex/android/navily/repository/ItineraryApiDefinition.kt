/*
 * Koin definition building the ItineraryApi Retrofit client from the scope's Retrofit.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.itinerary.ItineraryApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ItineraryApiDefinition: Function2<Scope, DefinitionParameters, ItineraryApi>{

    /**
     * Resolution fails unless the scope provides Retrofit; that instance's configuration then
     * applies to every ItineraryApi request.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(ItineraryApi::class.java)
}
