/*
 * Declares the Koin module that wires the map feature: view models, use cases, stores, marker
 * drawing helpers and a worker. Koin fills each get() by looking up the type of the constructor
 * parameter it stands for, across every module loaded into the same container. View models are
 * kept per owner. Factory entries are built anew on each lookup. Single entries are created once
 * and then shared. The worker entry is registered under its own class name and also as a
 * ListenableWorker, and it takes its WorkerParameters from the parameters passed to the lookup.
 */
package com.galrabex.android.navily.map.home

import androidx.work.ListenableWorker
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsPrefStore
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel
import com.galrabex.android.navily.map.addwizard.CreateSpotUseCase
import com.galrabex.android.navily.map.addwizard.congrats.AddWizardCongratsViewModel
import com.galrabex.android.navily.map.addwizard.congrats.usecase.DeleteSpotUseCase
import com.galrabex.android.navily.map.filter.SharedMapFilterViewModel
import com.galrabex.android.navily.map.home.markers.AlertsMapDrawingHelper
import com.galrabex.android.navily.map.home.markers.SearchItemsMapDrawingHelper
import com.galrabex.android.navily.map.home.markers.SearchResultsMapDrawingHelper
import com.galrabex.android.navily.map.home.markers.SearchUsersMapDrawingHelper
import com.galrabex.android.navily.map.home.previews.tutorial.PreviewsTutorialAlertStore
import com.galrabex.android.navily.map.home.usecase.FetchDownloadedOfflineAreaListUseCase
import com.galrabex.android.navily.map.home.usecase.GetAlertUseCase
import com.galrabex.android.navily.map.home.usecase.GetInitialSearchPositionUseCase
import com.galrabex.android.navily.map.home.usecase.GetPortPriceTonightUseCase
import com.galrabex.android.navily.map.home.usecase.GetSearchItemsInOfflineAreaUseCase
import com.galrabex.android.navily.map.home.usecase.SearchAroundUseCase
import com.galrabex.android.navily.map.itinerary.GetItineraryUseCase
import com.galrabex.android.navily.map.itinerary.MapItineraryViewModel
import com.galrabex.android.navily.map.search.SharedMapSearchPositionViewModel
import com.galrabex.android.navily.map.tools.MapPositionHistoryImpl
import com.galrabex.android.navily.map.tools.UserLocationPermissionStore
import com.galrabex.android.navily.map.workers.DeleteRegionsWorker
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.shared.business.repositories.MapPositionHistory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val mapModule: Module = module {
    viewModel { SharedMapFilterViewModel(get()) }
    viewModel { SharedMapSearchPositionViewModel() }
    viewModel { AddWizardViewModel(get(), get()) }
    viewModel { AddWizardCongratsViewModel(get()) }
    viewModel { MapItineraryViewModel(get(), get(), get(), get()) }
    viewModel {
        // The 21 get() calls fill the constructor in order, each resolved by its parameter's type.
        // If a parameter is added or removed, the count here must change to match. A type with no
        // definition fails only when the view model is first requested.
        MapViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(),
        )
    }

    factory { SearchAroundUseCase(get()) }
    factory {
        // The port repository is resolved before the mooring repository.
        val portRepository: PortRepositoryImpl = get()
        // get() takes its type from the declared variable, so PortRepositoryImpl itself, not just
        // an interface it implements, must have a definition.
        CreateSpotUseCase(get(), portRepository)
    }
    factory { GetInitialSearchPositionUseCase(get(), get(), get(), get()) }
    factory { DeleteSpotUseCase(get(), get()) }
    factory { GetItineraryUseCase(get(), get()) }
    factory { GetAlertUseCase(get(), get()) }
    factory { GetPortPriceTonightUseCase(get()) }
    factory { FetchDownloadedOfflineAreaListUseCase(get(), get()) }
    factory { GetSearchItemsInOfflineAreaUseCase(get(), get()) }
    single { UserLocationPermissionStore(get()) }
    // This entry is registered under the interface type, so consumers must ask for
    // MapPositionHistory. A request for MapPositionHistoryImpl is not matched by it.
    single<MapPositionHistory> { MapPositionHistoryImpl(get(), get()) }
    single { PreviewsTutorialAlertStore(get()) }
    single { MapsSettingsPrefStore(get()) }

    // These helpers are factories, so each consumer gets its own helper rather than sharing one.
    factory { SearchResultsMapDrawingHelper(get(), get(), get()) }
    factory { AlertsMapDrawingHelper() }
    factory { SearchItemsMapDrawingHelper() }
    factory { SearchUsersMapDrawingHelper() }

    // Worker definition: the WorkerParameters come in as the first definition parameter.
    factory(named<DeleteRegionsWorker>()) { DeleteRegionsWorker(androidContext(), it.get(0)) } bind ListenableWorker::class
}
