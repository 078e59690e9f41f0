/*
 * Koin module: one shared BillingRepository, a new CheckPurchaseUseCase per request.
 */
@file:JvmName("BillingModuleKt")

package com.galrabex.android.navily.premium.helper

import org.koin.dsl.module

val billingModule = module {
    single { BillingRepository(get(), get(), get()) }
    factory { CheckPurchaseUseCase(get(), get()) }
}
