/*
 * Koin definition building a MediaRepository; each get() fills one of its two constructor
 * arguments by parameter type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.media.MediaRepository
import org.koin.core.definition.Definition

internal val MediaRepositoryDefinition: Definition<MediaRepository> = {
    MediaRepository(
        get(),
        get(),
    )
}
