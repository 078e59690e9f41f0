/*
 * Koin definition producing the ChatApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.chat.ChatApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ChatApiDefinition: Function2<Scope, DefinitionParameters, ChatApi>{

    /**
     * Looks up Retrofit in the scope, which must be registered first, and lets Retrofit.create
     * implement ChatApi.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
         single.get<Retrofit>().create(ChatApi::class.java)
}
