/*
 * Koin module for the update-password screen: each request for the view model resolves a new
 * UpdatePasswordUseCase built from the UserRepository.
 */
package com.galrabex.android.navily.profilepassword.update

import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileUpdatePasswordModule = module {
    viewModel {
        UpdatePasswordViewModel(get<UpdatePasswordUseCase>())
    }
    factory {
        UpdatePasswordUseCase(get<UserRepository>())
    }
}
