/*
 * Koin wiring: the view model's three dependencies resolve by type, and the offer use case is
 * built anew per injection.
 */
package com.galrabex.android.navily.premium.info

import com.galrabex.android.navily.premium.helper.GetLastPremiumOfferUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val premiumInfoModule: Module = module {

    viewModel { PremiumInfoViewModel(get(), get(), get()) }

    factory { GetLastPremiumOfferUseCase(get()) }

}
