/*
 * Koin definition building a DemandRepository; each get() resolves one constructor argument by
 * that parameter's own type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.demand.DemandRepository
import org.koin.core.definition.Definition

internal val DemandRepositoryDefinition: Definition<DemandRepository> = {
    DemandRepository(
        get(),
        get(),
    )
}
