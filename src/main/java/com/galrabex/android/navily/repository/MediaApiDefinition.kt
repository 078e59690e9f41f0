/*
 * Koin definition that asks Koin for Retrofit and has it build the MediaApi client.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.media.MediaApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val MediaApiDefinition: Definition<MediaApi> = {
    get<Retrofit>().create(MediaApi::class.java)
}
