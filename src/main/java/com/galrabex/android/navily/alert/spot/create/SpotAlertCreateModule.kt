/*
 * Wires the spot alert creation screen into Koin: its view model and the two use cases it builds.
 * Application, Context, EndAlertUseCase and AlertRepository must come from other loaded modules,
 * or resolution fails.
 */
package com.galrabex.android.navily.alert.spot.create

import android.app.Application
import android.content.Context
import com.galrabex.android.navily.alert.sos.detail.usecase.EndAlertUseCase
import com.galrabex.android.navily.alert.spot.create.usecase.CreateSpotAlertUseCase
import com.galrabex.android.navily.alert.spot.create.usecase.UpdateSpotAlertUseCase
import com.galrabex.android.navily.repository.alert.AlertRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val spotAlertCreateModule = module {
    viewModel {
        SpotAlertCreateViewModel(get<Application>(), get<EndAlertUseCase>(), get<CreateSpotAlertUseCase>(), get<UpdateSpotAlertUseCase>())
    }
    // A factory gives each request a new instance rather than a shared one.
    factory { CreateSpotAlertUseCase(get<Context>(), get<AlertRepository>()) }
    factory { UpdateSpotAlertUseCase(get<AlertRepository>()) }
}
