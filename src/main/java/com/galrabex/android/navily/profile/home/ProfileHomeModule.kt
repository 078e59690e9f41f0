/*
 * Koin module for the profile home screen: the view model gets its four dependencies by type, and
 * each use case is a factory, so every injection builds a new instance.
 */
package com.galrabex.android.navily.profile.home

import com.galrabex.android.navily.profile.home.usecase.InviteUserUseCase
import com.galrabex.android.navily.profile.home.usecase.UserMeUseCase
import com.galrabex.android.navily.repository.tools.usecase.UserLogOutUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileHomeModule = module {
    viewModel { ProfileHomeViewModel(get(), get(), get(), get()) }

    factory { UserMeUseCase(get()) }
    factory { InviteUserUseCase(get()) }
    factory { UserLogOutUseCase(get(), get(), get()) }
}
