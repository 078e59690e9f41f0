/*
 * Koin definition building a CommentRepository; get() looks up its one constructor argument by the
 * expected type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.comment.CommentRepository
import org.koin.core.definition.Definition

internal val CommentRepositoryDefinition: Definition<CommentRepository> = {
    CommentRepository(
        get(),
    )
}
