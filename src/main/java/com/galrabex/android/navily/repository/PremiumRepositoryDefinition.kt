/*
 * Koin definition creating a PremiumRepository, whose one constructor argument get() resolves from
 * the container by type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.premium.PremiumRepository
import org.koin.core.definition.Definition

internal val PremiumRepositoryDefinition: Definition<PremiumRepository> = {
    PremiumRepository(
        get(),
    )
}
