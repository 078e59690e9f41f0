/*
 * Koin definition building a MapsRepository; each of its two get() calls resolves one argument by
 * parameter type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.maps.MapsRepository
import org.koin.core.definition.Definition

internal val MapsRepositoryDefinition: Definition<MapsRepository> = {
    MapsRepository(
        get(),
        get(),
    )
}
