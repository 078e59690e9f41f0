/*
 * Supplies MooringViewModel for a fragment through Koin's getViewModel when invoked. The owner
 * lambda chooses which ViewModelStore holds the model, so pairing it with ViewModelOwnerProvider
 * scopes the model to the fragment. The qualifier, state and parameters are forwarded unchanged.
 */
package com.galrabex.android.navily.mooring

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MooringViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(qualifier, state, owner, MooringViewModel::class, parameters)
    }
}
