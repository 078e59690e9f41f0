/*
 * Koin definition creating a RegionRepository, with its one constructor argument resolved by type
 * through get().
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.region.RegionRepository
import org.koin.core.definition.Definition

internal val RegionRepositoryDefinition: Definition<RegionRepository> = {
    RegionRepository(
        get(),
    )
}
