/*
 * Wires the spot photos view model and its three use cases into Koin.
 */
package com.galrabex.android.navily.spotphotos

import com.galrabex.android.navily.spotphotos.usecase.AddSpotPhotoUseCase
import com.galrabex.android.navily.spotphotos.usecase.GetSpotPhotosUseCase
import com.galrabex.android.navily.spotphotos.usecase.RemoveSpotPhotoUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val spotPhotosModule = module {
    // Each get() resolves a constructor argument by type from the loaded Koin modules.
    viewModel { SpotPhotosViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // A factory builds a new instance on every request.
    factory { GetSpotPhotosUseCase(get(), get(), get()) }
    factory { RemoveSpotPhotoUseCase(get(), get(), get(), get()) }
    factory { AddSpotPhotoUseCase(get(), get(), get(), get()) }
}
