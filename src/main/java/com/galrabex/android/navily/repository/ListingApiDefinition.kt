/*
 * Koin definition that asks Koin for Retrofit and has it build the ListingApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.listing.ListingApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val ListingApiDefinition: Definition<ListingApi> = {
    get<Retrofit>().create(ListingApi::class.java)
}
