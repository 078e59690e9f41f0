/*
 * Tells Koin how to build the SOS alert creation view model, wiring in the Application, a
 * CreateAlertUseCase and the user repository, and how to build that use case from a Context plus
 * the alert and user repositories.
 */
package com.galrabex.android.navily.alert.sos.create

import android.app.Application
import android.content.Context
import com.galrabex.android.navily.alert.sos.create.usecase.CreateAlertUseCase
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sosAlertCreateModule = module {
    viewModel {
        SosAlertCreateViewModel(
            get<Application>(),
            get<CreateAlertUseCase>(),
            get<UserRepository>()
        )
    }

    // Because this is a factory, each lookup builds a new CreateAlertUseCase, so every view model
    // created above gets its own instance.
    factory {
        CreateAlertUseCase(
            get<Context>(),
            get<AlertRepository>(),
            get<UserRepository>()
        )
    }
}
