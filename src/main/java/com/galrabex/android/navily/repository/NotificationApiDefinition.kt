/*
 * Koin definition that asks Koin for Retrofit and has it build the NotificationApi client, so a
 * Retrofit definition must be registered.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.notification.NotificationApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val NotificationApiDefinition: Definition<NotificationApi> = {
    get<Retrofit>().create(NotificationApi::class.java)
}
