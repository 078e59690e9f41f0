/*
 * Koin definition that asks Koin for Retrofit and has it build the CommentApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.comment.CommentApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val CommentApiDefinition: Definition<CommentApi> = {
    get<Retrofit>().create(CommentApi::class.java)
}
