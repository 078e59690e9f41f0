/*
 * Koin definition that asks Koin for Retrofit and has it build the DemandApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.demand.DemandApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val DemandApiDefinition: Definition<DemandApi> = {
    get<Retrofit>().create(DemandApi::class.java)
}
