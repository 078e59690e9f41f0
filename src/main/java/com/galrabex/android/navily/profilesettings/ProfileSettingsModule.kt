/*
 * Wires the profile settings screens into Koin in three groups: general, confidentiality and ads.
 * Each group declares a view model that Koin builds from a get use case and an update use case.
 * The use cases in turn pull shared services such as UserRepository from other modules.
 */
package com.galrabex.android.navily.profilesettings

import android.content.Context
import com.galrabex.android.navily.cache.dataSources.RegionDao
import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsViewModel
import com.galrabex.android.navily.profilesettings.ads.usecase.GetSettingsAdsUseCase
import com.galrabex.android.navily.profilesettings.ads.usecase.UpdateSettingsAdsUseCase
import com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityViewModel
import com.galrabex.android.navily.profilesettings.confidentiality.usecase.GetSettingsConfidentialityUseCase
import com.galrabex.android.navily.profilesettings.confidentiality.usecase.UpdateSettingsConfidentialityUseCase
import com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel
import com.galrabex.android.navily.profilesettings.general.usecase.GetSettingsGeneralUseCase
import com.galrabex.android.navily.profilesettings.general.usecase.UpdateSettingsGeneralUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.infrastructure.tools.AppCoroutineDispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get call is resolved when a definition is requested, not when this module loads, so a
 * dependency that no module provides only fails at that point.
 */
val profileSettingsModule = module {

    // GENERAL
    viewModel { ProfileSettingsGeneralViewModel(get<GetSettingsGeneralUseCase>(), get<UpdateSettingsGeneralUseCase>()) }
    // Factory definitions build a new use case on every request, so each view model instance gets
    // its own copies.
    factory { GetSettingsGeneralUseCase(get<UserRepository>(), get<LocaleManager>(), get<MapsSettingsStore>()) }
    // Resolving Context requires the Android context to be registered with Koin, usually through
    // androidContext at startup.
    factory { UpdateSettingsGeneralUseCase(get<Context>(), get<UserRepository>(), get<LocaleManager>(), get<ApiManager>(), get<MapsSettingsStore>(), get<RegionDao>(), get<AppCoroutineDispatchers>()) }

    // CONFIDENTIALITY
    viewModel { ProfileSettingsConfidentialityViewModel(get<GetSettingsConfidentialityUseCase>(), get<UpdateSettingsConfidentialityUseCase>()) }
    factory { GetSettingsConfidentialityUseCase(get<UserRepository>()) }
    factory { UpdateSettingsConfidentialityUseCase(get<UserRepository>()) }

    // ADS
    viewModel { ProfileSettingsAdsViewModel(get<GetSettingsAdsUseCase>(), get<UpdateSettingsAdsUseCase>(), get<UserRepository>()) }
    // Unlike the other two groups, the ads view model also receives UserRepository directly
    // alongside its use cases.
    factory { GetSettingsAdsUseCase(get<UserRepository>()) }
    factory { UpdateSettingsAdsUseCase(get<UserRepository>()) }
}
