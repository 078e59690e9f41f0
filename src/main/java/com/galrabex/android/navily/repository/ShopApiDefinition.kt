/*
 * Koin definition that asks Koin for Retrofit and has it build the ShopApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.shop.ShopApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val ShopApiDefinition: Definition<ShopApi> = {
    get<Retrofit>().create(ShopApi::class.java)
}
