/*
 * Koin definition that builds the AdsCampaignApi Retrofit client on demand.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.campaign.AdsCampaignApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AdsCampaignApiDefinition: Function2<Scope, DefinitionParameters, AdsCampaignApi>{

    /**
     * A Retrofit must already be registered in the scope; Retrofit.create then generates the
     * interface implementation.
     */
    override fun invoke(single: Scope, it: DefinitionParameters) =
        single.get<Retrofit>().create(AdsCampaignApi::class.java)
}
