/*
 * Koin definition that creates SearchRepository, whose single constructor argument get() resolves
 * from the scope when the singleton is first built.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.search.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SearchRepositoryDefinition: Scope.(DefinitionParameters) -> SearchRepository = {
    SearchRepository(get())
}
