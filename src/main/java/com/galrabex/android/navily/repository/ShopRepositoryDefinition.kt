/*
 * Koin definition building a ShopRepository; get() supplies its single constructor argument by
 * inferred type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.shop.ShopRepository
import org.koin.core.definition.Definition

internal val ShopRepositoryDefinition: Definition<ShopRepository> = {
    ShopRepository(
        get(),
    )
}
