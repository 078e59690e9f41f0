/*
 * Registers the onboarding dependencies with Koin. The view model receives both use cases through
 * get(), and the factory definitions build a new instance of each use case every time one is
 * injected.
 */
package com.galrabex.android.navily.login.onboarding

import com.galrabex.android.navily.login.onboarding.usecase.SaveSearchChoiceUseCase
import com.galrabex.android.navily.login.onboarding.usecase.SendOnBoardingAnswersUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onBoardingModule = module {

    viewModel { OnBoardingViewModel(get(), get()) }

    factory { SendOnBoardingAnswersUseCase(get(), get()) }

    factory { SaveSearchChoiceUseCase(get(), get()) }

}
