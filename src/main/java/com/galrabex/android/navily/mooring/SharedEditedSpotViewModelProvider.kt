/*
 * Supplies SharedEditedSpotViewModel through Koin's getViewModel, in the same way as
 * MooringViewModelProvider. When the owner comes from SharedViewModelOwnerProvider, the model
 * lives in the activity's store, so fragments of that activity that request it with the same owner
 * and qualifier get one shared instance.
 */
package com.galrabex.android.navily.mooring

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedEditedSpotViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(qualifier, state, owner, SharedEditedSpotViewModel::class, parameters)
    }
}
