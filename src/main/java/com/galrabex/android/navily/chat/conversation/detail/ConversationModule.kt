/*
 * Koin definitions for the conversation detail screen. The ViewModel's constructor arguments are
 * each resolved by type through get(). The use cases below are factories, so the graph rebuilds
 * them on each resolution. The mapper is kept as one shared instance.
 */
package com.galrabex.android.navily.chat.conversation.detail

import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.chat.conversation.detail.usecase.GetConversationUseCase
import com.galrabex.android.navily.chat.conversation.detail.usecase.QuitConversationUseCase
import com.galrabex.android.navily.chat.conversation.detail.usecase.SendMessageUseCase
import com.galrabex.android.navily.chat.conversation.detail.usecase.ToggleArchiveUseCase
import com.galrabex.android.navily.chat.conversation.detail.usecase.ToggleMuteUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val conversationModule = module {

    // Declaring with viewModel lets Koin hand the instance to Android's ViewModel store, so it
    // outlives configuration changes of its screen.
    viewModel {
        ConversationViewModel(
            getConversationUseCase = get(),
            sendMessageUseCase = get(),
            toggleBlockUseCase = get(),
            toggleMuteUseCase = get(),
            toggleArchiveUseCase = get(),
            quitConversationUseCase = get(),
            sessionStore = get(),
            notificationRepository = get(),
            chatRepository = get(),
            conversationDetailsMapper = get()
        )
    }

    // Factories build a fresh use case every time one is requested, so no use case state is shared
    // between ViewModels.
    factory { GetConversationUseCase(get()) }
    factory { ToggleArchiveUseCase(get()) }
    factory { ToggleMuteUseCase(get()) }
    factory { QuitConversationUseCase(get()) }
    // Both constructor arguments are resolved by their declared types, so their order must match
    // the constructor's parameter types.
    factory { SendMessageUseCase(get(), get()) }

    // A single definition means every consumer gets the same mapper for as long as this Koin
    // module is loaded.
    single { ConversationDetailsMapper(get()) }

}
