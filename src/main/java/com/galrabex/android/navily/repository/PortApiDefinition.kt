/*
 * Koin definition that asks Koin for Retrofit and has it build the PortApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.port.PortApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val PortApiDefinition: Definition<PortApi> = {
    get<Retrofit>().create(PortApi::class.java)
}
