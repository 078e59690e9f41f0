/*
 * Registers the chat-creation view model and its two use cases with Koin, so the view model's
 * get() calls resolve to the factories below, each built on a shared user repository.
 */
package com.galrabex.android.navily.chat.create

import com.galrabex.android.navily.chat.create.usecase.InviteUserUseCase
import com.galrabex.android.navily.chat.create.usecase.SearchUsersUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chatCreateModule = module {
    viewModel {
        ChatCreateViewModel(
            searchUsersUseCase = get(),
            inviteUserUseCase = get(),
        )
    }

    // Koin's factory builds a new instance on every lookup.
    factory { SearchUsersUseCase(userRepository = get()) }
    factory { InviteUserUseCase(userRepository = get()) }
}
