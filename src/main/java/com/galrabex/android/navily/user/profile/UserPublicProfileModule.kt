/*
 * Koin definitions that build the public profile view model and the user-by-id use case, taking
 * every constructor argument from the container.
 */
package com.galrabex.android.navily.user.profile

import com.galrabex.android.navily.user.profile.usecase.GetUserByIdUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userPublicProfileModule = module {
    viewModel {
        UserPublicProfileViewModel(
            application = get(),
            getUserUseCase = get(),
            userRepository = get(),
            toggleBlockUseCase = get()
        )
    }

    // factory gives each injection a new GetUserByIdUseCase instance rather than a shared one.
    factory {
        GetUserByIdUseCase(
            userRepository = get()
        )
    }
}
