/*
 * Registers the port feature's dependencies with Koin. Two view models take use cases and
 * repositories resolved from the container, and the use cases are built around PortRepositoryImpl,
 * AdsCampaignRepository, MooringRepository, a Context and IStorePort. Nothing is created when the
 * module loads; each lambda runs only when its type is first requested. Every get<> type not
 * declared here must be registered in another loaded module, or resolution fails at runtime.
 */
package com.galrabex.android.navily.port

import android.content.Context
import com.galrabex.android.navily.libspot.views.weather.usecase.GetSpotWeatherUseCase
import com.galrabex.android.navily.port.presentation.viewmodels.PortContactViewModel
import com.galrabex.android.navily.port.usecase.GetBookablePortsNearbyUseCase
import com.galrabex.android.navily.port.usecase.GetPortCommentsAndCampaignUseCase
import com.galrabex.android.navily.port.usecase.GetPortUseCase
import com.galrabex.android.navily.port.usecase.GetRecentlySimulatedDemandsCountUseCase
import com.galrabex.android.navily.port.usecase.SharePortUseCase
import com.galrabex.android.navily.port.usecase.offline.GetPortOfflineUseCase
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.ToggleLikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.GetCampaignUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.LogAdCampaignActionUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.CreateFavoritesListingUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.GetFavoritesUseCase
import com.galrabex.android.navily.repository.tools.usecase.favorites.ToggleListingEntryUseCase
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.business.gateways.AuthenticationGateway
import com.galrabex.android.navily.shared.business.repositories.IStorePort
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * These definitions are only available once this module is passed to Koin's module list at
 * startup.
 */
val portModule: Module = module {
    // A viewModel definition keeps the instance in the owner's ViewModelStore, so it survives
    // configuration changes. The positional get<> calls must follow PortViewModel's constructor
    // parameter order.
    viewModel {
        PortViewModel(
            get<GetPortUseCase>(),
            get<ToggleLikeGenericUseCase>(),
            get<GetPortCommentsAndCampaignUseCase>(),
            get<UserRepository>(),
            get<LogActionUseCase>(),
            get<SharePortUseCase>(),
            get<GetCampaignUseCase>(),
            get<LogAdCampaignActionUseCase>(),
            get<GetPortOfflineUseCase>()
        )
    }

    // This also receives GetPortUseCase, but the factory gives it a separate instance from
    // PortViewModel's.
    viewModel {
        PortContactViewModel(
            get<LogActionUseCase>(),
            get<GetBookablePortsNearbyUseCase>(),
            get<GetRecentlySimulatedDemandsCountUseCase>(),
            get<GetPortUseCase>(),
            get<AuthenticationGateway>()
        )
    }

    // Factory scope builds a fresh helper on every injection.
    factory {
        PortListingHelper(
            get<GetFavoritesUseCase>(),
            get<CreateFavoritesListingUseCase>(),
            get<ToggleListingEntryUseCase>(),
        )
    }

    // get<Context>() succeeds only if a Context definition is registered in the container.
    factory {
        GetPortUseCase(
            get<Context>(),
            get<PortRepositoryImpl>(),
        )
    }

    factory {
        GetPortCommentsAndCampaignUseCase(
            get<PortRepositoryImpl>(),
            get<AdsCampaignRepository>(),
        )
    }

    factory {
        SharePortUseCase(
            get<PortRepositoryImpl>(),
        )
    }

    // The weather use case comes from the spot library but is declared here, combining port and
    // mooring data.
    factory {
        GetSpotWeatherUseCase(
            get<PortRepositoryImpl>(),
            get<MooringRepository>(),
        )
    }

    // Koin matches get<IStorePort>() only against definitions bound to that exact type.
    factory {
        GetPortOfflineUseCase(
            get<IStorePort>(),
        )
    }

    // Like the other factories, each request builds a new instance.
    factory {
        GetBookablePortsNearbyUseCase(
            get<PortRepositoryImpl>(),
        )
    }

    factory {
        GetRecentlySimulatedDemandsCountUseCase(
            get<PortRepositoryImpl>(),
        )
    }
}
