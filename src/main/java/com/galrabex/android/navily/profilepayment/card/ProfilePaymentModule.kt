/*
 * Registers with Koin how to build the payment screens' view models, their use cases and one
 * Stripe client; each get() is filled from whatever definition in the running Koin graph matches
 * that constructor parameter's type.
 */
package com.galrabex.android.navily.profilepayment.card

import com.galrabex.android.navily.profilepayment.card.usecase.CreatePaymentCardUseCase
import com.galrabex.android.navily.profilepayment.card.usecase.DeletePaymentCardUseCase
import com.galrabex.android.navily.profilepayment.card.usecase.GetPaymentCardUseCase
import com.galrabex.android.navily.profilepayment.card.usecase.SetupIntentUseCase
import com.galrabex.android.navily.profilepayment.pending.PendingPaymentViewModel
import com.galrabex.android.navily.profilepayment.pending.usecase.ConfirmPaymentIntentUseCase
import com.galrabex.android.navily.profilepayment.pending.usecase.RefreshNotificationsCountUseCase
import com.stripe.android.Stripe
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profilePaymentModule = module {
    // Built once per Koin graph from the application context, so every use case that asks for a
    // Stripe shares this same client.
    single { Stripe(androidContext()) }
    viewModel { ProfilePaymentViewModel(get(), get(), get(), get()) }
    viewModel { PendingPaymentViewModel(get(), get(), get(), get()) }
    // Use cases are factories: each view model that asks for one gets a fresh instance.
    factory { CreatePaymentCardUseCase(get(), get(), get()) }
    factory { DeletePaymentCardUseCase(get(), get()) }
    factory { SetupIntentUseCase(get()) }
    factory { GetPaymentCardUseCase(get()) }
    factory { ConfirmPaymentIntentUseCase(get()) }
    factory { RefreshNotificationsCountUseCase(get()) }
}
