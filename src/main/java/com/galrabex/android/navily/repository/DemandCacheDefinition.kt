/*
 * Koin definition that constructs a DemandCache directly, taking nothing from the container.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.demand.DemandCache
import org.koin.core.definition.Definition

internal val DemandCacheDefinition: Definition<DemandCache> = {
    DemandCache()
}
