/*
 * Registers AboutViewModel with Koin, built with no dependencies.
 */
@file:JvmName("AboutModuleKt")

package com.galrabex.android.navily.profileabout

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Module allowing dependency injections.
 */
val profileAboutModule = module {

    viewModel {
        AboutViewModel()
    }
}
