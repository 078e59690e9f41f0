/*
 * Koin module registering the profile document view model and three use cases; because they are
 * factories, each injection builds a fresh use case from repositories resolved in the container.
 */
package com.lorlebex.android.navily.profiledocuments.document

import android.content.Context
import com.lorlebex.android.navily.profiledocuments.document.usecase.DeleteDocumentUseCase
import com.lorlebex.android.navily.profiledocuments.document.usecase.GetDocumentUseCase
import com.lorlebex.android.navily.profiledocuments.document.usecase.UpdateDocumentUseCase
import com.galrabex.android.navily.repository.boat.BoatRepository
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileDocumentModule = module {
    // The three constructor arguments are resolved by type from this or other loaded modules.
    viewModel { ProfileDocumentViewModel(get(), get(), get()) }
    factory { GetDocumentUseCase(get<UserRepository>()) }
    factory { DeleteDocumentUseCase(get<BoatRepository>(), get<UserRepository>()) }
    // A Context must be registered in Koin elsewhere, or resolving this factory fails.
    factory {
        UpdateDocumentUseCase(
            get<Context>(),
            get<MediaRepository>(),
            get<BoatRepository>(),
            get<UserRepository>()
        )
    }
}
