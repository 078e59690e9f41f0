/*
 * Koin module that registers the skipper profile view model and the two use cases it uses.
 */
package com.galrabex.android.navily.profile.skipper

import com.galrabex.android.navily.profile.skipper.usecase.GetSkipperUseCase
import com.galrabex.android.navily.profile.skipper.usecase.UpdateUserUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileSkipperModule = module {
    // Koin's viewModel definition ties SkipperViewModel to the Android view model lifecycle; both
    // constructor arguments are resolved by type.
    viewModel {
        SkipperViewModel(
            get(),
            get()
        )
    }
    // factory creates a new UpdateUserUseCase on each request.
    factory {
        UpdateUserUseCase(
            get(),
            get()
        )
    }

    factory {
        GetSkipperUseCase(
            get()
        )
    }
}
