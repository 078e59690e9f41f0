/*
 * When invoked, obtains the SharedEditedSpotViewModel through Koin's fragment getViewModel, taking
 * the same inputs as PortViewModelProvider. The owner function decides who shares the instance.
 * Pairing it with SharedViewModelOwnerProvider ties the instance to the hosting activity, so that
 * activity's fragments receive the same view model.
 */
package com.galrabex.android.navily.port

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedEditedSpotViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel> {
    override fun invoke(): com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel = fragment.getViewModel(qualifier, state, owner, SharedEditedSpotViewModel::class, parameters)
}
