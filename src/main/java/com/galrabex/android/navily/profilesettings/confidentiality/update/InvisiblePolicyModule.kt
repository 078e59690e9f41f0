/*
 * Koin module for this screen: the view model gets the use case, and each request for the use case
 * builds a new instance from the `UserRepository` in the graph.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.update

import com.galrabex.android.navily.profilesettings.confidentiality.update.usecase.UpdateInvisiblePolicyUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val invisiblePolicyModule = module {
  viewModel {
    val uipuc = get<UpdateInvisiblePolicyUseCase>()
    InvisiblePolicyViewModel(uipuc)
  }
  factory {
    val repository = get<UserRepository>()
    UpdateInvisiblePolicyUseCase(repository)
  }
}
