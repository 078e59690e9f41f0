/*
 * When invoked, obtains the PortViewModel through Koin's fragment getViewModel, forwarding the
 * qualifier, the optional saved-state Bundle source, the owner function and the parameters. The
 * owner function decides the scope; for example, FragmentViewModelOwnerProvider gives a
 * per-fragment instance.
 */
package com.galrabex.android.navily.port

import android.os.Bundle

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner

class PortViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<PortViewModel>{
    override fun invoke(): PortViewModel = fragment.getViewModel(qualifier, state, owner, PortViewModel::class, parameters)
}
