/*
 * Koin definition producing the TutorialApi Retrofit client from the scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.tutorial.TutorialApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TutorialApiDefinition: Function2<Scope, DefinitionParameters, TutorialApi>{

    /**
     * Return type is stated rather than inferred; a Retrofit must already be registered in the
     * scope.
     */
    override fun invoke(single: Scope, it: DefinitionParameters): TutorialApi =
         single.get<Retrofit>().create(TutorialApi::class.java)
}
