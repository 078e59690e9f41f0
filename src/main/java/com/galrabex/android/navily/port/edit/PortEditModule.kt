/*
 * Koin bindings for port editing: the view model gets the edit use case and user repository, and
 * each use-case request builds a fresh instance over the port repository.
 */
package com.galrabex.android.navily.port.edit

import com.galrabex.android.navily.port.edit.usecase.EditPortUseCase
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val portEditModule = module {
    viewModel { PortEditViewModel(get(), get() as UserRepository) }
    factory { EditPortUseCase(get<PortRepositoryImpl>()) }
}
