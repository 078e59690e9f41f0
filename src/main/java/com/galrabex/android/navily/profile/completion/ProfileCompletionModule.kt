/*
 * Wires the profile-completion view model and its update use case into Koin, resolving each
 * constructor argument from the container by its type.
 */
package com.galrabex.android.navily.profile.completion

import com.galrabex.android.navily.profile.completion.usecase.UpdateUserAndBoatUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileCompletionModule = module {
    viewModel {
        ProfileCompletionViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // factory builds a new instance for each request.
    factory {
        UpdateUserAndBoatUseCase(
            get(),
            get(),
            get(),
        )
    }
}
