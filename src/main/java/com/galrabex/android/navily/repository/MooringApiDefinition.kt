/*
 * Koin definition that asks Koin for Retrofit and has it build the MooringApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.mooring.MooringApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val MooringApiDefinition: Definition<MooringApi> = {
    get<Retrofit>().create(MooringApi::class.java)
}
