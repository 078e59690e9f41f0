/*
 * Koin definition producing the UserApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.user.UserApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object UserApiDefinition: Function2<Scope, DefinitionParameters, UserApi>{

    /**
     * Needs a registered Retrofit in the scope; Retrofit.create then implements UserApi from its
     * annotated methods.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(UserApi::class.java)
}
