/*
 * Registers the map search screen's dependencies with Koin: its view model, two search use cases
 * and two history stores. Koin fills each get() from the constructor parameter's type.
 */
package com.galrabex.android.navily.map.search

import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.map.search.tools.MapSearchItemHistoricPrefStore
import com.galrabex.android.navily.map.search.tools.MapSearchItemHistoricStore
import com.galrabex.android.navily.map.search.tools.MapSearchPlaceHistoricPrefStore
import com.galrabex.android.navily.map.search.tools.MapSearchPlaceHistoricStore
import com.galrabex.android.navily.map.search.usecase.SearchPlacesUseCase
import com.galrabex.android.navily.map.search.usecase.SearchRegionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mapSearchModule = module {
    // The fifth argument names MapsSettingsStore explicitly; the other four are inferred from the
    // constructor.
    viewModel { MapSearchViewModel(get(), get(), get(), get(), get<MapsSettingsStore>()) }

    // factory builds a fresh use case on every injection, whereas the single stores below keep one
    // shared instance.
    factory { SearchPlacesUseCase(get()) }
    factory { SearchRegionUseCase(get()) }

    // Bound to the interface, so consumers request MapSearchPlaceHistoricStore, not the concrete
    // class.
    single<MapSearchPlaceHistoricStore> { MapSearchPlaceHistoricPrefStore(get(), get()) }
    single<MapSearchItemHistoricStore> { MapSearchItemHistoricPrefStore(get(), get()) }
}
