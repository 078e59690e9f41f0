/*
 * Koin module that registers ChatHomeViewModel and a new GetChatConversationsUseCase per request,
 * both fed by injected dependencies.
 */
package com.galrabex.android.navily.chat.home

import com.galrabex.android.navily.chat.home.usecase.GetChatConversationsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chatHomeModule = module {
    viewModel {
        ChatHomeViewModel(
            getChatConversationsUseCase = get(),
            notificationRepository = get()
        )
    }
    factory { GetChatConversationsUseCase(get(), get(), get()) }
}
