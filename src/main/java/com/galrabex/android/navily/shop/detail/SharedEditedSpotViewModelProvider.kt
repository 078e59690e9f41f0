/*
 * Resolves a SharedEditedSpotViewModel through Koin when invoked and passes the qualifier,
 * saved-state supplier, owner supplier and parameters through unchanged. The owner supplier
 * decides which store holds the instance. For example, FragmentActivityOwnerProvider gives an
 * activity-scoped instance.
 */
package com.galrabex.android.navily.shop.detail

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
    /**
     * The lookup goes through the owner's ViewModel store, so repeated calls with the same owner
     * and qualifier return the existing instance instead of building a new one.
     */
    override fun invoke(): ViewModel = this.fragment.getViewModel(
        qualifier = qualifier,
        state = state,
        owner = owner,
        clazz = SharedEditedSpotViewModel::class,
        parameters = parameters
    )
}
