/*
 * Registers the shop screens and use cases with Koin so they can be injected instead of built by
 * hand. Each screen's ViewModel is declared with the viewModel DSL and gets its use cases through
 * get<T>(), while the shop use cases are factories that each wrap ShopRepository. Dependencies are
 * looked up only when an instance is requested, so the order of definitions here does not matter.
 * JvmName exposes shopModule to Java on a class named ShopKoinModuleKt.
 */
@file:JvmName("ShopKoinModuleKt")

package com.galrabex.android.navily.shop

import com.galrabex.android.navily.map.home.usecase.GetInitialSearchPositionUseCase
import com.galrabex.android.navily.map.tools.UserLocationPermissionStore
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.ToggleLikeGenericUseCase
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.shop.create.CreateShopViewModel
import com.galrabex.android.navily.shop.create.complete.ShopCompleteInformationViewModel
import com.galrabex.android.navily.shop.create.maps.CreateShopMapsViewModel
import com.galrabex.android.navily.shop.create.search.SearchShopViewModel
import com.galrabex.android.navily.shop.detail.ShopDetailViewModel
import com.galrabex.android.navily.shop.filter.ShopFilterViewModel
import com.galrabex.android.navily.shop.filter.tools.ShopFilterItemMapDrawingHelper
import com.galrabex.android.navily.shop.usecase.CreateShopUseCase
import com.galrabex.android.navily.shop.usecase.GetMooringsShopsUseCase
import com.galrabex.android.navily.shop.usecase.GetPlacesUseCase
import com.galrabex.android.navily.shop.usecase.GetPortsShopsUseCase
import com.galrabex.android.navily.shop.usecase.GetShopByIdUseCase
import com.galrabex.android.navily.shop.usecase.GetShopCategoriesUseCase
import com.galrabex.android.navily.shop.usecase.GetShopCommentsUseCase
import com.galrabex.android.navily.shop.usecase.SearchShopsUseCase
import com.galrabex.android.navily.shop.usecase.UpdateShopsUseCase
import com.galrabex.android.navily.spotphotos.usecase.AddSpotPhotoUseCase
import com.galrabex.android.navily.spotphotos.usecase.GetSpotPhotosUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val shopModule: Module = module {
    // The get<T>() calls fill the constructor parameters in order; a type with no registered
    // definition fails when this ViewModel is first requested, not when the module loads.
    viewModel {
        ShopDetailViewModel(
            get<LogActionUseCase>(),
            get<UserLocationPermissionStore>(),
            get<GetInitialSearchPositionUseCase>(),
            get<AddSpotPhotoUseCase>(),
            get<GetSpotPhotosUseCase>(),
            get<GetShopByIdUseCase>(),
            get<GetShopCommentsUseCase>(),
            get<ToggleLikeGenericUseCase>()
        )
    }
    viewModel {
        // Both the port and the mooring use-case factories below run each time this ViewModel is
        // created.
        ShopFilterViewModel(
            get<UserLocationPermissionStore>(),
            get<GetInitialSearchPositionUseCase>(),
            get<GetPortsShopsUseCase>(),
            get<GetMooringsShopsUseCase>()
        )
    }

    viewModel {
        ShopCompleteInformationViewModel(
            get<UpdateShopsUseCase>(),
            get<CreateShopUseCase>()
        )
    }

    viewModel {
        SearchShopViewModel(
            get<SearchShopsUseCase>()
        )
    }

    viewModel {
        CreateShopViewModel(
            get<GetShopCategoriesUseCase>(),
            get<GetPlacesUseCase>()
        )
    }

    viewModel {
        // It has no constructor dependencies, so this definition resolves nothing from the
        // container.
        CreateShopMapsViewModel()
    }

    // A factory builds a new instance on every request, so two ViewModels never share one of these
    // objects.
    factory { ShopFilterItemMapDrawingHelper() }
    factory { GetPortsShopsUseCase(get<ShopRepository>()) }
    factory { GetMooringsShopsUseCase(get<ShopRepository>()) }

    factory { GetShopByIdUseCase(get<ShopRepository>()) }
    factory { GetShopCommentsUseCase(get<ShopRepository>()) }

    factory { UpdateShopsUseCase(get<ShopRepository>()) }

    factory { SearchShopsUseCase(get<ShopRepository>()) }

    factory { GetShopCategoriesUseCase(get<ShopRepository>()) }
    factory { CreateShopUseCase(get<ShopRepository>()) }
    // Unlike the other use cases here, GetPlacesUseCase is built without ShopRepository.
    factory { GetPlacesUseCase() }
}
