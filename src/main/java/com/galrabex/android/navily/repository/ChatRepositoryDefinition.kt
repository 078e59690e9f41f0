/*
 * Koin definition building a ChatRepository; get() supplies its one constructor argument by
 * inferred type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.chat.ChatRepository
import org.koin.core.definition.Definition

internal val ChatRepositoryDefinition: Definition<ChatRepository> = {
    ChatRepository(
        get(),
    )
}
