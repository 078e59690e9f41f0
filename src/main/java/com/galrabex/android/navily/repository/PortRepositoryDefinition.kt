/*
 * Builds PortRepositoryImpl from one resolved dependency; Koin registers it under that concrete
 * class, which is the lambda's declared return type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.port.PortRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PortRepositoryDefinition: Scope.(DefinitionParameters) -> PortRepositoryImpl = {
    PortRepositoryImpl(get())
}
