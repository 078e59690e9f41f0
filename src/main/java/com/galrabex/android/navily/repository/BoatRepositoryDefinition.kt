/*
 * Koin definition that builds BoatRepository, passing the one constructor argument that get()
 * resolves by its parameter type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.boat.BoatRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BoatRepositoryDefinition: Scope.(DefinitionParameters) -> BoatRepository = {
    BoatRepository(get())
}
