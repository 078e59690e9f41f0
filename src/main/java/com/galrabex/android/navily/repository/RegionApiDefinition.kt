/*
 * Koin definition that asks Koin for Retrofit and has it build the RegionApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.region.RegionApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val RegionApiDefinition: Definition<RegionApi> = {
    get<Retrofit>().create(RegionApi::class.java)
}
