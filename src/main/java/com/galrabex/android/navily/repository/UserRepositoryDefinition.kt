/*
 * Koin definition that builds UserRepository, resolving its one constructor argument through get()
 * on the calling scope.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.user.UserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val UserRepositoryDefinition: Scope.(DefinitionParameters) -> UserRepository = {
    UserRepository(get())
}
