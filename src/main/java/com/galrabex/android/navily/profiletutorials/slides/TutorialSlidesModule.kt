/*
 * Koin module providing the tutorial slides view model and a factory-built slides use case.
 */
package com.galrabex.android.navily.profiletutorials.slides

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileTutorialSlidesModule = module {
    viewModel { TutorialSlidesViewModel(get()) }

    factory { GetTutorialSlidesUseCase(get()) }
}
