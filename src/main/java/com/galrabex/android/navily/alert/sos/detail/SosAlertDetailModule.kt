/*
 * Koin module for the SOS alert detail screen that declares the screen's view model and one
 * factory for each of its three use cases, so each resolution of a use case builds a new instance.
 * The view model's other inputs (Application, navigation, user repository) and the repositories
 * and session store behind the use cases are not declared here. They must come from other loaded
 * modules, or resolution fails when the view model is first requested.
 */
package com.galrabex.android.navily.alert.sos.detail

import android.app.Application
import android.content.Context
import com.galrabex.android.navily.alert.sos.detail.usecase.EndAlertUseCase
import com.galrabex.android.navily.alert.sos.detail.usecase.GetAlertUseCase
import com.galrabex.android.navily.alert.sos.detail.usecase.JoinConversationIfNeededUseCase
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sosAlertDetailModule = module {
    viewModel {
        // The second argument has no type parameter, so Koin resolves it from the constructor
        // parameter's type.
        SosAlertDetailViewModel(
            get<Application>(),
            get(),
            get<EndAlertUseCase>(),
            get<GetAlertUseCase>(),
            get<JoinConversationIfNeededUseCase>(),
            get<SosAlertDetailNavigation>(),
            get<UserRepository>()
        )
    }
    // EndAlertUseCase is also what the spot alert screen ends its alerts with.
    factory { EndAlertUseCase(get<AlertRepository>()) }
    factory { GetAlertUseCase(get<Context>(), get<AlertRepository>()) }
    factory {
        JoinConversationIfNeededUseCase(
            get<ChatRepository>(),
            get<NotificationRepository>(),
            get<SessionStore>()
        )
    }
}
