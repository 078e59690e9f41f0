/*
 * Koin definition creating a CountryRepository, with its single constructor argument resolved from
 * the container by type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.country.CountryRepository
import org.koin.core.definition.Definition

internal val CountryRepositoryDefinition: Definition<CountryRepository> = {
    CountryRepository(
        get(),
    )
}
