/*
 * Koin definition that builds LogsRepository with the one constructor argument get() resolves from
 * the calling scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.logs.LogsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val LogsRepositoryDefinition: Scope.(DefinitionParameters) -> LogsRepository = {
    LogsRepository(get())
}
