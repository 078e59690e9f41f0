/*
 * Registers the mooring screen's dependencies with Koin: one view model, plus factories for the
 * listing helper and the use cases, each built anew on every request.
 */
package com.galrabex.android.navily.mooring

import android.content.Context
import com.galrabex.android.navily.mooring.usecase.GetMooringCommentsAndCampaignUseCase
import com.galrabex.android.navily.mooring.usecase.GetMooringUseCase
import com.galrabex.android.navily.mooring.usecase.RefreshSpotDistanceUseCase
import com.galrabex.android.navily.mooring.usecase.ShareMooringUseCase
import com.galrabex.android.navily.mooring.usecase.offline.GetMooringOfflineUseCase
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.shared.business.repositories.IStoreMooring
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val mooringModule: Module = module {
    viewModel {
        // The eleven get() calls are resolved from the constructor's parameter types in order, so
        // each type needs a definition in some loaded module or creation fails at runtime.
        MooringViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }

    factory { MooringListingHelper(get(), get(), get()) }

    // The type arguments name the binding each parameter receives, for example the
    // MooringRepository binding for the repository argument.
    factory { GetMooringUseCase(get<Context>(), get<MooringRepository>()) }

    factory { GetMooringCommentsAndCampaignUseCase(get<MooringRepository>(), get<AdsCampaignRepository>()) }

    factory { ShareMooringUseCase(get<MooringRepository>()) }

    factory { GetMooringOfflineUseCase(get<IStoreMooring>()) }

    factory { RefreshSpotDistanceUseCase(get<Context>()) }
}
