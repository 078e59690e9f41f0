/*
 * Wires the offline-area feature into Koin, from the data layer through use cases to view models.
 * Single definitions are built once and reused, factory definitions are rebuilt on every lookup,
 * and view models are kept per owner. Every get() is resolved by type only when its definition is
 * first built. So Retrofit, the DAOs, Moshi, the gateways and the other injected types must be
 * registered in a module loaded alongside this one.
 */
package com.galrabex.android.navily.offline

import com.galrabex.android.navily.offline.business.useCases.CheckAreaContainsSpotsUseCase
import com.galrabex.android.navily.offline.business.useCases.CreateOfflineAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.DeleteOfflineAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.DownloadOfflineAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.FetchOfflineAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.FetchUserOfflineAreasUseCase
import com.galrabex.android.navily.offline.business.useCases.GetLastSeenPositionUseCase
import com.galrabex.android.navily.offline.business.useCases.GetMapPreviewForAreaUseCase
import com.galrabex.android.navily.offline.business.useCases.UpdateOfflineAreaNameUseCase
import com.galrabex.android.navily.offline.infrastructure.dataSources.OfflineAreaApi
import com.galrabex.android.navily.offline.infrastructure.dataSources.OfflinePackageManager
import com.galrabex.android.navily.offline.infrastructure.repositories.OfflineAreaRepository
import com.galrabex.android.navily.offline.infrastructure.repositories.OfflineMooringRepository
import com.galrabex.android.navily.offline.infrastructure.repositories.OfflinePortRepository
import com.galrabex.android.navily.offline.presentation.viewmodels.MapAreaSelectionViewModel
import com.galrabex.android.navily.offline.presentation.viewmodels.OfflineAreaDetailsViewModel
import com.galrabex.android.navily.offline.presentation.viewmodels.OfflineAreaListViewModel
import com.galrabex.android.navily.offline.presentation.viewmodels.SharedOfflineAreaCreationViewModel
import com.galrabex.android.navily.shared.business.repositories.IStoreMooring
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.galrabex.android.navily.shared.business.repositories.IStorePort
import com.galrabex.android.navily.shared.infrastructure.dataSources.IManageOfflinePackage
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/**
 * Declaration order inside this block does not matter, because get() runs lazily when an instance
 * is requested, not when the module is loaded.
 */
val offlineModule = module {

    // --- Data layer (singletons) ---

    single<OfflineAreaApi> { get<Retrofit>().create() }

    // androidContext() only works if startKoin was given an Android context; otherwise Koin throws
    // the first time this singleton is resolved.
    single<IManageOfflinePackage> { OfflinePackageManager(androidContext()) }

    // Registered only under the IStoreOfflineArea interface, so a lookup by the concrete
    // OfflineAreaRepository type finds no definition.
    single<IStoreOfflineArea> {
        OfflineAreaRepository(
            offlineAreaApi = get(),
            offlineAreaDao = get(),
            offlinePackageManager = get()
        )
    }

    // Shares the same package manager singleton with the area and mooring repositories.
    single<IStorePort> {
        OfflinePortRepository(
            offlinePackageManager = get(),
            portDao = get(),
            moshi = get()
        )
    }

    single<IStoreMooring> {
        OfflineMooringRepository(
            offlinePackageManager = get(),
            mooringDao = get(),
            moshi = get()
        )
    }

    // --- Use cases ---

    factory {
        FetchUserOfflineAreasUseCase(
            authenticationGateway = get(),
            connectionGateway = get(),
            offlineAreaService = get()
        )
    }

    // Being a factory, each injection gets a new use case, so two view models never share one use
    // case instance.
    factory { CreateOfflineAreaUseCase(offlineAreaRepository = get()) }

    factory { GetMapPreviewForAreaUseCase(offlineAreaRepository = get()) }

    factory { FetchOfflineAreaUseCase(offlineAreaRepository = get()) }

    factory { CheckAreaContainsSpotsUseCase(offlineAreaRepository = get()) }

    factory {
        // Needs the area, port and mooring stores together, so all three singletons are resolved
        // when this use case is built.
        DownloadOfflineAreaUseCase(
            offlineAreaRepository = get(),
            portRepository = get(),
            mooringRepository = get(),
            offlineAreaService = get()
        )
    }

    factory { UpdateOfflineAreaNameUseCase(offlineAreaRepository = get()) }

    factory { DeleteOfflineAreaUseCase(offlineAreaService = get()) }

    factory { GetLastSeenPositionUseCase(mapPositionHistory = get()) }

    // --- ViewModels ---

    viewModel {
        // Injecting this view model resolves the three use-case dependencies listed here.
        OfflineAreaListViewModel(
            fetchUserOfflineAreas = get(),
            watchConnectionStatus = get(),
            offlinePrefRepo = get()
        )
    }

    viewModel {
        MapAreaSelectionViewModel(
            checkAreaContainsSpots = get(),
            getLastSeenPosition = get()
        )
    }

    // Koin keys this instance to the ViewModelStore owner used at the injection site, so screens
    // share it only when they inject it from the same owner.
    viewModel {
        SharedOfflineAreaCreationViewModel(
            createOfflineArea = get()
        )
    }

    viewModel {
        // Five use cases are resolved here, each built fresh from its factory when this view model
        // is created.
        OfflineAreaDetailsViewModel(
            downloadOfflineArea = get(),
            getMapPreviewForArea = get(),
            fetchOfflineArea = get(),
            updateOfflineAreaName = get(),
            deleteOfflineArea = get()
        )
    }
}
