/*
 * Koin module that wires the tutorials home view model to a use case created fresh for each
 * injection.
 */
package com.galrabex.android.navily.profiletutorials.home

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileTutorialsHomeModule = module {
    viewModel {
        TutorialsHomeViewModel(
            getTutorialsUseCase = get()
        )
    }

    factory {
        GetTutorialsUseCase(
            tutorialRepository = get()
        )
    }
}
