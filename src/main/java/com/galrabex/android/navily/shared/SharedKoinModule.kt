/*
 * Wires shared features into Koin, binding business-layer interfaces to their infrastructure
 * implementations. Single definitions are created lazily, once per container, while the
 * offline-area service and the connection-status use case are rebuilt on each injection.
 * UserRepository, SessionStore, TutorialApi, Context and the IStore repositories have no
 * definition here, so another loaded module must provide them or resolution fails.
 */
package com.galrabex.android.navily.shared

import android.content.Context
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tutorial.TutorialApi
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.business.gateways.AuthenticationGateway
import com.galrabex.android.navily.shared.business.gateways.ConnectionGateway
import com.galrabex.android.navily.shared.business.repositories.IStoreMooring
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.repositories.IStorePort
import com.galrabex.android.navily.shared.business.repositories.TutorialRepository
import com.galrabex.android.navily.shared.business.services.OfflineAreaService
import com.galrabex.android.navily.shared.business.useCases.WatchConnectionStatusUseCase
import com.galrabex.android.navily.shared.infrastructure.gateways.AuthGateway
import com.galrabex.android.navily.shared.infrastructure.gateways.NetworkMonitor
import com.galrabex.android.navily.shared.infrastructure.repositories.OfflinePreferencesRepositoryImpl
import com.galrabex.android.navily.shared.infrastructure.repositories.TutorialRepositoryImpl
import com.galrabex.android.navily.shared.infrastructure.tools.AppCoroutineDispatchers
import com.galrabex.android.navily.shared.presentation.viewmodels.PremiumAdvantageViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val sharedModule: Module = module {

    // Bound only to AuthenticationGateway, so a lookup by AuthGateway itself does not resolve.
    single<AuthenticationGateway> {
        AuthGateway(
            userRepository = get<UserRepository>(),
            sessionStore = get<SessionStore>()
        )
    }

    // This and the next definition both call NetworkMonitor.getInstance(), so either type yields
    // what that call returns, not an object built by Koin.
    single<ConnectionGateway> { NetworkMonitor.getInstance() }
    single<NetworkMonitor> { NetworkMonitor.getInstance() }

    single<TutorialRepository> {
        TutorialRepositoryImpl(
            tutorialApi = get<TutorialApi>()
        )
    }

    // Bound to the concrete class. The use case below asks for exactly this type, so changing the
    // binding means changing both.
    single<OfflinePreferencesRepositoryImpl> {
        OfflinePreferencesRepositoryImpl(
            context = get<Context>()
        )
    }

    // Factory scope means each injection builds a new service.
    factory<OfflineAreaService> {
        OfflineAreaService(
            offlineAreaRepository = get<IStoreOfflineArea>(),
            portRepository = get<IStorePort>(),
            mooringRepository = get<IStoreMooring>()
        )
    }

    factory<WatchConnectionStatusUseCase> {
        WatchConnectionStatusUseCase(
            connectionGateway = get<ConnectionGateway>(),
            offlineRepo = get<OfflinePreferencesRepositoryImpl>()
        )
    }

    // Its lifecycle follows the Android ViewModel store.
    viewModel<PremiumAdvantageViewModel> {
        PremiumAdvantageViewModel(
            tutorialRepository = get<TutorialRepository>()
        )
    }

    // Resolving dispatchers through one definition lets a replacement module swap all three, such
    // as for tests, without touching consumers.
    single<AppCoroutineDispatchers> {
        AppCoroutineDispatchers(
            io = Dispatchers.IO,
            computation = Dispatchers.Default,
            main = Dispatchers.Main
        )
    }
}
