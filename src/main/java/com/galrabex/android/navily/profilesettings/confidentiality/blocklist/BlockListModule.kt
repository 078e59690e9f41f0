/*
 * Registers with Koin the block-list view model and a use case built anew on each request, both
 * wired through get().
 */
package com.galrabex.android.navily.profilesettings.confidentiality.blocklist

import com.galrabex.android.navily.profilesettings.confidentiality.blocklist.usecase.GetBlockListUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * koin module.
 */
val blockListModule = module {
    viewModel { BlockListViewModel(get()) }
    factory { GetBlockListUseCase(get()) }
}
