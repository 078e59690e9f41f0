/*
 * Registers the contributor score view model with Koin, built with the Application.
 */
package com.galrabex.android.navily.user.contributor

import android.app.Application
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userContributorScoreModule = module {
    viewModel { UserContributorScoreViewModel(get<Application>()) }
}
