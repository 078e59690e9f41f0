/*
 * Koin definition creating an ItineraryRepository, whose one constructor argument is looked up by
 * type via get().
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.itinerary.ItineraryRepository
import org.koin.core.definition.Definition

internal val ItineraryRepositoryDefinition: Definition<ItineraryRepository> = {
    ItineraryRepository(
        get(),
    )
}
