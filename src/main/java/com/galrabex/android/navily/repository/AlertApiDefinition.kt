/*
 * Koin definition that turns the scope's Retrofit into an AlertApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.alert.AlertApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AlertApiDefinition:  Function2<Scope, DefinitionParameters, AlertApi>{

    /**
     * Fails at resolution time if the scope holds no Retrofit; otherwise Retrofit.create builds
     * the AlertApi proxy.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(AlertApi::class.java)

}
