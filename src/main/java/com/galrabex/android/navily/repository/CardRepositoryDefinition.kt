/*
 * Koin definition creating a CardRepository, whose single constructor argument is resolved by type
 * through get().
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.card.CardRepository
import org.koin.core.definition.Definition

internal val CardRepositoryDefinition: Definition<CardRepository> = {
    CardRepository(
        get(),
    )
}
