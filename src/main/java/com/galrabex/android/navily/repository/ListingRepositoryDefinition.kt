/*
 * Koin definition creating a ListingRepository, with its single constructor argument resolved by
 * type through get().
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.listing.ListingRepository
import org.koin.core.definition.Definition

internal val ListingRepositoryDefinition: Definition<ListingRepository> = {
    ListingRepository(
        get(),
    )
}
