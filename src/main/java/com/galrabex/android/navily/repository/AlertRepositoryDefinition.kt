/*
 * Koin definition creating an AlertRepository, whose one constructor argument get() resolves by
 * its parameter type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.alert.AlertRepository
import org.koin.core.definition.Definition

internal val AlertRepositoryDefinition: Definition<AlertRepository> = {
    AlertRepository(
        get(),
    )
}
